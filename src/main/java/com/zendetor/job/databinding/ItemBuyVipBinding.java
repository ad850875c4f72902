/*
 * Binds the item_buy_vip layout, a LinearLayout root containing three nested LinearLayouts and
 * nine text views, one of which is held as btnDetails. Both inflate overloads route through bind.
 * bind resolves all twelve children by ID in declaration order and constructs the binding only
 * when every one is found; otherwise it throws, naming the first missing ID. Fields are final and
 * assigned once, so the binding mirrors the tree as it was when bound.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemBuyVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the element behind btn_details must be a TextView or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final LinearLayout llJobFair;

  @NonNull
  public final LinearLayout llOption1;

  @NonNull
  public final LinearLayout llOption2;

  @NonNull
  public final TextView tvEbName;

  @NonNull
  public final TextView tvEbNum;

  @NonNull
  public final TextView tvJobFairNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReleaseNum;

  @NonNull
  public final TextView tvResumeNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemBuyVipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDetails,
      @NonNull LinearLayout llJobFair, @NonNull LinearLayout llOption1,
      @NonNull LinearLayout llOption2, @NonNull TextView tvEbName, @NonNull TextView tvEbNum,
      @NonNull TextView tvJobFairNum, @NonNull TextView tvPrice, @NonNull TextView tvReleaseNum,
      @NonNull TextView tvResumeNum, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.llJobFair = llJobFair;
    this.llOption1 = llOption1;
    this.llOption2 = llOption2;
    this.tvEbName = tvEbName;
    this.tvEbNum = tvEbNum;
    this.tvJobFairNum = tvJobFairNum;
    this.tvPrice = tvPrice;
    this.tvReleaseNum = tvReleaseNum;
    this.tvResumeNum = tvResumeNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only resolves layout params here; attaching is done on the next
    // lines and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and id is updated before each one. So when ll_option_1 and
    // tv_price are both absent, the break happens at ll_option_1 and only that name is reported.
    missingId: {
      id = R.id.btn_details;
      TextView btnDetails = rootView.findViewById(id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.ll_job_fair;
      LinearLayout llJobFair = rootView.findViewById(id);
      if (llJobFair == null) {
        break missingId;
      }

      id = R.id.ll_option_1;
      LinearLayout llOption1 = rootView.findViewById(id);
      if (llOption1 == null) {
        break missingId;
      }

      id = R.id.ll_option_2;
      LinearLayout llOption2 = rootView.findViewById(id);
      if (llOption2 == null) {
        break missingId;
      }

      id = R.id.tv_eb_name;
      TextView tvEbName = rootView.findViewById(id);
      if (tvEbName == null) {
        break missingId;
      }

      id = R.id.tv_eb_num;
      TextView tvEbNum = rootView.findViewById(id);
      if (tvEbNum == null) {
        break missingId;
      }

      id = R.id.tv_job_fair_num;
      TextView tvJobFairNum = rootView.findViewById(id);
      if (tvJobFairNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_release_num;
      TextView tvReleaseNum = rootView.findViewById(id);
      if (tvReleaseNum == null) {
        break missingId;
      }

      id = R.id.tv_resume_num;
      TextView tvResumeNum = rootView.findViewById(id);
      if (tvResumeNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views; the cast requires the root
      // to be a LinearLayout.
      return new ItemBuyVipBinding((LinearLayout) rootView, btnDetails, llJobFair, llOption1,
          llOption2, tvEbName, tvEbNum, tvJobFairNum, tvPrice, tvReleaseNum, tvResumeNum, tvTime,
          tvTitle);
    }
    // Runs only after a break; getResourceName turns the stored integer into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
