/*
 * Shows a page in an embedded web view, opened through one of the skipTo helpers that pack a url,
 * a title and a hide-title flag into the launch extras. initData reads those extras, sets up the
 * title bar and close button, and then either loads an http address or renders a non-http string
 * as HTML. For https pages on the site's own host it appends the session token first. setListener
 * hooks up the back button, page-title updates and long-press image saving, but the last two only
 * when initData has already assigned mWebView. Back presses and goBack step back through the web
 * history before closing the activity, and onDestroy tears the web view down.
 */
package com.zendetor.job.ui.tools.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.databinding.ActivityWebViewBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.widget.MyWebView;

public class WebViewActivity extends BaseActivity<MainViewModel, ActivityWebViewBinding> {
    private static final String TAG = "WebviewActivity";

    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String HIDEH5TITLE = "isHideH5Title";


    // 记录webview传入的url和title
    private String mUrl, mTitle;

    private MyWebView mWebView;
    //是否去除H5标题
    private boolean isHideH5Title = true;

    public void goBack() {
        Log.d(TAG, "goBack: ");
        // WebView methods must run on the UI thread, so the history check and navigation are
        // posted there. With no history left, or no web view at all, the activity closes instead.
        runOnUiThread(() -> {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        });
    }

    private void initWebView() {
        if (isHideH5Title) {
            mWebView.setHideH5Title();
        }
    }

    // 获取数据
    @Override
    public void initData(Bundle bundle) {
        // 获取跳转时传递的url和title
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mUrl = extras.getString(URL);
            mTitle = extras.getString(TITLE);
            // getBoolean yields false when the key is absent, so a launch without this extra shows
            // the H5 title even though the field defaults to true.
            isHideH5Title = extras.getBoolean(HIDEH5TITLE);
            //设置关闭按钮
            binding.title.ivRight1.setVisibility(View.VISIBLE);
            binding.title.ivRight1.setImageResource(R.drawable.ad_close);
            binding.title.ivRight1.setOnClickListener(new WebViewCloseListener(this));
            if (!TextUtils.isEmpty(mTitle)) {
                binding.title.tvTitle.setText(mTitle);
            }
            if (!TextUtils.isEmpty(mUrl)) {
                mWebView = binding.webView;
                initWebView();

                // Anything not starting with "http" is treated as markup rather than as an
                // address.
                if (mUrl.startsWith("http")) {

                    // 添加token信息: only for the site's own pages over https, never another host
                    if (!mUrl.contains("token") && mUrl.startsWith("https://")
                            && TextUtils.equals(Uri.parse(mUrl).getHost(), Uri.parse(SystemConst.getSiteUrl()).getHost())) {
                        String token = SystemConst.getToken();
                        if (!TextUtils.isEmpty(token)) {
                            String separator = mUrl.contains("?") ? "&" : "?";
                            mUrl += separator + "token=" + token;
                        }
                    }
                    mWebView.loadUrl(mUrl);// 直接显示URL内容
                    // The regex masks the token value up to the next "&", so the logged url never
                    // shows it.
                    LogUtils.d("WebView Url: " + mUrl.replaceAll("token=[^&]*", "token=***"));
                } else {
                    // The string is passed through getHtmlData, and the result is loaded with a
                    // null base URL.
                    String htmlData = mWebView.getHtmlData(mUrl);
                    mWebView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.loadUrl(null);
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 监听手机返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back walks the page history first. Only when there is no history does the
        // default key handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();// 返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new WebViewBackListener(this));

        // mWebView is set only when initData received a non-empty url. Without it, only the back
        // button gets a listener.
        if (mWebView == null) return;
        mWebView.setMyWebViewCallback(new MyWebView.MyWebViewCallback() {
            @Override
            public void onTitle(String title) {
                // Titles reported by the loaded page replace the title passed in the extras.
                binding.title.tvTitle.setText(title);
            }
        });

        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
                if (hitTestResult == null) {
                    return false;
                }
                //如果是图片类型或者是带有图片链接的类型
                int type = hitTestResult.getType();
                // Only plain images and linked images open the save dialog. getExtra supplies the
                // image address, and returning true consumes the long press so no other handler
                // sees it.
                if (type == WebView.HitTestResult.IMAGE_TYPE ||
                        type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 获取图片的路径
                    String saveImgUrl = hitTestResult.getExtra();
                    // 跳出保存图片的选择框
                    DialogUtils.INSTANCE.showSaveImageDialog(WebViewActivity.this, saveImgUrl);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public ActivityWebViewBinding getViewBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    public static void skipTo(BaseActivity activity, String url, String title, boolean isHideH5Title) {
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putString(TITLE, title);
        bundle.putBoolean(HIDEH5TITLE, isHideH5Title);
        activity.skipIntent(WebViewActivity.class, bundle);
    }


    public static void skipTo(BaseFragment fragment, String url, String title, boolean isHideH5Title) {
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putString(TITLE, title);
        bundle.putBoolean(HIDEH5TITLE, isHideH5Title);
        fragment.skipIntent(WebViewActivity.class, bundle);
    }

    //非Activity界面打开html
    public static void skipTo(Context context, String url, String title, boolean isHideH5Title) {
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putString(TITLE, title);
        bundle.putBoolean(HIDEH5TITLE, isHideH5Title);
        Intent intent = new Intent(context, WebViewActivity.class);
        // Starting an activity from a non-Activity context requires a new task, so this flag is
        // set before the launch.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
