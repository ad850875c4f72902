/*
 * Runs a dialog-styled editor for one text field and returns the edited text to its caller. A
 * caller starts it through skipTo with a title, tips, prefilled content, a hint and, optionally, a
 * category id. initData fills the views and compares the title with fixed strings to choose a
 * length limit, a template fetch or an observer for a resume change. The confirm button in
 * setListener checks the text according to the title or tips. It then either hands a description
 * to the view model, or sets RESULT_OK with the text under CONTENT and finishes. The view-model
 * observers are given this activity.
 */
package com.zendetor.job.ui.my;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.event.EditWorkContentEvent;
import com.zendetor.job.databinding.ActivityEditContentBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import common.app.main.ui.my.CloseClickListener;
import common.app.main.ui.my.CategoryTemplateObserver;
import common.app.main.ui.my.ResumeObserver;

import java.util.HashMap;

public class EditContentActivity extends BaseActivity<MainViewModel, ActivityEditContentBinding> {

    private static final String TAG = "EditContentActivity";
    /**
     * Empty defaults cover a launch without extras. When extras exist, getString replaces these
     * values and yields null for any key the caller didn't set.
     */
    private String mTitle = "";
    private String mTips = "";
    private String mContent = "";
    private String mHint = "";
    public static final String TITLE = "title";
    public static final String TIPS = "tips";
    public static final String CONTENT = "content";
    public static final String HINT = "hint";
    /**
     * Set only by the seven-argument skipTo; initData reads it to decide whether to fetch a
     * category template.
     */
    public static final String CATEGORY_ID = "category_id";

    @Override
    public ActivityEditContentBinding getViewBinding() {
        return ActivityEditContentBinding.inflate(getLayoutInflater());
    }

    private void initCallback() {
        // Registered for every title, though in this class only one title branch in initData
        // requests templates.
        mViewModel.getCategoryTemplateLiveData().observe(this, new CategoryTemplateObserver(this));
    }

    /**
     * resultCode is passed as the request code, so the caller sees it again in onActivityResult.
     * The slide-in animation replaces the default transition.
     */
    public static void skipTo(Activity activity, String title, String tips, String conten, String hint, int resultCode) {
        Intent intent = new Intent(activity, EditContentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(TIPS, tips);
        bundle.putString(CONTENT, conten);
        bundle.putString(HINT, hint);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, resultCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Same as the overload above plus CATEGORY_ID, which lets initData request a category
     * template.
     */
    public static void skipTo(Activity activity, String title, String tips, String conten,
                              String hint, String categoryId, int resultCode) {
        Intent intent = new Intent(activity, EditContentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(TIPS, tips);
        bundle.putString(CONTENT, conten);
        bundle.putString(HINT, hint);
        bundle.putString(CATEGORY_ID, categoryId);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, resultCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, so the slide-out plays on every close, including the one
        // after RESULT_OK.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @SuppressLint("SetTextI18n")
    private void setEditTextLength(int maxLength) {
        // LengthFilter stops input past maxLength characters, and the watcher keeps the counter at
        // current length over maximum.
        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        binding.etContent.setMaxLines(10);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvLength.setText(s.length() + "/" + maxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The watcher fires only on later edits, so the counter is set once for text already
        // placed by initData. For example, 120 prefilled characters with a limit of 1000 show
        // 120/1000.
        binding.tvLength.setText(binding.etContent.length() + "/" + maxLength);
        // Only titles that get a length limit reveal llJobDeatilTemp.
        binding.llJobDeatilTemp.setVisibility(View.VISIBLE);
    }

    /**
     * 验证姓名
     */
    public static boolean verifyName(String name) {
        // A name containing the middle-dot separator is split on runs of it, and each part is
        // checked separately. Leading dots give an empty first part, which must also pass
        // RegexUtils.isZh.
        if (name.contains("\u00b7")) {
            // split drops trailing empty parts, and the + merges repeated dots. So A··B gives A
            // and B, and A· gives just A.
            String[] strings = name.split("\u00b7+");
            for (String s : strings) {
                Log.d(TAG, "verifyName: " + s);
                if (!RegexUtils.isZh(s)) {
                    return false;
                }
            }
            return true;
        } else {
            return RegexUtils.isZh(name);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();

        Bundle bundle = getIntent().getExtras();
        MyThemeUtils.setViewBackground(binding.titleEditContent.tvEdit);
        if (bundle != null) {
            mTitle = bundle.getString(TITLE);
            mTips = bundle.getString(TIPS);
            mContent = bundle.getString(CONTENT);
            mHint = bundle.getString(HINT);
            binding.titleEditContent.tvEditTitle.setText(mTitle);
            binding.titleEditContent.tvTitleDesc.setText(mTips);
            binding.etContent.setText(mContent);
            binding.etContent.setHint(mHint);
        }
        initCallback();
        // These fixed strings are distinct, so at most one length branch runs, and
        // setEditTextLength adds only a single watcher.
        if ("\u804c\u4f4d\u63cf\u8ff0".equals(mTitle)) {
            setEditTextLength(5000);
            // The key is absent when the six-argument skipTo was used, and TextUtils.isEmpty then
            // skips the fetch.
            String categoryId = bundle.getString(CATEGORY_ID);
            if (!TextUtils.isEmpty(categoryId)) {
                mViewModel.getCategoryTemplate(categoryId);
            }
        }

        if ("\u516c\u53f8\u4ecb\u7ecd".equals(mTitle)) {
            setEditTextLength(20000);
        }

        if ("\u81ea\u6211\u63cf\u8ff0".equals(mTitle)) {
            // This title's confirm path sends the change through changeResume instead of returning
            // a result directly, so the outcome is observed here.
            mViewModel.getChangeResumeLiveData().observe(this, new ResumeObserver(this));
        }

        if ("\u5de5\u4f5c\u5185\u5bb9".equals(mTitle)) {
            setEditTextLength(1000);
        }
    }

    @Override
    public void setListener() {
        binding.titleEditContent.ivLeft.setOnClickListener(new CloseClickListener(this));
        binding.titleEditContent.tvEdit.setOnClickListener(v -> {
            // Empty input is rejected first. One title gets its own message; every other title
            // shows the hint as the toast.
            String content = getStringByUI(binding.etContent);
            if (TextUtils.isEmpty(content)) {
                if (mTitle.equals("\u804c\u4f4d\u63cf\u8ff0")) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u804c\u4f4d\u63cf\u8ff0");
                } else {
                    ToastUtils.showShort(mHint);
                }
                return;
            }
            // This title needs 2 to 20 characters that also pass verifyName. A single character is
            // rejected before the character check runs.
            if (mTitle.equals("\u60a8\u7684\u59d3\u540d")) {
                if (content.length() < 2 || content.length() > 20) {
                    ToastUtils.showShort("\u8bf7\u8f93\u51652-20\u4e2a\u5b57\u7b26");
                    return;
                }
                if (!verifyName(content)) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u6c49\u5b57\u6216\u8005\"\u00b7\"");
                    return;
                }
            }
            // At most 6 characters pass here; 7 are rejected.
            if (mTitle.equals("\u4e2a\u4eba\u6280\u80fd")) {
                if (content.length() > 6) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u4e0d\u8d85\u8fc76\u4e2a\u5b57");
                    return;
                }
            }
            // The description goes to the view model in a map under description. The handler then
            // returns without setResult or finish, leaving the outcome to the observer registered
            // in initData.
            if (mTitle.equals("\u81ea\u6211\u63cf\u8ff0")) {
                HashMap descBody = new HashMap<>();
                descBody.put("description", content);
                mViewModel.changeResume(descBody);
                return;
            }
            // These checks match on mTips rather than mTitle, and allow a tighter 2 to 10
            // character range than the name check above.
            if (mTips.equals("\u8054\u7cfb\u4eba\u540d\u79f0")) {
                if (content.length() < 2 || content.length() > 10) {
                    ToastUtils.showShort("\u8bf7\u8f93\u51652-10\u4e2a\u5b57\u7b26");
                    return;
                }
                if (!verifyName(content)) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u6c49\u5b57\u6216\u8005\"\u00b7\"");
                    return;
                }
            }
            // The text is accepted if it matches either phone pattern constant.
            if (mTips.equals("\u5e38\u7528\u8054\u7cfb\u65b9\u5f0f")) {
                if (!content.matches(SystemConst.PHONE_REGEX) && !content.matches(SystemConst.PHONE_REGEX2)) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u6216\u5ea7\u673a\u53f7");
                    return;
                }
            }
            if (mTitle.equals("\u8054\u7cfb\u90ae\u7bb1")) {
                // The lower-cased text is both checked and returned, so mixed-case input comes
                // back lower-cased.
                content = content.toLowerCase();
                if (!content.matches(SystemConst.EMAIL_REGEX)) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u90ae\u7bb1");
                    return;
                }
            }
            if ("\u5de5\u4f5c\u5185\u5bb9".equals(mTitle)) {
                // The edited text is posted on the event bus as well as returned through the
                // result intent.
                LiveEventBus.get(EditWorkContentEvent.class).post(new EditWorkContentEvent(content));
            }
            // Reached only when every check that matches the title or tips has passed. The caller
            // reads the text under CONTENT.
            Intent i = new Intent();
            i.putExtra(CONTENT, content);
            setResult(RESULT_OK, i);
            finish();
        });

    }
}
