/*
 * Binds one spending-log row to its three text cells. inflate builds the row unattached and passes
 * it to bind. bind looks up tv_num, tv_remark and tv_time in that order inside a labelled block.
 * Any miss jumps out of the block to build an exception that names the missing id, and only a full
 * set reaches the constructor. Callers then write through the public fields and place getRoot in
 * their container.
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

/**
 * View binding for item_log_money_pay.xml: one spending record: time, amount and remark (also the
 * column heads).
 */
public final class ItemLogMoneyPayBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after all three lookups succeed. A root of another
   * type therefore fails with ClassCastException rather than with the missing-id message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  private ItemLogMoneyPayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvRemark, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogMoneyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogMoneyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_log_money_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogMoneyPayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      // Example: if tv_remark were absent, id would hold R.id.tv_remark when this break fires. The
      // message would then carry that resource's full name in package:id/tv_remark form.
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemLogMoneyPayBinding((LinearLayout) rootView, tvNum, tvRemark, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
