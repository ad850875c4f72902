/*
 * Binds the home tab header row in one of two modes chosen by tabBean.style. When style is -1, a
 * TabLayout lists tagList, and picking a tab posts a TabSelectBusBean on LiveEventBus. Otherwise
 * the TabLayout holds a follow tab plus one tab per category, and picking a category posts a
 * HomeSubareaBean; a visible LabelsView of tagList posts TabSelectBusBean on click. Both modes
 * restore their selection from the static HomeFragment.mTabSelectPos, so all bound rows share that
 * position. viewStyle 3 additionally shows a bottom divider.
 */
package com.zendetor.job.ui.home.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.HomeSubareaBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.TabSelectBusBean;
import com.zendetor.job.databinding.HomeTabBinding;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

public class JobTabBinder extends QuickViewBindingItemBinder<HomeData.JobTab, HomeTabBinding> {
    private static final String TAG = "JobTabBinder";

    /**
     * Only compared against 3, which turns on the bottom divider.
     */
    private int viewStyle = 1;
    /**
     * Checked only in the style -1 mode: when false, tab selections there post nothing.
     */
    private boolean isJobType = true;

    public JobTabBinder(int viewStyle, boolean isJobType) {
        this.viewStyle = viewStyle;
        this.isJobType = isJobType;
    }

    @Override
    public HomeTabBinding onCreateViewBinding(LayoutInflater layoutInflater,
                                               ViewGroup parent, int viewType) {
        return HomeTabBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(BinderVBHolder<HomeTabBinding> holder, final HomeData.JobTab tabBean) {
        HomeTabBinding binding=holder.getViewBinding();
        // Holders are reused, so the tabs of a previous bind are removed first; otherwise tabs
        // would pile up.
        binding.tab.removeAllTabs();

        if (tabBean.style == -1) {
            binding.lvJobType.setVisibility(View.GONE);
            binding.ivTabAdd.setVisibility(View.GONE);

            // In this mode the indicator always uses the theme main color, whatever major_color
            // holds.
            binding.tab.setSelectedTabIndicatorColor(MyThemeUtils.mMainColorRes);
            // The listener from a previous bind is detached so adding tabs posts nothing.
            binding.tab.setOnTabSelectedListener((TabLayout.OnTabSelectedListener) null);

            for (int i = 0; i < tabBean.tagList.size(); i++) {
                HomeData.JobTab.TabBean bean = tabBean.tagList.get(i);
                TabLayout tab = binding.tab;
                TabLayout.Tab newTab = tab.newTab();
                newTab.setText(bean.title);
                // The tag holds bean.type, which the listener below casts back to String.
                newTab.setTag(bean.type);
                tab.addTab(newTab);
            }

            // getTabAt returns null for an index outside the tab count, and then the first added
            // tab stays selected.
            TabLayout.Tab selectedTab = binding.tab.getTabAt(HomeFragment.mTabSelectPos);
            if (selectedTab != null) {
                selectedTab.select();
            }

            // The listener is attached only after the selection is restored, so restoring it posts
            // no event.
            binding.tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    LogUtils.v("------------120----------------");
                    if (!isJobType) {
                        return;
                    }
                    String type = (String) tab.getTag();
                    // The event carries the tab's type and its position.
                    LiveEventBus.get(TabSelectBusBean.class).post(new TabSelectBusBean(type, tab.getPosition()));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // lvJobType is hidden in this mode but still gets the shared selection.
            binding.lvJobType.setSelects(HomeFragment.mTabSelectPos);

        } else {
            binding.lvJobType.setVisibility(View.VISIBLE);
            binding.ivTabAdd.setVisibility(View.VISIBLE);

            // An empty major_color falls back to the theme main color for the indicator.
            if (TextUtils.isEmpty(tabBean.major_color)) {
                binding.tab.setSelectedTabIndicatorColor(MyThemeUtils.mMainColorRes);
            } else {
                binding.tab.setSelectedTabIndicatorColor(MyUtils.parseColor(tabBean.major_color));
            }
            //关注 tab, id -1
            TabLayout.Tab followTab = binding.tab.newTab();
            followTab.setText("关注");
            followTab.setId(-1);
            binding.tab.addTab(followTab);
            // Each category tab's id is its index in infoCateforyArrObj, which lets the listener
            // map a tab back to its category. The listener is installed only when that list is
            // non-empty.
            if (tabBean.infoCateforyArrObj != null && tabBean.infoCateforyArrObj.size() > 0) {
                for (int i = 0; i < tabBean.infoCateforyArrObj.size(); i++) {
                    ResumeBean.InfoCateforyArrObj bean = tabBean.infoCateforyArrObj.get(i);
                    TabLayout tab = binding.tab;
                    TabLayout.Tab newTab = tab.newTab();
                    newTab.setText(bean.getName());
                    newTab.setId(i);
                    tab.addTab(newTab);
                }

                binding.tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        LogUtils.v("------------64----------------");
                        int index = tab.getId();
                        //关注自定义
                        if (index != -1) {
                            // Only category tabs reach here, since the follow tab's id is -1.
                            ResumeBean.InfoCateforyArrObj bean = tabBean.infoCateforyArrObj.get(index);

                            // The subarea event is built from the category's subarea_id, its own
                            // id and its name.
                            HomeSubareaBean subarea = new HomeSubareaBean();
                            subarea.setId(bean.getSubarea_id());
                            subarea.setCatefory_id(bean.getId());
                            subarea.setName(bean.getName());

                            LiveEventBus.get(HomeSubareaBean.class).post(subarea);
                        }

                        // After any pick, the follow tab is selected again, so category tabs act
                        // like buttons. For example, tapping category 2 posts its subarea and then
                        // selects tab 0. That re-enters this method with id -1, which posts
                        // nothing; the inner select hits an already-selected tab and goes to the
                        // empty onTabReselected, so the calls stop.
                        binding.tab.getTabAt(0).select();
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }

            //默认是主色调
            if (TextUtils.isEmpty(tabBean.major_color)) {
                // Label text colors are built from the fixed "#666666" and the theme main color,
                // or from major_color in the branch below.
                ColorStateList colorList = MyThemeUtils.createColorStateSelectedList(
                        MyUtils.parseColor("#666666"), MyUtils.parseColor(MyThemeUtils.mMainColor));
                binding.lvJobType.setLabelTextColor(colorList);
            } else {
                ColorStateList colorList = MyThemeUtils.createColorStateSelectedList(
                        MyUtils.parseColor("#666666"), MyUtils.parseColor(tabBean.major_color));
                binding.lvJobType.setLabelTextColor(colorList);
            }

            // A single selection that clicking the same label again does not clear.
            binding.lvJobType.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
            binding.lvJobType.setLabels(tabBean.tagList, (label, position, item) -> item.title);
            // A click posts the clicked item's type and position; mTabSelectPos is not written
            // here.
            binding.lvJobType.setOnLabelClickListener((label, item, position) -> {
                HomeData.JobTab.TabBean bean = (HomeData.JobTab.TabBean) item;
                LiveEventBus.get(TabSelectBusBean.class).post(new TabSelectBusBean(bean.type, position));
            });

            LogUtils.d("HomeFragment.mTabSelectPos : " + HomeFragment.mTabSelectPos);
            binding.lvJobType.setSelects(HomeFragment.mTabSelectPos);
        }

        // The cast assumes the divider sits in a LinearLayout. Its 8dp height is converted to
        // pixels for the current display.
        if (viewStyle == 3) {
            LinearLayout.LayoutParams linearParams =
                    (LinearLayout.LayoutParams) binding.viewBottomDivide.getLayoutParams();

            linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            linearParams.height = DensityUtil.dp2px(getContext(), 8.0F);
            binding.viewBottomDivide.setLayoutParams(linearParams);

            binding.viewBottomDivide.setVisibility(View.VISIBLE);
        } else {
            binding.viewBottomDivide.setVisibility(View.GONE);
        }
    }
}
