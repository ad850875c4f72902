/*
 * Displays the registration-guide step as a list of project and training sections, with a footer
 * holding skills and a self description. initData builds the adapter, the footer and two
 * placeholder headers, and registers observers on the view model. loadData shows the loader and
 * requests the custom field list. The resume is fetched after that list arrives and is used to
 * rebuild the list. Returning from an editor with RESULT_OK reloads the data and passes RESULT_OK
 * on to the caller. Both the title's right action and the confirm button post the registration-end
 * event and close.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.bean.event.PersonalRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityMyAdvantageBinding;
import com.zendetor.job.databinding.FooterResumeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.adapter.ResumeProjectBinder;
import com.zendetor.job.adapter.ResumeTitleBinder;
import com.zendetor.job.adapter.ResumeTrainBinder;
import com.zendetor.job.ui.my.person.myresume.skill.ResumeSkillActivity;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAdvantageActivity extends BaseActivity<MainViewModel, ActivityMyAdvantageBinding> {


    BinderAdapter mAdapter;
    FooterResumeBinding mFooterResumeBinding;
    /**
     * Set from the field-list result before the resume is requested, so it is filled by the time
     * the resume handler reads it.
     */
    List<CustomerFieldBean> mCustomerFieldBeans;
    ResumeBean mResumeBean;
    /**
     * Backing list for mAdapter: section title beans interleaved with project and training items;
     * it is cleared and refilled on each resume load.
     */
    List<Object> mList;
    /**
     * Mutable copy of the resume's skill labels, handed to the skill editor when the footer skill
     * row is tapped.
     */
    ArrayList<String> mSkills;


    /**
     * Started with plain startActivity, so any result this screen sets is not delivered back to
     * the caller of show.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, MyAdvantageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mList = new ArrayList<>();
        mSkills = new ArrayList<>();
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(ResumeTitleBean.class, new ResumeTitleBinder());
        mAdapter.addItemBinder(ResumeBean.Projects.class, new ResumeProjectBinder());
        mAdapter.addItemBinder(ResumeBean.Trains.class, new ResumeTrainBinder());
        // The footer is inflated without a parent and added as the adapter footer, so it sits
        // below every project and training row.
        mFooterResumeBinding = FooterResumeBinding.inflate(getLayoutInflater());
        mAdapter.addFooterView(mFooterResumeBinding.getRoot());

        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);
        // Placeholder headers with the empty flag set, shown until the resume arrives; 3 pairs
        // with projects and 4 with trainings when the list is rebuilt.
        mList.add(new ResumeTitleBean(3, true));
        mList.add(new ResumeTitleBean(4, true));
        mAdapter.setList(mList);

        binding.titleExp.tvResumeTitle.setText("我的优势");


        binding.titleExp.title.tvRight1.setVisibility(View.VISIBLE);
        // Observing with this activity as lifecycle owner means the callbacks stop once it is
        // destroyed.
        mViewModel.getCustomFieldListLiveData().observe(this, new CustomFieldListObserver(this));
        mViewModel.getResumeLiveData().observe(this, new ResumeObserver(this));

    }

    @Override
    public void loadData() {
        // The loader stays up until the resume handler cancels it, after the second of the two
        // chained requests completes.
        showLoading();
        mViewModel.getCustomerFieldList();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is what the skill and description editors below are launched with; after
        // either one saves, the whole resume is reloaded and RESULT_OK is set so the opener also
        // sees the change.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadData();
            setResult(Activity.RESULT_OK);
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            loadData();
            setResult(Activity.RESULT_OK);
        }
    }


    @Override
    public void setListener() {
        binding.titleExp.title.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleExp.title.tvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endPersonalRegisterProcess();
            }
        });
        // csl_add has to be registered as a child click id, or the child click listener never
        // fires for it.
        mAdapter.addChildClickViewIds(R.id.csl_add);

        ClickUtils.adapterItemChildClick(mAdapter, new ChildClickListener(this));

        ClickUtils.adapterItemClick(mAdapter, new ItemClickListener(this));


        ClickUtils.viewClick(mFooterResumeBinding.cslSkill, view -> {
            // Passes the current mSkills list with request code 1, which onActivityResult handles.
            ResumeSkillActivity.skipTo(MyAdvantageActivity.this, mSkills, 1);
        });

        ClickUtils.viewClick(binding.btConfirm, view -> endPersonalRegisterProcess());
        ClickUtils.viewClick(mFooterResumeBinding.cslDesc, view ->
                EditContentActivity.skipTo(MyAdvantageActivity.this, "自我描述",
                        "简短介绍自己，突出核心优势",
                        getStringByUI(mFooterResumeBinding.tvDescContent),
                        "介绍下自己吧~", 1));

    }

    @Override
    public ActivityMyAdvantageBinding getViewBinding() {
        return ActivityMyAdvantageBinding.inflate(getLayoutInflater());
    }


    //结束个人注册流程
    private void endPersonalRegisterProcess() {
        // The event is posted before finish, so subscribers to this event type learn that the
        // registration flow has ended.
        LiveEventBus.get(PersonalRegisterSuccessEndProcessEvent.class).post(new PersonalRegisterSuccessEndProcessEvent());
        finish();
    }

}
