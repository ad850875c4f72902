package com.zendetor.job.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The base of every screen. onCreate inflates the binding, creates the view model named by the
 * first type argument, then runs initData, setListener and loadData in that order. Members are
 * public because closures and static skipTo helpers in other packages use them.
 */
public abstract class BaseActivity<VM extends ViewModel, VB extends ViewBinding> extends AppCompatActivity {

    private static final String DEFAULT_LOADING_TEXT = "加载中...";

    public VB binding;
    public VM mViewModel;
    /**
     * The page a paged list asks for next; lists start at 1.
     */
    public int mPageIndex = 1;
    public int mPageSize = 10;
    /**
     * Set by screens that have a pull-to-refresh; the callbacks stop its spinner when a request
     * completes.
     */
    public SwipeRefreshLayout mSwipeRefreshLayout;

    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        Class<VM> vmClass = viewModelClass(getClass(), BaseActivity.class);
        mViewModel = new ViewModelProvider(this).get(vmClass);
        initData(savedInstanceState);
        setListener();
        loadData();
    }

    /**
     * Sets the screen up (extras, views, observers); runs once, after the view model is created.
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * Inflates the screen's binding, usually XxxBinding.inflate(getLayoutInflater()).
     */
    protected abstract VB getViewBinding();

    /**
     * Sends the screen's requests; runs after setListener, and again whenever the screen reloads.
     */
    protected abstract void loadData();

    protected abstract void setListener();

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * The activity itself, for code written against a Context.
     */
    public Context getContext() {
        return this;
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
     * Shows a modal spinner with the message, or changes the message of the one already shown.
     * Also calls showLoadingMaskView for screens that have their own loading view.
     */
    public void showLoading(String message) {
        showLoadingMaskView();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.setMessage(message);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * Hides the spinner, and the screen's own loading view; nothing happens when none is shown.
     */
    public void cancelLoading() {
        dismissLoadingDialog();
        hideLoadingMaskView();
    }

    /**
     * The same as cancelLoading.
     */
    public void cancelNetLoading() {
        cancelLoading();
    }

    /**
     * Hook for a screen with its own loading view; called by cancelLoading. Does nothing here.
     */
    public void hideLoadingMaskView() {
    }

    /**
     * Hook for a screen with its own loading view; called by showLoading. Does nothing here.
     */
    public void showLoadingMaskView() {
    }

    /**
     * True when a session token is stored.
     */
    public boolean isLogin() {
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
        startActivity(intentFor(this, target, bundle));
    }

    public void skipIntentForResult(Class<?> target, int requestCode) {
        skipIntentForResult(target, null, requestCode);
    }

    /**
     * Starts the target screen for a result delivered to onActivityResult with requestCode.
     */
    public void skipIntentForResult(Class<?> target, Bundle bundle, int requestCode) {
        startActivityForResult(intentFor(this, target, bundle), requestCode);
    }

    /**
     * Lets a dialog-styled screen fill the width and height of the display, anchored at the
     * bottom.
     */
    public void setActivityToDialogUI() {
        setWindowSize(WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Like setActivityToDialogUI, but the screen is only as tall as its content.
     */
    public void setActivityToDialogUI_WRAP_CONTENT() {
        setWindowSize(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Hides the status bar.
     */
    public void setFullScren() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Converts dp to whole pixels, rounded.
     */
    public int dip2px(float dpValue) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    private void setWindowSize(int height) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = height;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismissQuietly();
        }
    }

    /**
     * Ends the pull-to-refresh spinner, if the screen has one.
     */
    void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * A request callback bound to this screen. On failure or error it hides the loading spinner
     * before the default toast, and on completion it hides the spinner and ends pull-to-refresh.
     * Written in Java subclasses as {@code activity.super()} when created outside the screen.
     */
    public abstract class OnCallback<T> extends ResourceCallback<T> {

        public OnCallback() {
        }

        @Override
        public void onFailure(String code, String msg) {
            cancelLoading();
            super.onFailure(code, msg);
        }

        @Override
        public void onError(Throwable e) {
            cancelLoading();
            super.onError(e);
        }

        @Override
        public void onCompleted() {
            cancelLoading();
            stopRefreshing();
        }
    }

    // ---------------------------------------------------------------- shared with BaseFragment

    static Intent intentFor(Context context, Class<?> target, Bundle bundle) {
        Intent intent = new Intent(context, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * A spinner with a message line, cancelable with Back but not by a touch outside.
     */
    static final class LoadingDialog extends Dialog {

        private final TextView mText;

        LoadingDialog(Context context) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (20 * density + 0.5f);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(context));
            mText = new TextView(context);
            mText.setPadding(padding, 0, 0, 0);
            mText.setText(DEFAULT_LOADING_TEXT);
            layout.addView(mText);
            setContentView(layout);
            setCancelable(true);
            setCanceledOnTouchOutside(false);
        }

        /**
         * An empty message shows the default text.
         */
        void setMessage(String message) {
            mText.setText(TextUtils.isEmpty(message) ? DEFAULT_LOADING_TEXT : message);
        }

        /**
         * Dismisses the dialog if it is shown; a window that is already gone is ignored.
         */
        void dismissQuietly() {
            if (isShowing()) {
                try {
                    dismiss();
                } catch (IllegalArgumentException ignored) {
                    // the window was already removed
                }
            }
        }
    }

    /**
     * The first type argument given to base where the subclass chain of type extends it: the
     * screen's view model class.
     */
    @SuppressWarnings("unchecked")
    static <M extends ViewModel> Class<M> viewModelClass(Class<?> type, Class<?> base) {
        Class<?> current = type;
        while (current != null && current != base && current != Object.class) {
            Type superType = current.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == base) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (argument instanceof ParameterizedType) {
                    argument = ((ParameterizedType) argument).getRawType();
                }
                if (argument instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) argument)) {
                    return (Class<M>) argument;
                }
                break;
            }
            current = current.getSuperclass();
        }
        throw new IllegalStateException(type.getName()
                + " must extend " + base.getSimpleName() + " with a concrete view model class");
    }
}
