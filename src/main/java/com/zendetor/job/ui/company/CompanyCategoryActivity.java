/*
 * Lets the user pick one company category or one position category from a two-level list, or from
 * a search over all entries, and returns the choice to the caller. The type passed in the extras
 * decides which view-model data is observed and fetched. Each load turns every group into a
 * left-column bean that holds its own right-column beans, and also adds those beans to one flat
 * list used by search. Tapping a left item shows that group's children on the right. Tapping a
 * right or search item puts that bean in the result intent and closes the screen.
 */
package com.zendetor.job.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.util.KeyboardUtils;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.CompanyCategorySearchBinder;
import com.zendetor.job.adapter.MultiChooseLeftBinder;
import com.zendetor.job.adapter.MultiChooseRightBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyCategoryBean;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityCompanyCategoryBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：选择公司或职位类别
 */
public class CompanyCategoryActivity extends BaseActivity<MainViewModel, ActivityCompanyCategoryBinding> {
  /**
   * Left shows groups, right shows the current group's children, and search shows matches; each
   * adapter renders its beans through the binder registered for that bean class.
   */
  private BinderAdapter mLeftAdapter, mRightAdapter, mSearchAdapter;
  private List<MultiChooseRightBean> mSearchBeans;
  /**
   * The same right-bean objects are held by their left bean and by mRightBeans, so a selection or
   * search key set on one is seen through both.
   */
  List<MultiChooseLeftBean> mLeftBeans;
  List<MultiChooseRightBean> mRightBeans;
  /**
   * Index into mLeftBeans of the group shown on the right; it is reset to 0 after each load.
   */
  int mCurrentLeftIndex;
  public static final int TYPE_COMPANY = 1;
  public static final int TYPE_POSITION = 2;
  private int mType;
  /**
   * Comma-separated ids that are shown as preselected when the lists are built.
   */
  private String mSelectIds;
  public static final String RESULT = "result";

  /**
   * Passes the type and the preselected ids as extras, which initData reads under the same "type"
   * and "ids" keys.
   */
  public static void skipTo(BaseActivity active, int type , String selectIds, int requestCode){
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    bundle.putString("ids", selectIds);
    active.skipIntentForResult(CompanyCategoryActivity.class, bundle, requestCode);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    Bundle bundle = getIntent().getExtras();
    // Adapters, lists and observers are created only when extras exist, and setListener uses the
    // adapters.
    if(bundle != null){
      mType = bundle.getInt("type");
      mSelectIds = bundle.getString("ids");
      mLeftAdapter = new BinderAdapter();
      mRightAdapter = new BinderAdapter();
      mSearchAdapter = new BinderAdapter();
      mLeftAdapter.addItemBinder(MultiChooseLeftBean.class, new MultiChooseLeftBinder());
      mRightAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseRightBinder());
      mSearchAdapter.addItemBinder(MultiChooseRightBean.class, new CompanyCategorySearchBinder());
      binding.rlCategoryLeft.setLayoutManager(new LinearLayoutManager(getContext()));
      binding.rlCategoryRight.setLayoutManager(new LinearLayoutManager(getContext()));
      binding.rlCategorySearch.setLayoutManager(new LinearLayoutManager(getContext()));
      binding.rlCategoryLeft.setAdapter(mLeftAdapter);
      binding.rlCategoryRight.setAdapter(mRightAdapter);
      binding.rlCategorySearch.setAdapter(mSearchAdapter);
      mLeftBeans = new ArrayList<>();
      mRightBeans = new ArrayList<>();
      mSearchBeans = new ArrayList<>();
      if(mType == TYPE_COMPANY){
        binding.titleCategory.tvTitle.setText("选择公司类别");
        binding.etSearch.setHint("请输入公司类别名称");
        // The observer is registered before loadData runs so the fetched list reaches onSuccess.
        mViewModel.getCompanyCategoryLiveData().observe(this, listResource -> listResource.handler(new OnCallback<List<CompanyCategoryBean>>() {
          @Override
          public void onSuccess(List<CompanyCategoryBean> data) {
            for(CompanyCategoryBean item : data){
              List<MultiChooseRightBean> tmp = new ArrayList<>();
              for(CompanyCategoryBean.CompanyCategory rightItem : item.getCompanyCategory()){
                // Each child records its parent's name and whether its id appears in mSelectIds.
                tmp.add(new MultiChooseRightBean(rightItem.getId(), rightItem.getSubarea_id(), rightItem.getName(), item.getName(), isRightSelect(rightItem.getId())));
              }
              mLeftBeans.add(new MultiChooseLeftBean(item.getId(), item.getName(), tmp));
              // The flattened children are the source that the search filter scans.
              mRightBeans.addAll(tmp);
            }
            // Opens the first group; clickLeft needs at least one group in the list.
            mCurrentLeftIndex = 0;
            clickLeft();
          }
        }));
        loadData();
      }
      else if(mType == TYPE_POSITION){
        binding.titleCategory.tvTitle.setText("选择职位类别");
        binding.etSearch.setHint("搜索职位类别");
        mViewModel.getSubareaLiveData().observe(this, listResource -> listResource.handler(new OnCallback<List<SubareaBean>>() {
          @Override
          public void onSuccess(List<SubareaBean> data) {
            for(SubareaBean item : data){
              List<MultiChooseRightBean> tmp = new ArrayList<>();
              for(SubareaBean.InfoCategory rightItem : item.getInfoCategory()){
                tmp.add(new MultiChooseRightBean(rightItem.getId(), rightItem.getSubarea_id(), rightItem.getName(), item.getName(), isRightSelect(rightItem.getId())));
              }
              mLeftBeans.add(new MultiChooseLeftBean(item.getId(), item.getName(), tmp));
              mRightBeans.addAll(tmp);
            }
            mCurrentLeftIndex = 0;
            clickLeft();
          }
        }));
        loadData();
      }
    }
  }

  @Override
  protected void setListener() {
    binding.titleCategory.ivLeft.setOnClickListener(view -> finish());
    binding.etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Matching is a plain String.contains on the name, so it is case-sensitive, and every bean
        // gets the current key, which the search binder can use.
        String keyStr = getStringByUI(binding.etSearch);
        if(keyStr.length() > 0){
          binding.ivSearchClose.setVisibility(View.VISIBLE);
          binding.rlCategorySearch.setVisibility(View.VISIBLE);
          binding.rlCategoryLeft.setVisibility(View.GONE);
          binding.rlCategoryRight.setVisibility(View.GONE);
        }
        mSearchBeans.clear();
        if(!TextUtils.isEmpty(keyStr)){
          for(MultiChooseRightBean item : mRightBeans){
            item.setKey(keyStr);
            if(item.getName().contains(keyStr)){
              mSearchBeans.add(item);
            }
          }
        }
        // The list is replaced on each keystroke; with no matches the empty layout is attached.
        mSearchAdapter.setList(mSearchBeans);
        if(mSearchBeans.size() == 0){
          mSearchAdapter.setEmptyView(R.layout.empty);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });
    binding.ivSearchClose.setOnClickListener(view -> {
      // Clearing the text fires onTextChanged, which empties the search list before the two-column
      // view is restored.
      binding.etSearch.setText("");
      KeyboardUtils.hideSoftInput(view);
      binding.ivSearchClose.setVisibility(View.GONE);
      binding.rlCategorySearch.setVisibility(View.GONE);
      binding.rlCategoryLeft.setVisibility(View.VISIBLE);
      binding.rlCategoryRight.setVisibility(View.VISIBLE);
    });
    mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
      // The old group is unmarked first, because clickLeft only sets the new one.
      mLeftBeans.get(mCurrentLeftIndex).setSelect(false);  // 旧的索引不选中
      mCurrentLeftIndex = position;
      clickLeft();
    });
    mRightAdapter.setOnItemClickListener((adapter, view, position) -> {
      // Clearing every child first leaves the tapped child as the only selected one in all groups.
      reset();  // 首先重置所有数据
      mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(position).setSelect(true);// 新的设为选中
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      // The bean is passed as a Serializable under RESULT, and the caller receives it with
      // RESULT_OK.
      bundle.putSerializable(RESULT, mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(position));
      intent.putExtras(bundle);
      setResult(RESULT_OK, intent);
      finish();
    });
    mSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      // position indexes mSearchBeans, the same list given to the search adapter, so it matches
      // the tapped row.
      bundle.putSerializable(RESULT, mSearchBeans.get(position));
      intent.putExtras(bundle);
      setResult(RESULT_OK, intent);
      finish();
    });
  }

  @Override
  protected ActivityCompanyCategoryBinding getViewBinding() {
    return ActivityCompanyCategoryBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void loadData() {
    // Any type other than the two constants fetches nothing.
    if(mType == TYPE_COMPANY){
      mViewModel.getCompanyCategory();
    }
    else if(mType == TYPE_POSITION){
      mViewModel.getSubarea();
    }
  }

  /**
   * Marks the current group, then refreshes the left list and shows that group's children on the
   * right.
   */
  public void clickLeft(){
    mLeftBeans.get(mCurrentLeftIndex).setSelect(true);
    mLeftAdapter.setList(mLeftBeans);
    mRightAdapter.setList(mLeftBeans.get(mCurrentLeftIndex).getRightBeans());
  }

  /**
   * Splits mSelectIds on commas and compares each part as an int; for "3,7" and id 7 the result is
   * true. Each part must parse as an integer, or parseInt throws NumberFormatException.
   */
  public boolean isRightSelect(int rigthId){
    boolean check = false;
    if(!TextUtils.isEmpty(mSelectIds)){
      String[] result = mSelectIds.split(",");
      for(String value : result){
        if(rigthId == Integer.parseInt(value)){
          check = true;
        }
      }
    }
    return check;
  }

  /**
   * Walks the children of every group, not just the current one.
   */
  public void reset(){
    for(MultiChooseLeftBean left : mLeftBeans){
      for(MultiChooseRightBean right : left.getRightBeans()){
        right.setSelect(false);
      }
    }
  }
}
