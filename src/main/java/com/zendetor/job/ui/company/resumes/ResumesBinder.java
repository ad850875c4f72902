/*
 * Fills one resume card from a ResumesBean.Items. It shows the name, real-name badge, colored
 * state tag, an info line built from age, education, experience and regions, the job-intent line,
 * avatar, relative update time, gender icon and a wrapping row of label chips. convert runs on
 * every bind, so most views get their visibility set in both branches to undo what a recycled row
 * showed. Region ids become names through SystemConst.
 */
package com.zendetor.job.ui.company.resumes;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.databinding.ItemResumeBinding;
import com.zendetor.job.utils.FormatDateUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ResumesBinder extends QuickViewBindingItemBinder<ResumesBean.Items, ItemResumeBinding> {


    @Override
    public void convert(@NotNull BinderVBHolder<ItemResumeBinding> holder, ResumesBean.Items data) {
        holder.getViewBinding().tvResumeName.setText(data.getName());
        // Only the value 1 shows the real-name badge; any other value hides it with GONE.
        holder.getViewBinding().realNameAuth.getRoot().setVisibility(data.getRealNameAuth() == 1 ? View.VISIBLE : View.GONE);
        //标签
        if (data.getLabels() != null) {
            holder.getViewBinding().tvResumeState.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvResumeState.setText(data.getLabels().getName());
            // Only the keys new, 7day and today set a color and background. Any other key keeps
            // the text color and background the recycled view already had, while the text still
            // changes.
            switch (data.getLabels().getEn()) {
                case "new":
                    holder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_E84C3D));
                    holder.getViewBinding().tvResumeState.setBackgroundResource(R.drawable.shape_receive_resume_disable_bg);
                    break;
                case "7day":
                    holder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_00B389));
                    holder.getViewBinding().tvResumeState.setBackgroundResource(R.drawable.shape_label_company);
                    break;
                case "today":
                    holder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_0078FF));
                    holder.getViewBinding().tvResumeState.setBackgroundResource(R.drawable.shape_label_service);
                    break;
            }
        } else {
            holder.getViewBinding().tvResumeState.setVisibility(View.GONE);
        }

        //地点
        String sitStr = "";
        // Region ids become looked-up names joined by commas. The comma test is on the built
        // string, so an empty first name leaves it empty and the next name gets no leading comma.
        for (int s : data.getJob_regions()) {
            if (TextUtils.isEmpty(sitStr)) {
                sitStr = sitStr + SystemConst.getResumeRegionName(s);
            } else {
                sitStr = sitStr + "," + SystemConst.getResumeRegionName(s);
            }
        }

        List<String> list = new ArrayList<>();
        // An age of 0 counts as unknown and is left out, as are empty education, experience and
        // region strings.
        if (data.getAge() != 0) {
            list.add(data.getAge() + "岁");//年龄
        }
        if (!TextUtils.isEmpty(data.getEdu_value())) {
            list.add(data.getEdu_value());//教育
        }
        if (!TextUtils.isEmpty(data.getWork_exp_value())) {
            list.add(data.getWork_exp_value());//工作经验
        }
        if (!TextUtils.isEmpty(sitStr)) {
            list.add(sitStr);//地点
        }
        String itemsStr = "";
        // Kept parts are joined with a middle dot in fixed order. For example, age 25, no
        // education, experience E and regions R give 25岁·E·R.
        for (String str : list) {
            if (TextUtils.isEmpty(itemsStr)) {
                itemsStr = itemsStr + str;//年龄,教育,工作经验,地点
            } else {
                itemsStr = itemsStr + "·" + str;//年龄.教育.工作经验.地点
            }
        }
        holder.getViewBinding().tvResumeInfo.setText(itemsStr);


        //求职意向
        String infoCateStr = "";
        // A null intent list is treated like an empty one, and names are joined by commas the same
        // way as regions.
        if (data.getInfoCateforyArrObj() != null) {
            for (ResumesBean.Items.InfoCateforyArrObj obj : data.getInfoCateforyArrObj()) {
                if (TextUtils.isEmpty(infoCateStr)) {
                    infoCateStr = infoCateStr + obj.getName();
                } else {
                    infoCateStr = infoCateStr + "," + obj.getName();
                }
            }
        }

        if (!TextUtils.isEmpty(infoCateStr)) {
            holder.getViewBinding().ivJobIntent.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvJobIntent.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.view_resume).into(holder.getViewBinding().ivJobIntent);
            holder.getViewBinding().tvJobIntent.setText(infoCateStr);
        } else {
            // INVISIBLE rather than GONE keeps the intent row's space in the card when there is no
            // intent text.
            holder.getViewBinding().ivJobIntent.setVisibility(View.INVISIBLE);
            holder.getViewBinding().tvJobIntent.setVisibility(View.INVISIBLE);
        }


        // A missing user photo loads a null url, and the avatar is cropped to a circle.
        Glide.with(getContext())
                .load(data.getUser_photo() != null ? data.getUser_photo().getUrl() : null)
                .apply(new RequestOptions().circleCrop())
                .into(holder.getViewBinding().ivResumeAvatar);
        holder.getViewBinding().tvResumeTime.setText(FormatDateUtils.getRelativeTime(data.getResume_updated_at()));
        // Gender 1 loads the male icon and 2 the female icon; any other value, such as 0, hides
        // the icon.
        if (data.getGender() == 1) {
            holder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.sex_man)
                    .into(holder.getViewBinding().ivResumeGender);
        } else if (data.getGender() == 2) {
            holder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.sex_woman)
                    .into(holder.getViewBinding().ivResumeGender);
        } else {
            holder.getViewBinding().ivResumeGender.setVisibility(View.GONE);
        }


        // A non-null label list gets a new BinderAdapter and FlexboxLayoutManager on each bind;
        // ROW with WRAP lays chips left to right onto new lines. An empty but non-null list leaves
        // the row visible with no chips.
        if (data.getLabelValue() != null) {
            holder.getViewBinding().rlLabel.setVisibility(View.VISIBLE);
            BinderAdapter itemAdapter = new BinderAdapter();
            itemAdapter.addItemBinder(ResumesBean.Items.LabelValue.class, new ResumesLabelBinder());
            FlexboxLayoutManager labelManager = new FlexboxLayoutManager(getContext());
            labelManager.setFlexDirection(FlexDirection.ROW);
            labelManager.setFlexWrap(FlexWrap.WRAP);
            holder.getViewBinding().rlLabel.setLayoutManager(labelManager);
            holder.getViewBinding().rlLabel.setAdapter(itemAdapter);
            itemAdapter.setList(data.getLabelValue());
        } else {
            holder.getViewBinding().rlLabel.setVisibility(View.GONE);
        }
    }

    @NotNull
    @Override
    public ItemResumeBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent
        // only supplies layout parameters.
        return ItemResumeBinding.inflate(layoutInflater, viewGroup, false);
    }
}
