/*
 * Lets the user edit their resume skills, shown as wrapping chips, and save them. The names passed
 * in under SKILL become ResumeSkillBean rows in mList, and one ResumeSkillAddBean entry is added
 * at the end. A skill returned from the add screen is inserted just before that entry, and a tap
 * on a delete icon removes its row. Saving joins the names with "|" and sends the result through
 * the view model's changeResume.
 */
package com.zendetor.job.ui.my.person.myresume.skill;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeSkillAddBean;
import com.zendetor.job.bean.ResumeSkillBean;
import com.zendetor.job.databinding.ActivityResumeSkillBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResumeSkillActivity extends BaseActivity<MainViewModel, ActivityResumeSkillBinding> {

  /**
   * The same key names both the incoming extra holding the skill names and the parameter that
   * carries the joined string on save.
   */
  public static final String SKILL = "skill";
  /**
   * onActivityResult acts only on a result that carries this request code together with RESULT_OK.
   */
  public static final int REQUEST_ADD = 1;
  private List<String> mSkills;
  private BinderAdapter mAdapter;
  private List<Object> mList;

  /**
   * The caller's skill names go into the bundle under SKILL, and requestAdd is passed to
   * skipIntentForResult as the request code.
   */
  public static void skipTo(BaseActivity mActivity, ArrayList<String> skill, int requestAdd) {
    Bundle bundle = new Bundle();
    bundle.putStringArrayList(SKILL, skill);
    mActivity.skipIntentForResult(ResumeSkillActivity.class, bundle, requestAdd);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Without extras, mSkills stays null and the list then holds only the add entry.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      mSkills = extras.getStringArrayList(SKILL);
    }
    binding.titleSkill.tvResumeTitle.setText("我的个人技能");
    // Each bean class is mapped to its own binder, so skill chips and the add chip share one
    // adapter and one list.
    mAdapter = new BinderAdapter();
    mAdapter.addItemBinder(
      ResumeSkillBean.class,
      new ResumeSkillDeleteBinder()
    );
    mAdapter.addItemBinder(
      ResumeSkillAddBean.class,
      new ResumeSkillAddBinder()
    );
    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
    // Row direction with wrapping sets up the wrapping chip layout.
    layoutManager.setFlexDirection(FlexDirection.ROW);
    layoutManager.setFlexWrap(FlexWrap.WRAP);
    binding.rl.setLayoutManager(layoutManager);
    binding.rl.setAdapter(mAdapter);
    MyThemeUtils.setButtonBackground(binding.btSave);
    mList = new ArrayList<>();
    if (mSkills != null) {
      for (String skill : mSkills) {
        mList.add(new ResumeSkillBean(skill));
      }
    }
    // This entry must stay last, because the insert in onActivityResult and the subList in the
    // save handler both treat the final element as the add chip.
    mList.add(new ResumeSkillAddBean("添加"));
    mAdapter.setList(mList);
    // A ChangeResumeObserver bound to this activity handles the outcome of the save request.
    mViewModel
      .getChangeResumeLiveData()
      .observe(this, new ChangeResumeObserver(this));
  }

  @Override
  public void onActivityResult(
    int requestCode,
    int resultCode,
    @Nullable Intent data
  ) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_ADD && resultCode == RESULT_OK) {
      // The new skill's text comes back in the "content" extra.
      String content = data.getStringExtra("content");
      // Example: for [Java, SQL, add] of size 3 the insert goes to index 2, giving [Java, SQL,
      // new, add].
      ResumeSkillBean resumeSkillBean = new ResumeSkillBean(content);
      // insert before the trailing "add" entry
      mList.add(mList.size() - 1, resumeSkillBean);
      mAdapter.setList(mList);
    }
  }

  @Override
  public void loadData() {}

  @Override
  public void setListener() {
    binding.titleSkill.title.ivLeft.setOnClickListener(new BackClickListener(this));
    mAdapter.setOnItemClickListener(new ResumeSkillItemClickListener(this));
    // Only taps on the view with id iv_skill_delete reach the child click listener below; other
    // item taps go to ResumeSkillItemClickListener.
    mAdapter.addChildClickViewIds(R.id.iv_skill_delete);
    mAdapter.setOnItemChildClickListener(
            (adapter, view, position) -> {
              // position indexes mList directly because the adapter was handed this same list
              // object.
              mList.remove(position);
              mAdapter.setList(mList);
            }
    );
    binding.btSave.setOnClickListener(
      view -> {
        // leave out the trailing "add" entry, then join the skills with "|"
        List<Object> skills = mList.subList(0, mList.size() - 1);
        // Example: [Java, SQL, add] yields "Java|SQL", and a list holding only the add chip yields
        // an empty string.
        String skill = "";
        for (Object o : skills) {
          // With the "add" chip left out, every remaining entry is a ResumeSkillBean, so this
          // cast holds.
          ResumeSkillBean resumeSkillBean = (ResumeSkillBean) o;
          // The first name is appended with no separator, and every later name gets a "|" in front
          // of it.
          if (TextUtils.isEmpty(skill)) {
            skill =
              new StringBuilder(skill)
                .append(resumeSkillBean.getName())
                .toString();
          } else {
            skill =
              new StringBuilder(skill).append("|")
                .append(resumeSkillBean.getName())
                .toString();
          }
        }
        HashMap params = new HashMap();
        // The joined string is sent under the SKILL key.
        params.put(SKILL, skill);
        mViewModel.changeResume(params);
      }
    );
  }

  @Override
  public ActivityResumeSkillBinding getViewBinding() {
    return ActivityResumeSkillBinding.inflate(getLayoutInflater());
  }
}
