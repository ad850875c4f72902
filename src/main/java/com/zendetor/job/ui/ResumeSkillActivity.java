/*
 * Lets the user edit a list of skill tags handed in by the caller and save them as one joined
 * string. skipTo puts the string list in the extras under SKILL and starts this screen for a
 * result. initData turns each string into a ResumeSkillBean in mList and appends one
 * ResumeSkillAddBean as the last element. Adding goes through EditContentActivity and returns in
 * onActivityResult, deleting goes through the delete icon's child click, and the save button sends
 * the joined skills to changeResume. When that call succeeds the screen returns RESULT_OK and
 * closes.
 */
package com.zendetor.job.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ResumeSkillAddBinder;
import com.zendetor.job.adapter.ResumeSkillDeleteBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeSkillAddBean;
import com.zendetor.job.bean.ResumeSkillBean;
import com.zendetor.job.databinding.ActivityResumeSkillBinding;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResumeSkillActivity extends BaseActivity<MainViewModel, ActivityResumeSkillBinding> {

    /**
     * Request code used both to start the editor and to recognise its reply in onActivityResult.
     */
    public static final int REQUEST_ADD=1;
    public static final String SKILL="skill";

    public static void skipTo(BaseActivity baseActivity, ArrayList<String> strings,int requestCode) {
        Bundle bundle=new Bundle();
        bundle.putStringArrayList(SKILL,strings);
        baseActivity.skipIntentForResult(ResumeSkillActivity.class,bundle,requestCode);
    }

    private BinderAdapter mAdapter;
    /**
     * Stays null when the screen is started without extras, and then the list holds only the add
     * entry.
     */
    private List<String> mSkills;
    /**
     * Backs the adapter and every handler here: initData puts the add entry last, new skills are
     * inserted before it, and the save handler drops the last element on that basis.
     */
    private List<Object> mList;
    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            mSkills=bundle.getStringArrayList(SKILL);
        }
        binding.titleSkill.tvResumeTitle.setText("我的个人技能");

        mAdapter=new BinderAdapter();
        // Each bean class is mapped to its own binder, so skill tags and the trailing add entry
        // are drawn with different layouts.
        mAdapter.addItemBinder(ResumeSkillBean.class,new ResumeSkillDeleteBinder());
        mAdapter.addItemBinder(ResumeSkillAddBean.class,new ResumeSkillAddBinder());

        // Row direction with wrapping lays the tags out left to right and moves to a new line when
        // a row is full.
        FlexboxLayoutManager flexboxLayoutManagerHistory=new FlexboxLayoutManager(getContext());
        flexboxLayoutManagerHistory.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManagerHistory.setFlexWrap(FlexWrap.WRAP);
        binding.rl.setLayoutManager(flexboxLayoutManagerHistory);
        binding.rl.setAdapter(mAdapter);

        MyThemeUtils.setButtonBackground(binding.btSave);


        mList=new ArrayList<>();
        if (mSkills!=null){
            for (String kg:mSkills){
                mList.add(new ResumeSkillBean(kg));
            }
        }
        mList.add(new ResumeSkillAddBean("添加"));
        mAdapter.setList(mList);
        // Runs only after changeResume has been called from the save button and the view model has
        // posted its result.
        mViewModel.getChangeResumeLiveData().observe(this,
                resource -> resource.handler(new OnCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("保存成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                })

        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode==REQUEST_ADD && resultCode==RESULT_OK){
            String content=data.getStringExtra("content");
            ResumeSkillBean binderBean=new ResumeSkillBean(content);
            // Inserting at size-1 keeps the add entry last; for example, [A, B, add] becomes [A,
            // B, C, add], with the new skill C at index 2.
            mList.add(mList.size()-1,binderBean);
            mAdapter.setList(mList);
        }
    }

    @Override
    protected void setListener() {
        binding.titleSkill.title.ivLeft.setOnClickListener(v->finish());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object o=adapter.getItem(position);
            // Only the add entry opens the editor, so taps on skill tags do nothing here.
            if (o.getClass().getName().equals(ResumeSkillAddBean.class.getName())){
                EditContentActivity.skipTo(ResumeSkillActivity.this,
                        "个人技能",
                        "添加自己的个人技能，突出自己的优势",
                        "",
                        "请填写个人技能",
                        REQUEST_ADD);
            }
        });
        // Only taps on the delete icon reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.iv_skill_delete);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Removes the entry at the tapped adapter position, then passes mList to the adapter
            // again so the view matches it.
            mList.remove(position);
            mAdapter.setList(mList);
        });
        binding.btSave.setOnClickListener(v->{
            // the last item is the add button, not a skill
            List<Object> skills=mList.subList(0,mList.size()-1);
            // The names are joined with '|'; for example, skills A, B and C give "A|B|C", and with
            // no skills the sent value is an empty string.
            String content="";
            for (Object o:skills){
                ResumeSkillBean binderBean=(ResumeSkillBean) o ;
                if (TextUtils.isEmpty(content)){
                    content+=binderBean.getName();
                }else {
                    content+="|"+binderBean.getName();
                }

            }
            HashMap<String,Object> stringObjectHashMap=new HashMap<>();
            stringObjectHashMap.put("skill",content);

            // The reply arrives through the getChangeResumeLiveData observer set up in initData.
            mViewModel.changeResume(stringObjectHashMap);

        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected ActivityResumeSkillBinding getViewBinding() {
        return ActivityResumeSkillBinding.inflate(getLayoutInflater());
    }
}
