/*
 * Gives every fragment the same life cycle and shared helpers: a binding built by the subclass, a
 * fragment-scoped view model, a one-shot first load, one reusable loading dialog and screen
 * navigation through BaseActivity. OnCallback ties a request's outcome to this fragment by hiding
 * the spinner and ending pull-to-refresh. A request started after showLoading needs OnCallback, or
 * its own cancelLoading call, to take the spinner down. Login state is read from SystemConst,
 * which holds all kept state.
 */
package com.zendetor.job.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.ui.login.LoginActivity;

/**
 * The base of every tab and page fragment. onCreateView inflates the binding; onViewCreated
 * creates the fragment's own view model, named by the first type argument, then runs initData and
 * setListener; the first onResume runs loadData unless the fragment cleared isFirst (those load
 * in initData or their own onResume). Members are public because closures and static skipTo
 * helpers in other packages use them.
 */
public abstract class BaseFragment<VM extends ViewModel, VB extends ViewBinding> extends Fragment {

    private static final String DEFAULT_LOADING_TEXT = "加载中...";

    /**
     * Assigned in onCreateView each time the view is created; null before the first one.
     */
    public VB binding;
    /**
     * Assigned in onViewCreated, so it is still null in onAttach and onCreate, and those must not
     * use it.
     */
    public VM mViewModel;
    /**
     * The page a paged list asks for next; lists start at 1.
     */
    public int mPageIndex = 1;
    /**
     * The page length asked for together with mPageIndex.
     */
    public int mPageSize = 10;
    /**
     * Set by fragments that have a pull-to-refresh; the callbacks stop its spinner when a request
     * completes.
     */
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True until the first resume; a fragment that loads by itself clears it before that.
     */
    public boolean isFirst = true;
    /**
     * The context the fragment was attached to; null before onAttach.
     */
    public Context mContext;

    /**
     * Created by the first showLoading and reused by later calls, so a fragment has at most one
     * spinner open.
     */
    private BaseActivity.LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so that callbacks can reach a Context; nothing here resets it on detach.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // inflater and container are not used; the root of whatever getViewBinding returns becomes
        // the fragment's view.
        binding = getViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Class<VM> vmClass = BaseActivity.viewModelClass(getClass(), BaseFragment.class);
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance comes
        // back when the view is rebuilt or the activity is recreated after a configuration change.
        mViewModel = new ViewModelProvider(this).get(vmClass);
        // initData runs after the view model exists so that it can observe or call it; setListener
        // follows once the views are set up.
        initData(savedInstanceState);
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirst belongs to the fragment, not to its view, so a view rebuilt from the back stack
        // does not load again. It is cleared before loadData, so the automatic load happens on one
        // resume only.
        if (isFirst) {
            isFirst = false;
            loadData();
        }
    }

    /**
     * Reads the arguments and sets up views; runs once per view, after the view model is created.
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * Inflates the fragment's binding, usually XxxBinding.inflate(getLayoutInflater()).
     */
    protected abstract VB getViewBinding();

    /**
     * Sends the fragment's requests; runs on the first resume, and again whenever the page reloads.
     */
    protected abstract void loadData();

    protected abstract void setListener();

    @Override
    public void onDestroyView() {
        // Runs before super, so the dialog, which belongs to the activity, is dismissed as the
        // fragment's view goes away instead of staying on screen.
        cancelLoading();
        super.onDestroyView();
    }

    /**
     * The view's text without leading and trailing blanks; "" for a null view or text.
     */
    public String getStringByUI(TextView view) {
        if (view == null || view.getText() == null) {
            return "";
        }
        return view.getText().toString().trim();
    }

    public void showLoading() {
        showLoading(DEFAULT_LOADING_TEXT);
    }

    /**
     * Shows a modal spinner with the message, or changes the message of the one already shown;
     * does nothing while the fragment is not attached to a live activity.
     */
    public void showLoading(String message) {
        FragmentActivity activity = getActivity();
        // Showing a dialog on a finishing or destroyed activity fails with a window error, so the
        // call is dropped then.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new BaseActivity.LoadingDialog(activity);
        }
        mLoadingDialog.setMessage(message);
        // The isShowing check keeps show from being called on a dialog that is already open.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * Hides the spinner; nothing happens when none is shown.
     */
    public void cancelLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismissQuietly();
        }
    }

    /**
     * The same as cancelLoading.
     */
    public void hideLoading() {
        cancelLoading();
    }

    /**
     * True when a session token is stored.
     */
    public boolean isLogin() {
        // Only a non-empty token counts; clearUserInfo removes the token, so this turns false
        // after logout.
        return !TextUtils.isEmpty(SystemConst.getToken());
    }

    /**
     * True when the stored account type is a person (job seeker); false when logged out.
     */
    public boolean isPersonAccount() {
        return SystemConst.isPersonAccount();
    }

    /**
     * True when the stored account type is a company; false when logged out.
     */
    public boolean isCompanyAccount() {
        return SystemConst.isCompanyAccount();
    }

    /**
     * The host screen's common option picker.
     */
    public OptionPicker getOptionPicker(String title) {
        // requireActivity throws while the fragment is detached, and the cast throws when the host
        // is not a BaseActivity.
        return ((BaseActivity<?, ?>) requireActivity()).getOptionPicker(title);
    }

    /**
     * Styles a confirm popup as the host screen does.
     */
    public void setConfirmPopupView(ConfirmPopupView popupView) {
        ((BaseActivity<?, ?>) requireActivity()).setConfirmPopupView(popupView);
    }

    /**
     * Forgets the logged-in user, see SystemConst.
     */
    public void clearUserInfo() {
        SystemConst.clearUserInfo();
    }

    public void skipIntent(Class<?> target) {
        skipIntent(target, null);
    }

    /**
     * Starts the target screen with the bundle as its extras; a null bundle adds none.
     */
    public void skipIntent(Class<?> target, Bundle bundle) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only from a live fragment.
        startActivity(BaseActivity.intentFor(requireContext(), target, bundle));
    }

    public void skipIntentForResult(Class<?> target, int requestCode) {
        skipIntentForResult(target, null, requestCode);
    }

    /**
     * Starts the target screen for a result delivered to this fragment's onActivityResult.
     */
    public void skipIntentForResult(Class<?> target, Bundle bundle, int requestCode) {
        startActivityForResult(BaseActivity.intentFor(requireContext(), target, bundle), requestCode);
    }

    /**
     * Opens the login screen in the configured login mode; registering is reached from there.
     */
    public void showLoginAfterRegister() {
        Bundle bundle = new Bundle();
        // LoginActivity reads loginType; this helper always passes 0.
        bundle.putInt("loginType", 0);
        skipIntent(LoginActivity.class, bundle);
    }

    /**
     * Ends the pull-to-refresh spinner, if the fragment has one.
     */
    void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * A request callback bound to this fragment. On failure or error it hides the loading spinner
     * before the default toast, and on completion it hides the spinner and ends pull-to-refresh.
     * Written in Java subclasses as {@code fragment.super()} when created outside the fragment.
     */
    public abstract class OnCallback<T> extends ResourceCallback<T> {

        /**
         * As an inner class it holds its fragment, so each callback reaches the cancelLoading and
         * stopRefreshing of the fragment that made it.
         */
        public OnCallback() {
        }

        @Override
        public void onFailure(String code, String msg) {
            // The spinner is hidden first and then the default toast from ResourceCallback shows;
            // a subclass that overrides onFailure should call super to keep both.
            cancelLoading();
            super.onFailure(code, msg);
        }

        @Override
        public void onError(Throwable e) {
            // Errors follow the same order: the spinner goes down, then the logged network-error
            // toast shows.
            cancelLoading();
            super.onError(e);
        }

        @Override
        public void onCompleted() {
            // Resource.handler calls this after every outcome, so a success also hides the
            // spinner, but only after onSuccess has run; the inherited onCompleted is empty, so
            // super is not called.
            cancelLoading();
            stopRefreshing();
        }
    }
}
