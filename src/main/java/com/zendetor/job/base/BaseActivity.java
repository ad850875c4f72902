package com.zendetor.job.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.location.LocationManagerCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.location.AMapLocationClient;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.permissionx.guolindev.PermissionX;
import com.zendetor.job.R;
import com.zendetor.job.bean.ChangeSiteNameEvent;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModelManager;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.OnDialogListener;
import com.zendetor.job.widget.date.DateEndPicker;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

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

    /** The status bar's height in pixels, for views laid out below it. */
    public int mStatusBarHeight;

    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int statusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
        mStatusBarHeight = statusBar > 0 ? getResources().getDimensionPixelSize(statusBar) : 0;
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
     * Asks the user to log in: a dialog with the title and text whose "去登录" opens the login
     * screen (in the configured login mode).
     */
    public void showLogin(String title, String content) {
        DialogUtils.showMessage(this, title, content, "去登录", "取消", (OnDialogListener) () -> {
            Bundle bundle = new Bundle();
            bundle.putInt("loginType", 0);
            skipIntent(LoginActivity.class, bundle);
        });
    }

    /**
     * Opens the video call screen in the room of a video interview, as the logged-in user, with
     * the other side (IM user id, head image, name); the job, company and resume ids name the
     * interview.
     */
    public void joinInterviewVideoCallActivity(String imUserId, String avatar, String name, int roomId,
                                               String jobId, String companyId, String resumeId) {
        joinInterviewVideoCallActivity(imUserId, avatar, name, String.valueOf(roomId), jobId, companyId, resumeId);
    }

    public void joinInterviewVideoCallActivity(String imUserId, String avatar, String name, String roomId,
                                               String jobId, String companyId, String resumeId) {
        UserModel peer = new UserModel();
        peer.userId = imUserId;
        peer.userName = name;
        peer.userAvatar = avatar;
        TRTCVideoCallActivity.startInterviewCall(this, UserModelManager.getInstance().getUserModel(), peer,
                roomId, jobId, companyId, resumeId);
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

    /**
     * True when the device's location service is switched on. Whether the app holds the location
     * permission is a separate question (see startLoc); callers that get false offer to open the
     * location settings.
     */
    public boolean isLocEnable() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }

    /**
     * Finds the current position and posts it on LiveEventBus as a LatLngBean carrying type, so
     * that only the screen that asked handles it (0 home, 1 work area, 3 job map, 4 company
     * resumes). Without the location permission it is asked for first. When the service is off,
     * the permission is refused or no position is found, an empty LatLngBean (isNormal() false)
     * of the same type is posted.
     */
    public void startLoc(int type) {
        if (!isLocEnable()) {
            postLocation(new LatLngBean("", "", type));
            return;
        }
        if (hasLocationPermission()) {
            requestLocationFix(type);
            return;
        }
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request((allGranted, grantedList, deniedList) -> {
                    if (grantedList != null && !grantedList.isEmpty()) {
                        requestLocationFix(type);
                    } else {
                        postLocation(new LatLngBean("", "", type));
                    }
                });
    }

    private boolean hasLocationPermission() {
        return PermissionX.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)
                || PermissionX.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * The one place that reads the position, called once the permission is held: one fix of the
     * AMap location client, with its city. Posts an empty LatLngBean when there is no fix.
     */
    private void requestLocationFix(int type) {
        AMapLocationClient client = new AMapLocationClient(getApplicationContext());
        client.setLocationListener(location -> {
            client.onDestroy();
            if (location != null && location.getErrorCode() == 0) {
                postLocation(new LatLngBean(String.valueOf(location.getLatitude()),
                        String.valueOf(location.getLongitude()), type, location.getCity()));
                // With the city known, the home and resume tabs check it against the chosen site.
                LiveEventBus.get(ChangeSiteNameEvent.class).post(new ChangeSiteNameEvent());
            } else {
                postLocation(new LatLngBean("", "", type));
            }
        });
        client.startLocation();
    }

    private void postLocation(LatLngBean latLngBean) {
        LiveEventBus.get(LatLngBean.class).post(latLngBean);
    }

    /**
     * Styles a confirm popup before it is shown: the confirm button in the theme colour.
     */
    public void setConfirmPopupView(ConfirmPopupView popupView) {
        popupView.getConfirmTextView().setTextColor(MyThemeUtils.mMainColorRes);
        popupView.getCancelTextView().setTextColor(getResources().getColor(R.color.color_999999));
    }

    /**
     * The common option picker: a grey left-aligned title, a larger OK button in the theme
     * colour, no top line and no cancel button.
     */
    public OptionPicker getOptionPicker(String title) {
        OptionPicker picker = new OptionPicker(this);
        stylePicker(picker, title);
        picker.getWheelLayout().getWheelView().setSelectedTextColor(Color.BLACK);
        return picker;
    }

    /**
     * Shows a one-column picker of the items with the given one selected.
     */
    public void showSinglePicker(String title, List<CodeValueBean> items, int selected,
                                 OnOptionPickedListener listener) {
        OptionPicker picker = getOptionPicker(title);
        picker.setData(items);
        picker.setDefaultPosition(selected);
        picker.setOnOptionPickedListener(listener);
        picker.show();
    }

    /**
     * A year-month picker from 1960 on, starting at the given yyyy-MM-dd date or this month.
     */
    public DatePicker getDatePicker(String title, String date) {
        DatePicker picker = new DatePicker(this);
        stylePicker(picker, title);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(DateMode.YEAR_MONTH);
        wheelLayout.setRange(DateEntity.target(1960, 1, 1), DateEntity.target(2031, 12, 1), null);
        wheelLayout.setDefaultValue(dateOr(date, DateEntity.target(DateEntity.today().getYear(), DateEntity.today().getMonth(), 1)));
        return picker;
    }

    /**
     * A year-month end-date picker whose last entry is "至今" (until now).
     */
    public DateEndPicker getDateEndPicker(String title, String date) {
        DateEndPicker picker = new DateEndPicker(this);
        stylePicker(picker, title);
        if (!TextUtils.isEmpty(date)) {
            picker.getWheelLayout().setDefaultValue(dateOr(date, DateEntity.today()));
        }
        return picker;
    }

    /**
     * A year-month-day picker from 1960 up to 16 years before today.
     */
    public DatePicker getBirthdayPicker(String title, String birthday) {
        DatePicker picker = new DatePicker(this);
        stylePicker(picker, title);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);
        DateEntity now = DateEntity.today();
        DateEntity latest = DateEntity.target(now.getYear() - 16, now.getMonth(), now.getDay());
        wheelLayout.setRange(DateEntity.target(1960, 1, 1), latest, null);
        wheelLayout.setDefaultValue(dateOr(birthday, latest));
        return picker;
    }

    private void stylePicker(ModalDialog picker, String title) {
        picker.setBackground(getResources().getDrawable(R.drawable.shape_picker));
        picker.getTitleView().setText(title);
        picker.getTitleView().setTextColor(getResources().getColor(R.color.color_999999));
        picker.getTitleView().setPadding(DensityUtil.dp2px(this, 30), 0, 0, 0);
        picker.getTitleView().setGravity(Gravity.LEFT);
        picker.getOkView().setTextSize(18);
        picker.getOkView().setTextColor(MyThemeUtils.mMainColorRes);
        picker.getTopLineView().setVisibility(View.GONE);
        picker.getCancelView().setVisibility(View.GONE);
    }

    /** The yyyy-MM-dd date as a DateEntity, or the fallback when it is empty or not a date. */
    private static DateEntity dateOr(String date, DateEntity fallback) {
        if (!TextUtils.isEmpty(date)) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
                return DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException e) {
                return fallback;
            }
        }
        return fallback;
    }

    /**
     * Shows the view; a height above 0 also sets its height in pixels.
     */
    public void showView(View view, int height) {
        if (height > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = height;
            view.setLayoutParams(params);
        }
        view.setVisibility(View.VISIBLE);
    }

    public void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Takes a view (such as a map view) out of its parent before the screen goes away.
     */
    public void removeFromSuperview(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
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
