/*
 * Rows use view binding inside a BaseQuickAdapter. onCreateDefViewHolder inflates the binding and
 * stores it as a tag on the row, bindingOf reads it back, and convert fills the row from one
 * CompanyListBean item. labelName turns company label codes into names. It loads the dictionary's
 * company-label JSON object on first use and keeps it in mCompanyLabelList for later rows.
 * Load-more support comes from the LoadMoreModule interface.
 */
package com.zendetor.job.ui.person.company.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyListBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.databinding.ItemCompanyListBinding;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 企业列表
 * <p>
 * The rows of the company list (job seeker side), with load-more: logo, name, the service / verified
 * badges, the first company label, scale and area, a few welfare tags, and the company's first job
 * with the number of its jobs.
 */
public class CompanyListAdapter extends BaseQuickAdapter<CompanyListBean.ItemsBean, BaseViewHolder>
        implements LoadMoreModule {

    /** Welfare tags stop (with "...") once their text passes this many characters. */
    private static final int MAX_WELFARE_CHARS = 12;

    /**
     * The cached company-label dictionary. It stays null until labelName manages to read it, so a
     * failed read is tried again on the next label.
     */
    private JsonObject mCompanyLabelList;

    public CompanyListAdapter() {
        // The layout id is passed to the base adapter, but rows are really inflated by
        // onCreateDefViewHolder.
        super(R.layout.item_company_list);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCompanyListBinding binding = ItemCompanyListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // R.id.tv_company_name is used only as a unique tag key. Keeping the binding under it
        // means convert does not have to bind the row again each time.
        binding.getRoot().setTag(R.id.tv_company_name, binding);
        return createBaseViewHolder(binding.getRoot());
    }

    private static ItemCompanyListBinding bindingOf(BaseViewHolder holder) {
        Object tag = holder.itemView.getTag(R.id.tv_company_name);
        if (tag instanceof ItemCompanyListBinding) {
            return (ItemCompanyListBinding) tag;
        }
        // A row without the tag is bound once and tagged, so later binds reuse the same binding.
        ItemCompanyListBinding binding = ItemCompanyListBinding.bind(holder.itemView);
        holder.itemView.setTag(R.id.tv_company_name, binding);
        return binding;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CompanyListBean.ItemsBean data) {
        // A null item returns early and leaves the row showing whatever it was last bound to.
        if (data == null) {
            return;
        }
        ItemCompanyListBinding vb = bindingOf(holder);

        // A missing logo object and a null url both end as an empty string, so Glide is never
        // given null.
        String logo = data.getLogo() == null ? "" : data.getLogo().getUrl();
        Glide.with(getContext()).load(logo == null ? "" : logo)
                .placeholder(R.drawable.avatat_default_company).into(vb.ivLogo);
        vb.tvCompanyName.setText(data.getName());
        // Boolean.TRUE.equals treats a null is_service as false, which hides the service badge.
        vb.service.getRoot().setVisibility(Boolean.TRUE.equals(data.getIs_service()) ? View.VISIBLE : View.GONE);
        // The verified badge needs auth to be exactly 1; null or any other value hides it. The
        // null check comes first because comparing a null Integer with 1 would unbox it.
        vb.auth.getRoot().setVisibility(data.getAuth() != null && data.getAuth() == 1 ? View.VISIBLE : View.GONE);

        // The badge shows the company label's name; a labels text of only separators, or a key
        // the dictionary does not know, hides it.
        String labels = data.getLabels() == null ? "" : data.getLabels();
        if (!TextUtils.isEmpty(labels.replace(",", ""))) {
            vb.label.getRoot().setVisibility(View.VISIBLE);
            // Each key is looked up in turn, and each one overwrites the last. With "a,b", the
            // badge shows b's name. An unknown key hides the badge, and a later known key only
            // changes the text, not the visibility. Empty entries from doubled commas are skipped.
            for (String labelKey : labels.split(",")) {
                if (TextUtils.isEmpty(labelKey)) {
                    continue;
                }
                String name = labelName(labelKey);
                if (TextUtils.isEmpty(name)) {
                    vb.label.getRoot().setVisibility(View.GONE);
                } else {
                    vb.label.tvLabel.setText(name);
                }
            }
        } else {
            vb.label.getRoot().setVisibility(View.GONE);
        }

        vb.tvScale.setText(data.getScale_value());
        // A missing subarea or name writes an empty area, so the previous row's area is not left
        // behind.
        vb.tvSubarea.setText(data.getSubarea() == null || data.getSubarea().getName() == null ? "" : data.getSubarea().getName());

        // The tag list is rebuilt on every bind, so a row never keeps the previous company's tags.
        List<String> tags = new ArrayList<>();
        Map<String, String> welfare = data.getWelfare_value();
        if (welfare != null) {
            int allLength = 0;
            // Tags follow the map's iteration order, and a null value counts as an empty tag.
            for (String value : welfare.values()) {
                String text = value == null ? "" : value;
                allLength += text.length();
                // The running total is checked after the current value is added, so the tag that
                // goes over the limit becomes "..." and the rest are dropped. With values of 4, 4
                // and 5 characters, the totals are 4, 8 and 13, which gives two tags and then
                // "...".
                if (allLength > MAX_WELFARE_CHARS) {
                    tags.add("...");
                    break;
                }
                tags.add(text);
            }
        }
        vb.lvTags.setLabels(tags);

        List<CompanyListBean.ItemsBean.InfoList> jobs = data.getInfoList();
        // The job line shows the first job's title and the size of the whole list; for example,
        // three jobs give the first title and a count of 3.
        if (jobs != null && !jobs.isEmpty()) {
            vb.llJob.setVisibility(View.VISIBLE);
            MyThemeUtils.setTextViewColor(vb.tvJobTitle);
            // A null first entry gives an empty title, but it still counts toward the job total.
            vb.tvJobTitle.setText(jobs.get(0) == null ? "" : jobs.get(0).getTitle());
            vb.tvJobCount.setText("等" + jobs.size() + "个职位");
        } else {
            vb.llJob.setVisibility(View.GONE);
        }
    }

    /** The name of a company label code; "" when the dictionary does not know it. */
    private String labelName(String key) {
        // The dictionary is only read when the first label is looked up, so rows without labels
        // never touch it.
        if (mCompanyLabelList == null) {
            try {
                DictBean dict = SystemConst.getDict();
                mCompanyLabelList = dict == null ? null : dict.getcOMPANY_LABEL_LIST();
            } catch (RuntimeException noDictionary) {
                mCompanyLabelList = null;
            }
        }
        if (mCompanyLabelList == null) {
            return "";
        }
        JsonElement element = mCompanyLabelList.get(key);
        // A key that is missing from the object and a key mapped to JSON null both give an empty
        // name.
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
