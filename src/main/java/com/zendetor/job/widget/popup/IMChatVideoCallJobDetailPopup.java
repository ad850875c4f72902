/*
 * Builds a bottom sheet entirely in code from one JobDetailBean and caps it at 70% of the screen
 * height. onCreate lays out a header with a close action, then a scrolling body; a null bean gets
 * a single placeholder line instead of the job rows. Each optional row is added only when its text
 * is non-empty, and several rows fall back from one field to another. The description is shown in
 * an inflated LayoutCompanyBodyInfo1Binding, and bindContent must run after that binding is
 * created. A posted check then shows the expand toggle only for long text.
 */
package com.zendetor.job.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.zendetor.job.R;
import com.zendetor.job.bean.JobDetailBean;
import com.zendetor.job.databinding.LayoutCompanyBodyInfo1Binding;

import java.util.ArrayList;
import java.util.List;
import app.companyview.ContentExpandClickListener;

/**
 * 视频面试中查看职位详情弹窗
 * <p>
 * During a video interview, shows the job being talked about as a bottom sheet: title and salary,
 * the requirements line (experience · education · area), the company, the address, and the job
 * description, folded to four lines with a "查看全部" / "收起" toggle.
 */
public class IMChatVideoCallJobDetailPopup extends BottomPopupView {
    /** Read by listeners that act on views of this popup; carries no state. */
    public static int classInitMarker = 0;

    /**
     * Used both as the starting maxLines of the description and as the threshold in the posted
     * line-count check, so the two always agree.
     */
    private static final int FOLDED_LINES = 4;

    private final JobDetailBean mJobDetailBean;
    /**
     * Assigned only on the non-null job branch of onCreate, just before bindContent reads it; it
     * stays null when the popup shows the empty placeholder.
     */
    private LayoutCompanyBodyInfo1Binding mContentBinding;

    public IMChatVideoCallJobDetailPopup(@NonNull Context context, JobDetailBean jobDetailBean) {
        super(context);
        mJobDetailBean = jobDetailBean;
    }

    public JobDetailBean getJobDetailBean() {
        return mJobDetailBean;
    }

    @Override
    protected int getMaxHeight() {
        // Upper bound on the sheet height; for example, a 2000 px screen gives 1400 px, and the
        // weighted scroll view absorbs any overflow.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        JobDetailBean job = mJobDetailBean;

        LinearLayout panel = PopupViewKit.bottomPanel(context);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = PopupViewKit.title(context, "职位详情");
        title.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        header.addView(title, PopupViewKit.weighted(1));
        TextView close = PopupViewKit.row(context, "关闭", PopupViewKit.TEXT_GREY, v -> dismiss());
        header.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(header, PopupViewKit.matchWrap());
        panel.addView(PopupViewKit.divider(context));

        ScrollView scroll = new ScrollView(context);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        int pad = PopupViewKit.dp(context, 16);
        // Half padding on top, because the divider already separates the body from the header; for
        // example, 16 dp gives 8 dp above and 16 dp on the other sides.
        body.setPadding(pad, pad / 2, pad, pad);
        scroll.addView(body, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Without a bean there are no rows to fill, so only the centred grey notice is added, and
        // mContentBinding stays unset.
        if (job == null) {
            TextView empty = PopupViewKit.text(context, "暂无职位信息", 14, PopupViewKit.TEXT_GREY);
            empty.setGravity(Gravity.CENTER);
            body.addView(empty, PopupViewKit.matchWrap());
        } else {
            LinearLayout titleRow = new LinearLayout(context);
            titleRow.setOrientation(LinearLayout.HORIZONTAL);
            // nonNull turns a missing title into "" so the TextView gets an empty string rather
            // than null; the salary below is handled the same way.
            TextView jobTitle = PopupViewKit.text(context, nonNull(job.getTitle()), 18, PopupViewKit.TEXT_DARK);
            jobTitle.setTypeface(jobTitle.getTypeface(), android.graphics.Typeface.BOLD);
            titleRow.addView(jobTitle, PopupViewKit.weighted(1));
            TextView salary = PopupViewKit.text(context, nonNull(job.getSalary_display()), 16, PopupViewKit.mainColor());
            titleRow.addView(salary, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            body.addView(titleRow, PopupViewKit.matchWrap());

            // Collects only the non-empty values among years, education and area, so the separator
            // never doubles; for example, values "A", "" and "C" join to "A · C", and all three
            // empty add no row at all.
            List<String> parts = new ArrayList<>();
            addIfNotEmpty(parts, job.getWork_years_value());
            addIfNotEmpty(parts, job.getEdu_value());
            // The area is a nested object and may be absent, so its name is read only when the
            // object exists.
            if (job.getTrading_area() != null) {
                addIfNotEmpty(parts, job.getTrading_area().getName());
            }
            if (!parts.isEmpty()) {
                body.addView(line(context, TextUtils.join(" · ", parts), 13, PopupViewKit.TEXT_GREY, 8));
            }

            // Prefers the plain company name, and falls back to the nested company's short name
            // only when the first is empty and the company object exists; the row is skipped if
            // both are empty.
            String companyName = job.getCompany_name();
            if (TextUtils.isEmpty(companyName) && job.getCompany() != null) {
                companyName = job.getCompany().getShort_name();
            }
            if (!TextUtils.isEmpty(companyName)) {
                body.addView(line(context, "公司：" + companyName, 14, PopupViewKit.TEXT_DARK, 12));
            }
            // Uses the display address of addressInfo when that object exists and its text is
            // non-empty, otherwise the top-level address; an empty result drops the row.
            String address = job.getAddressInfo() != null && !TextUtils.isEmpty(job.getAddressInfo().getDisplay_address())
                    ? job.getAddressInfo().getDisplay_address() : job.getAddress();
            if (!TextUtils.isEmpty(address)) {
                body.addView(line(context, "地址：" + address, 14, PopupViewKit.TEXT_DARK, 6));
            }
            if (!TextUtils.isEmpty(job.getContact_name())) {
                body.addView(line(context, "联系人：" + job.getContact_name(), 14, PopupViewKit.TEXT_DARK, 6));
            }

            TextView descTitle = line(context, "职位描述", 15, PopupViewKit.TEXT_DARK, 16);
            descTitle.setTypeface(descTitle.getTypeface(), android.graphics.Typeface.BOLD);
            body.addView(descTitle);
            // The view is inflated against body with attach set to false, so the XML layout params
            // resolve as LinearLayout params; it is then added explicitly with match-width params.
            mContentBinding = LayoutCompanyBodyInfo1Binding.inflate(LayoutInflater.from(context), body, false);
            body.addView(mContentBinding.getRoot(), PopupViewKit.matchWrap());
            // Must come after the binding is assigned on the line above, because bindContent reads
            // mContentBinding directly.
            bindContent(nonNull(job.getContent()));
        }
        // Weighted, so the description scrolls when the sheet reaches its largest height.
        panel.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // Hands the finished panel to the popup as its content; the views built above are not
        // attached to anything until this call.
        addPopupContent(panel);
    }

    /** The description, folded when it is longer than four lines. */
    private void bindContent(String content) {
        LayoutCompanyBodyInfo1Binding binding = mContentBinding;
        // An empty or null-replaced description shows the "暂无描述" placeholder, which is short
        // enough that the toggle stays hidden.
        binding.tvCompanyContent.setText(TextUtils.isEmpty(content) ? "暂无描述" : content);
        // Starts folded; the text, arrow and listener below set the matching collapsed state that
        // ContentExpandClickListener then flips.
        binding.tvCompanyContent.setMaxLines(FOLDED_LINES);
        binding.tvContentMore.setText("查看全部");
        binding.ivContentMore.setImageResource(R.drawable.job_content_down);
        // One listener instance serves both the text and the arrow, so tapping either toggles the
        // same state.
        View.OnClickListener toggle = new ContentExpandClickListener(binding);
        binding.tvContentMore.setOnClickListener(toggle);
        binding.ivContentMore.setOnClickListener(toggle);
        // The toggle only shows when the text really is longer than the folded lines.
        binding.tvCompanyContent.post(() -> {
            boolean foldable = binding.tvCompanyContent.getLineCount() > FOLDED_LINES;
            binding.tvContentMore.setVisibility(foldable ? VISIBLE : GONE);
            binding.ivContentMore.setVisibility(foldable ? VISIBLE : GONE);
        });
    }

    /**
     * Sets match-width params with a top margin on the view itself, so callers can add it with a
     * plain addView and still keep the margin.
     */
    private static TextView line(Context context, String text, float sp, int color, float topMarginDp) {
        TextView view = PopupViewKit.text(context, text, sp, color);
        LinearLayout.LayoutParams params = PopupViewKit.matchWrap();
        params.topMargin = PopupViewKit.dp(context, topMarginDp);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Skips null and "" alike, which keeps empty values out of the joined requirements line.
     */
    private static void addIfNotEmpty(List<String> parts, String part) {
        if (!TextUtils.isEmpty(part)) {
            parts.add(part);
        }
    }

    /**
     * Maps null to "" and leaves any other string as it is.
     */
    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
