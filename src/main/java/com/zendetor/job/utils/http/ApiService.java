package com.zendetor.job.utils.http;

import com.google.gson.JsonElement;
import com.zendetor.job.base.ResponModel;
import com.zendetor.job.bean.ConfigBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The site's API: every reply is the {code, message, data} envelope.
 */
public interface ApiService {

    @GET("api/config")
    Observable<ResponModel<ConfigBean>> getConfig();

    /** A page's layout settings, as raw JSON; alias e.g. job_list, resume_list, company_list. */
    @GET("api/page-config")
    Observable<ResponModel<JsonElement>> getPageConfig(@Query("alias") String alias);

    @POST("api/user/login-log")
    Observable<ResponModel<Object>> loginLog();
}
