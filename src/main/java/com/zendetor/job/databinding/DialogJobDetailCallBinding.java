/*
 * Collects typed references to the eight views of the dialog_job_detail_call layout: two
 * LinearLayout containers, three ImageViews and three TextViews. inflate() builds the layout and
 * passes its root to bind(). bind() looks up the eight ids in a fixed order. It either returns a
 * fully populated binding or throws, naming the first id it could not find. Callers then use the
 * public fields directly, because nothing here sets text or listeners.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for dialog_job_detail_call.xml: the call dialog of a job or resume: the contact
 * numbers, each with a call button.
 */
public final class DialogJobDetailCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cslPhone and cslPhone2 are distinct views with distinct ids, and both must exist in the
   * layout, since bind() rejects either one missing.
   */
  @NonNull
  public final LinearLayout cslPhone;

  @NonNull
  public final LinearLayout cslPhone2;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivPhone2Call;

  @NonNull
  public final ImageView ivPhoneCall;

  @NonNull
  public final TextView tvCallTips;

  @NonNull
  public final TextView tvPhone2Num;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * Argument order matches the positional call in bind(). Swapping two parameters of the same
   * type, such as ivPhone2Call and ivPhoneCall, would still compile but would silently cross the
   * fields.
   */
  private DialogJobDetailCallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cslPhone,
      @NonNull LinearLayout cslPhone2, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivPhone2Call, @NonNull ImageView ivPhoneCall, @NonNull TextView tvCallTips,
      @NonNull TextView tvPhone2Num, @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.cslPhone = cslPhone;
    this.cslPhone2 = cslPhone2;
    this.ivDialogClose = ivDialogClose;
    this.ivPhone2Call = ivPhone2Call;
    this.ivPhoneCall = ivPhoneCall;
    this.tvCallTips = tvCallTips;
    this.tvPhone2Num = tvPhone2Num;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobDetailCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobDetailCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_job_detail_call, parent, false);
    // addView runs before bind(), so if a view turns out to be missing, the root is already inside
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobDetailCallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.csl_phone;
      LinearLayout cslPhone = rootView.findViewById(id);
      if (cslPhone == null) {
        break missingId;
      }

      // Each id must resolve to a LinearLayout, or the generic findViewById result throws
      // ClassCastException at this assignment.
      id = R.id.csl_phone2;
      LinearLayout cslPhone2 = rootView.findViewById(id);
      if (cslPhone2 == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_phone2_call;
      ImageView ivPhone2Call = rootView.findViewById(id);
      if (ivPhone2Call == null) {
        break missingId;
      }

      id = R.id.iv_phone_call;
      ImageView ivPhoneCall = rootView.findViewById(id);
      if (ivPhoneCall == null) {
        break missingId;
      }

      id = R.id.tv_call_tips;
      TextView tvCallTips = rootView.findViewById(id);
      if (tvCallTips == null) {
        break missingId;
      }

      id = R.id.tv_phone2_num;
      TextView tvPhone2Num = rootView.findViewById(id);
      if (tvPhone2Num == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // All eight lookups passed; only the root cast can still fail, if the layout root is not a
      // LinearLayout.
      return new DialogJobDetailCallBinding((LinearLayout) rootView, cslPhone, cslPhone2,
          ivDialogClose, ivPhone2Call, ivPhoneCall, tvCallTips, tvPhone2Num, tvPhoneNum);
    }
    // Example: a layout lacking tv_call_tips passes five lookups and breaks at the sixth, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
