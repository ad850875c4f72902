/*
 * Runs a one-key phone-number login. On start it asks for the phone-state permission, then opens
 * the login SDK's authorization page with a custom layout. A token from that page is sent to the
 * view model, and a successful server login is saved into SystemConst before the screen returns
 * RESULT_OK. Back, SDK failures, a "500" server reply, and the password and SMS links all lead
 * either to finishing or to LoginActivity, whose result is passed back unchanged under
 * REQUEST_LOGIN.
 */
package com.zendetor.job.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.LoginBean;
import com.zendetor.job.databinding.ActivityOneKeyBinding;
import com.zendetor.job.databinding.LayoutOnekeyTopBinding;
// The newer login screen; this single-type import wins over the older copy in this package.
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.permissionx.guolindev.PermissionX;

import org.json.JSONObject;

public class OneKeyActivity extends BaseActivity<MainViewModel, ActivityOneKeyBinding> {
    /**
     * The request code for every LoginActivity launch from this screen; onActivityResult uses it
     * to tell those results apart from others.
     */
    public static final int REQUEST_LOGIN = 1;

    /**
     * The launch happens only when MyUtils.isFastClick() returns true; otherwise the call does
     * nothing. The fragment overload below follows the same rule.
     */
    public static void skipTo(BaseActivity activity, int requestCode) {
        if (MyUtils.isFastClick()) {
            activity.skipIntentForResult(OneKeyActivity.class, requestCode);
        }
    }

    public static void skipTo(BaseFragment fragment, int requestCode) {
        if (MyUtils.isFastClick()) {
            fragment.skipIntentForResult(OneKeyActivity.class, requestCode);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Receives the server's answer to mViewModel.oneKeyLogin(token) from the authorization
        // callback further down; onCompleted hides the loading shown before the page opened.
        mViewModel.getOneKeyLoginLiveData().observe(this, loginBeanResource -> {
            loginBeanResource.handler(new OnCallback<LoginBean>() {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    cancelLoading();
                }

                @Override
                public void onSuccess(LoginBean data) {
                    // Subarea ids are cleared first, then each session field is stored from the
                    // server bean, and privacy consent is recorded as accepted, so the caller sees
                    // a logged-in state on RESULT_OK.
                    SystemConst.setLocalSubareaIds(null);
                    SystemConst.setUserId(String.valueOf(data.getId()));
                    SystemConst.setToken(data.getToken());
                    SystemConst.setUserName(data.getUsername());
                    SystemConst.setAvatar(data.getAvatar());
                    SystemConst.setPhone(data.getPhone());
                    SystemConst.setIsCompany(data.getType());
                    SystemConst.setPid(data.getPid());
                    SystemConst.setLoginBean(data);
                    SystemConst.setAgreePrivacyAgreement(true);
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(String code, String msg) {
                    // Only code "500" falls back to the full login screen and closes the SDK page;
                    // every other failure code goes to the default handler.
                    if (code.equals("500")) {
                        ToastUtils.showShort(msg);
                        LoginActivity.skipTo(OneKeyActivity.this, "", REQUEST_LOGIN);
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                    } else {
                        super.onFailure(code, msg);
                    }
                }
            });
        });
        // The request callback ignores allGranted, so oneKeyLogin runs whether the permission was
        // granted or denied.
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_PHONE_STATE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "需要电话权限来获取设备信息，请允许", getString(R.string.sure), getString(R.string.cancel));
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "需要电话权限，请前往设置中打开", getString(R.string.sure), getString(R.string.cancel));
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // The loading shown here is cancelled by the server call's onCompleted, by a
                    // non-1000 code in the first SDK callback, or by a back press (1011).
                    showLoading("");
                    oneKeyLogin();
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LoginActivity's result code, whether OK or cancelled, becomes this screen's result, so
        // the caller gets one answer from either login path.
        if (requestCode == REQUEST_LOGIN) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected ActivityOneKeyBinding getViewBinding() {
        return ActivityOneKeyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {

    }

    public void oneKeyLogin() {

        // A full-width custom overlay carrying the password and SMS login links, added to the SDK
        // page through addCustomView below.
        LayoutOnekeyTopBinding onekeyTopBinding = LayoutOnekeyTopBinding.inflate(getLayoutInflater());
        RelativeLayout.LayoutParams onekeyTopLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        onekeyTopLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        onekeyTopBinding.getRoot().setLayoutParams(onekeyTopLayoutParams);
        onekeyTopBinding.tvPswLogin.setOnClickListener(view -> {
            // The two links differ only in the number passed to LoginActivity.skipTo: 3 for the
            // password link, 4 for the SMS link. Each one also closes the SDK page.
            LoginActivity.skipTo(OneKeyActivity.this, 3, REQUEST_LOGIN);
            OneKeyLoginManager.getInstance().finishAuthActivity();
        });
        onekeyTopBinding.tvSmsLogin.setOnClickListener(view -> {
            LoginActivity.skipTo(OneKeyActivity.this, 4, REQUEST_LOGIN);
            OneKeyLoginManager.getInstance().finishAuthActivity();
        });

        // Layout for the SDK page: the number sits at Y offset 86 and the 315x45 login button at
        // offset 176, with the privacy checkbox unchecked by default.
        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                //授权页背景资源设置
                .setAuthBGImgPath(getContext().getResources().getDrawable(R.drawable.shape_white_bg))

                //导航栏返回按钮资源图片
                .setNavReturnImgPath(getContext().getResources().getDrawable(R.drawable.back))

                //设置返回按钮宽高(dp)
                .setNavReturnBtnWidth(20)
                .setNavReturnBtnHeight(20)
                //设置返回按钮返回偏移量
                .setNavReturnBtnOffsetX(10)

                //设置导航栏标题文字
                .setNavText("")

                //隐藏logo
                .setLogoHidden(true)

                //手机号码样式
                .setNumberColor(getContext().getResources().getColor(R.color.color_262626))
                .setNumberSize(27)
                .setNumberBold(true)
                .setNumFieldOffsetY(86)

                //隐藏认证Slogan
                .setSloganHidden(true)

                //一键登录按钮样式
                .setLogBtnText("一键登录")
                .setLogBtnTextSize(16)
                .setLogBtnTextBold(true)
                .setLogBtnImgPath(MyThemeUtils.setDrawableColor(getContext().getDrawable(R.drawable.shape_button_confirm_bg)))
                .setLogBtnOffsetY(176)
                .setLogBtnHeight(45)
                .setLogBtnWidth(315)
                .addCustomView(onekeyTopBinding.getRoot(), false, false, null)

                //隐私条款
                .setPrivacyState(false)
                .setCheckedImgPath(MyThemeUtils.setDrawableColor(getContext().getDrawable(R.drawable.cb_select)))
                .setUncheckedImgPath(getContext().getDrawable(R.drawable.cb_unselect))
                .setPrivacyTextSize(12)
                .setOperatorPrivacyAtLast(true)
                .setAppPrivacyColor(getContext().getResources().getColor(R.color.color_AAB0B7), MyThemeUtils.mMainColorRes)
                .setAppPrivacyOne("用户协议", "https://app.example/account/agreement?from=shanyan")
                .setAppPrivacyTwo("隐私政策", "https://app.example/account/privacypolicy?from=shanyan")
                .setPrivacyText("我已阅读并同意", "和", "、", "", "")
                .setcheckBoxOffsetXY(0, 7)
                .setPrivacyOffsetBottomY(20)
                .build();
        // The theme is set before openLoginAuth so that the page opens with this layout.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(uiConfig, null);
        // The first callback reports whether the page could be opened; any code except 1000 means
        // it could not, so loading is hidden, innerDesc from the JSON result is shown and the user
        // is sent to LoginActivity.
        OneKeyLoginManager.getInstance().openLoginAuth(true, (code, result) -> {
            Log.d("SY", "setListener: " + result);
            if (code != 1000) {
                try {
                    cancelLoading();
                    JSONObject object = new JSONObject(result);
                    ToastUtils.showShort(object.optString("innerDesc"));
                    MyUtils.resetLastTime();
                    LoginActivity.skipTo(OneKeyActivity.this, "", REQUEST_LOGIN);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, (code, result) -> {
            Log.d("SY", "setListener: " + result);
            try {
                // In the second callback, 1000 means the user confirmed, so the SDK token from the
                // JSON result goes to the server through the view model.
                if (code == 1000) {
                    JSONObject object = new JSONObject(result);
                    String token = object.optString("token");
                    mViewModel.oneKeyLogin(token);
                } else if (code == 1011) {
                    //点击返回
                    cancelLoading();
                    finish();
                } else {
                    // Any other code hides the SDK's own loading indicator and shows innerDesc,
                    // leaving the page open for another attempt.
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                    JSONObject object = new JSONObject(result);
                    ToastUtils.showShort(object.optString("innerDesc"));
                }
            } catch (Exception e) {
                // If the result is not valid JSON, the exception is only printed, so the screen
                // stays as it was.
                e.printStackTrace();
            }
        });
    }

}
