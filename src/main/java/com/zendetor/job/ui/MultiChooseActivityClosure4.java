/*
 * Fills the region chooser of a MultiChooseActivity from a company subsite response; both branches
 * cap selection at one. With any sites, the left panel is shown, every region from the
 * dictionary's REGION_LIST_V2 goes into mRightBeans, each site becomes a left group whose right
 * items come from getCurrentRightBeans for its id, and the first group is made current. With no
 * sites the left panel is hidden and only the flat region list is filled.
 */
package com.zendetor.job.ui;

import android.view.View;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.databinding.ActivityJobChooseBinding;

import java.util.List;

class MultiChooseActivityClosure4 extends BaseActivity<MainViewModel, ActivityJobChooseBinding>.OnCallback<CompanySubsiteBean> {
    final MultiChooseActivity activity;

    MultiChooseActivityClosure4(MultiChooseActivity multiChooseActivity) {
        multiChooseActivity.super();
        this.activity = multiChooseActivity;
    }

    public void onSuccess(CompanySubsiteBean data) {
        List<CompanySubsiteBean.SITELIST> sites = data.getSITE_LIST();
        if (sites.size() > 0) {
            this.activity.hasSite = true;
            this.activity.mSelectMax = 1;
            ((ActivityJobChooseBinding) this.activity.binding).rlLeft.setVisibility(View.VISIBLE);
            // Regions are loaded into mRightBeans before the site loop, so they are present when
            // getCurrentRightBeans runs for each site.
            for (DictBean.REGIONLISTV2 rightBean : SystemConst.getDict().getREGION_LIST_V2()) {
                this.activity.mRightBeans.add(new MultiChooseRightBean(rightBean.getValue(), rightBean.getSite_id(), rightBean.getLabel(), this.activity.isRightSelect(rightBean.getValue())));
            }
            for (CompanySubsiteBean.SITELIST sitelist : sites) {
                this.activity.mLeftBeans.add(new MultiChooseLeftBean(sitelist.getId(), sitelist.getName(), this.activity.getCurrentRightBeans(sitelist.getId())));
            }
            this.activity.mCurrentLeftIndex = 0;
            this.activity.clickLeft();
            this.activity.setSelect();
            // Returning here keeps the no-site branch from also adding every region to mRightBeans
            // a second time.
            return;
        }
        this.activity.hasSite = false;
        this.activity.mSelectMax = 1;
        ((ActivityJobChooseBinding) this.activity.binding).rlLeft.setVisibility(View.GONE);
        for (DictBean.REGIONLISTV2 rightBean2 : SystemConst.getDict().getREGION_LIST_V2()) {
            this.activity.mRightBeans.add(new MultiChooseRightBean(rightBean2.getValue(), rightBean2.getSite_id(), rightBean2.getLabel(), this.activity.isRightSelect(rightBean2.getValue())));
        }
        this.activity.setSelect();
    }
}
