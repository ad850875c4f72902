/*
 * Presents one multi-line text field for editing a value chosen by the caller's title, tips,
 * initial content and hint. The title text picks the rules: a length limit, name checks, a skill
 * length cap, or, for the self-description title, saving straight to the server through the view
 * model. Contact and email titles are checked against patterns in SystemConst. Passing input is
 * otherwise returned to the caller under the CONTENT extra with RESULT_OK.
 */
package com.zendetor.job.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.databinding.ActivityEditContentBinding;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.HashMap;

public class EditContentActivity extends BaseActivity<MainViewModel, ActivityEditContentBinding> {
    private static final String TAG = "EditContentActivity";
    /**
     * Packs the four strings under the key constants below; the caller receives the edited text in
     * its result handler for requestCode.
     */
    public static void skipTo(BaseActivity activity, String title, String tips, String content,String hint, int requestCode) {
        Bundle bundle=new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(TIPS, tips);
        bundle.putString(CONTENT, content);
        bundle.putString(HINT, hint);
        activity.skipIntentForResult(EditContentActivity.class,bundle,requestCode);
    }

    /**
     * These defaults remain only when the intent carries no extras.
     */
    private String mTitle="",mTips="",mContent="",mHint="";
    public static final String TITLE="title";
    public static final String TIPS="tips";
    public static final String CONTENT="content";
    public static final String HINT="hint";

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle=getIntent().getExtras();
        MyThemeUtils.setViewBackground(binding.titleEditContent.tvEdit);
        if (bundle!=null){
            mTitle=bundle.getString(TITLE);
            mTips=bundle.getString(TIPS);
            mContent=bundle.getString(CONTENT);
            mHint=bundle.getString(HINT);
            binding.titleEditContent.tvEditTitle.setText(mTitle);
            binding.titleEditContent.tvTitleDesc.setText(mTips);
            binding.etContent.setText(mContent);
            binding.etContent.setHint(mHint);

            // Only this title gets a 5000-character cap; other titles keep whatever filters the
            // layout defines.
            if (mTitle.equals("职位描述"))
                binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5000)});

            // The observer is registered only for this title because only it calls changeResume;
            // on success it finishes with RESULT_OK and no data intent.
            if (mTitle.equals("自我描述")){
                mViewModel.getChangeResumeLiveData().observe(this, voidResource -> voidResource.handler(new OnCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }));
            }
        }
    }

    @Override
    protected ActivityEditContentBinding getViewBinding() {
        return ActivityEditContentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        binding.titleEditContent.ivLeft.setOnClickListener(view -> finish());
        binding.titleEditContent.tvEdit.setOnClickListener(view -> {
            // Empty input shows a fixed prompt for the job description title and otherwise reuses
            // the hint text as the message.
            String content=getStringByUI(binding.etContent);
            if (TextUtils.isEmpty(content)){
                if (mTitle.equals("职位描述"))
                    ToastUtils.showShort("请输入职位描述");
                else
                    ToastUtils.showShort(mHint);
            }
            else {
                // Names must be 2 to 20 characters inclusive before the character check runs.
                if (mTitle.equals("您的姓名")){
                    if (content.length()<2||content.length()>20){
                        ToastUtils.showShort("请输入2-20个字符");
                        return;
                    }
                    if (!verifyName(content)){
                        ToastUtils.showShort("请输入汉字或者\"·\"");
                        return;
                    }
                }
                // Skills longer than 6 characters are rejected.
                if (mTitle.equals("个人技能")){
                    if (content.length()>6){
                        ToastUtils.showShort("请输入不超过6个字");
                        return;
                    }
                }
                // The self-description is sent under the "description" key; the screen closes only
                // when the observer sees success.
                if (mTitle.equals("自我描述")){
                    HashMap<String,Object> map=new HashMap<>();
                    map.put("description",content);
                    mViewModel.changeResume(map);
                }else {
                    // Contact input passes if it matches either phone pattern; the email title is
                    // checked separately, and anything else is returned unchanged.
                    if (mTips.equals("常用联系方式")&&!content.matches(SystemConst.PHONE_REGEX)
                            &&!content.matches(SystemConst.PHONE_REGEX2)){
                        ToastUtils.showShort("请输入正确的手机号或座机号");
                    }else if (mTitle.equals("联系邮箱")&&!content.matches(SystemConst.EMAIL_REGEX)){
                        ToastUtils.showShort("请输入正确的邮箱");
                    }else {
                        Intent intent=new Intent();
                        intent.putExtra(CONTENT,content);
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Text with "·" is split on runs of one or more dots, so "X··Y" gives "X" and "Y", and every
     * piece must pass RegexUtils.isZh. A leading dot yields an empty first piece that is checked
     * too, while trailing dots produce no piece. Text without a dot is checked whole.
     */
    public static boolean verifyName(String text){
        if (text.contains("·")){
            String[] textArray = text.split("·+");
            for (String s : textArray) {
                // Logs each piece at debug level during validation.
                Log.d(TAG, "verifyName: "+s);
                if (!RegexUtils.isZh(s))
                    return false;
            }
            return true;
        }else {
            return RegexUtils.isZh(text);
        }
    }
}
