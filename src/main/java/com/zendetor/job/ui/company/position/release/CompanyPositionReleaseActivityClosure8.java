/*
 * Handles the list of allowed title prefixes. The list is stored on the activity, and if a
 * position detail has already been loaded, its title is split into a prefix and a name. The name
 * field and the prefix label are then updated.
 */
package com.zendetor.job.ui.company.position.release;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

    public class CompanyPositionReleaseActivityClosure8
            extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<List<String>> {
        public final CompanyPositionReleaseActivity activity;

        public CompanyPositionReleaseActivityClosure8(CompanyPositionReleaseActivity activity) {
            activity.super();
            this.activity = activity;
        }

        @Override
        public void onSuccess(List<String> data) {
            this.activity.mPreTitles = data;
            if (this.activity.mReleasePositionDetailBean != null) {
                // The title is split on ":". For "A:Sales" the name becomes "Sales", and the
                // prefix becomes "A" only if "A" is in the fetched list. A title with no colon is
                // used whole as the name, with an empty prefix.
                String[] s = this.activity.mReleasePositionDetailBean.getTitle().split("\\:");
                if (s.length == 1) {
                    this.activity.mName = s[0];
                    this.activity.mPreTitle = "";
                } else {
                    this.activity.mName = s[1];
                    this.activity.mPreTitle = "";
                    // The prefix starts empty and is kept only on an exact match with a list
                    // entry, so unknown prefixes are dropped.
                    for (String preTitle : this.activity.mPreTitles) {
                        if (s[0].equals(preTitle)) {
                            this.activity.mPreTitle = s[0];
                        }
                    }
                }
                this.activity.binding.positionName.edtInfoValue.setText(this.activity.mName);
                this.activity.binding.positionCompany.tvInfoValue.setText(this.activity.mPreTitle);
            }
        }
    }
