/*
 * Binds the search header. It sets the background, the divider, the search hint and the optional
 * switch button with its colors, then works out which site's name goes in the city slot. The
 * chosen site id is written back through SystemConst, and the shown name is kept in the static
 * sCurrentCityName for other code to read. Site selection prefers the stored id, falls back to the
 * first listed site, and resets the id to 0 when there is no site list.
 */
package com.zendetor.job.ui.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.databinding.LayoutHomeSearchBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.ColorUtils;

public class HomeSearchBinder extends QuickViewBindingItemBinder<HomeData.Search, LayoutHomeSearchBinding> {

    /**
     * Set on every bind that shows the city slot; when the site list is empty it keeps its last
     * value.
     */
    public static String sCurrentCityName = "";

    @Override
    public void convert(BinderVBHolder<LayoutHomeSearchBinding> holder, HomeData.Search data) {
        LayoutHomeSearchBinding vb = holder.getViewBinding();
        //背景色
        if (data.is_transparent) {
            vb.cslSearchTitle.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            vb.cslSearchTitle.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }
        vb.getRoot().setPadding(0, 0, 0, 0);

        //分割线
        if (data.margin_bottom > 0) {
            // Unlike the other home blocks, this divider sits in a ConstraintLayout, so its params
            // are cast to that type.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) vb.linearViewDivider.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = DensityUtil.dp2px(getContext(), data.margin_bottom);
            vb.linearViewDivider.setLayoutParams(lp);
        }
        //设置搜索框提示
        if (!TextUtils.isEmpty(data.placeholder)) {
            vb.search.tvSearch.setHint(data.placeholder);
        }

        //设置右侧切换按钮
        if (data.is_show_viewmode) {
            vb.cslChange.setVisibility(View.VISIBLE);
        } else {
            vb.cslChange.setVisibility(View.GONE);
        }
        // The button's label and icon are fixed here, whatever the data holds.
        vb.tvChange.setText("我要招人");
        Glide.with(getContext()).load(R.drawable.home_zhaopin).into(vb.ivChange);
        // Style 1 paints the whole header in major_color and turns the city and switch texts and
        // icons white. Other styles keep the background as set above and tint only the switch
        // button, using major_color when it is given and the theme color otherwise.
        if (data.style == 1) {
            vb.getRoot().setBackgroundColor(MyUtils.parseColor(data.major_color));
            vb.tvCity.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            vb.ivCityMore.setColorFilter(getContext().getResources().getColor(R.color.color_FFFFFF));
            vb.tvChange.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            vb.ivChange.setColorFilter(getContext().getResources().getColor(R.color.color_FFFFFF));
        } else {
            if (TextUtils.isEmpty(data.major_color)) {
                //设置通用主题色
                MyThemeUtils.setTextViewColor(vb.tvChange);
                MyThemeUtils.setImageViewColor(vb.ivChange);
            } else {
                int color = MyUtils.parseColor(data.major_color);
                vb.tvChange.setTextColor(color);
                vb.ivChange.setColorFilter(color);
            }
        }
        DictBean dictBean = SystemConst.getDict();
        // A null or empty site list hides the city slot and resets the site id to 0.
        if (dictBean.getSITE_LIST() != null && dictBean.getSITE_LIST().size() > 0) {
            //设置当前选中的城市名字
            vb.cslCity.setVisibility(View.VISIBLE);
            int siteId = SystemConst.getSiteId();
            // A site id of 0 means none is chosen yet, so the first site is selected and saved.
            if (siteId == 0) {
                SystemConst.setSiteId(dictBean.getSITE_LIST().get(0).getId());
                vb.tvCity.setText(dictBean.getSITE_LIST().get(0).getName());
            } else {
                // The loop does not stop at a match, so if several sites share the id, the last
                // one's name is shown.
                for (int i = 0; i < dictBean.getSITE_LIST().size(); i++) {
                    if (dictBean.getSITE_LIST().get(i).getId() == siteId) {
                        vb.tvCity.setText(dictBean.getSITE_LIST().get(i).getName());
                    }
                }
                // If no site matches, the city text stays empty, and the stored id is replaced
                // with the first site's id and name.
                if (TextUtils.isEmpty(vb.tvCity.getText().toString())) {
                    SystemConst.setSiteId(dictBean.getSITE_LIST().get(0).getId());
                    vb.tvCity.setText(dictBean.getSITE_LIST().get(0).getName());
                }
            }
            sCurrentCityName = vb.tvCity.getText().toString();
        } else {
            vb.cslCity.setVisibility(View.GONE);
            SystemConst.setSiteId(0);
        }
    }

    @Override
    public LayoutHomeSearchBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return LayoutHomeSearchBinding.inflate(inflater, parent, false);
    }
}
