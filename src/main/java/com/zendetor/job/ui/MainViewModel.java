package com.zendetor.job.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.ResponModel;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.utils.http.HttpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The screens' view model: each call asks the site's API and posts the reply to its LiveData as a
 * Resource.
 */
public class MainViewModel extends ViewModel {

    /** The code of a reply that succeeded. */
    public static final String SUCCESS = "200";

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private final MutableLiveData<Resource<ConfigBean>> configLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> appPageConfigDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> resumeListPageConfigDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> companyListPageConfigDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> loginLogLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<ConfigBean>> getConfigLiveData() {
        return configLiveData;
    }

    /** The job list's page config (its list style). */
    public MutableLiveData<Resource<String>> getAppPageConfigDataLiveData() {
        return appPageConfigDataLiveData;
    }

    public MutableLiveData<Resource<String>> getResumeListPageConfigDataLiveData() {
        return resumeListPageConfigDataLiveData;
    }

    public MutableLiveData<Resource<String>> getCompanyListPageConfigDataLiveData() {
        return companyListPageConfigDataLiveData;
    }

    public void getConfig() {
        request(HttpUtils.getApi().getConfig(), configLiveData);
    }

    public void getJobListPageData() {
        pageConfig("job_list", appPageConfigDataLiveData);
    }

    public void getResumeListPageData() {
        pageConfig("resume_list", resumeListPageConfigDataLiveData);
    }

    public void getCompanyListPageData() {
        pageConfig("company_list", companyListPageConfigDataLiveData);
    }

    /** Records today's login of the logged-in user. */
    public void loginLog() {
        request(HttpUtils.getApi().loginLog(), loginLogLiveData);
    }

    private void pageConfig(String alias, MutableLiveData<Resource<String>> liveData) {
        request(HttpUtils.getApi().getPageConfig(alias).map(reply -> {
            ResponModel<String> model = new ResponModel<>();
            model.setCode(reply.getCode());
            model.setMessage(reply.getMessage());
            model.setErrorCode(reply.getErrorCode());
            model.setErrorMsg(reply.getErrorMsg());
            JsonElement data = reply.getData();
            model.setData(data != null && !data.isJsonNull() ? data.toString() : null);
            return model;
        }), liveData);
    }

    private <T> void request(Observable<ResponModel<T>> call, MutableLiveData<Resource<T>> liveData) {
        mDisposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> liveData.setValue(toResource(reply)),
                        throwable -> liveData.setValue(Resource.error(throwable))));
    }

    /**
     * A reply the converter turned into an error (code 202500) fails with the converter's code;
     * otherwise code 200 succeeds and any other code fails with the server's message.
     */
    static <T> Resource<T> toResource(ResponModel<T> reply) {
        if (reply.getErrorCode() != null) {
            return Resource.failure(reply.getErrorCode(), reply.getErrorMsg(), null);
        }
        if (SUCCESS.equals(reply.getCode())) {
            return Resource.success(reply.getData(), reply.getMessage());
        }
        return Resource.failure(reply.getCode(), reply.getMessage(), reply.getData());
    }

    @Override
    protected void onCleared() {
        mDisposables.dispose();
    }
}
