/*
 * Binds the popup_top_company_release layout, rooted at a LinearLayout, to typed fields, including
 * four nested bindings built from the views with IDs ll_day_1 to ll_day_4. Both inflate methods
 * create the view tree and then call bind, which resolves each required view once, in a fixed
 * order, and passes the results to the private constructor. Each of the four ll_day views is first
 * found as a plain View and then handed to ItemPopupTopCompanyReleaseBinding.bind, so the views
 * inside it are resolved by that class. Any absent required view aborts bind with an exception
 * rather than returning a partial binding.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class PopupTopCompanyReleaseBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRelease;

  @NonNull
  public final Button btnReleaseTop;

  @NonNull
  public final LinearLayout cslPopupSuperTop;

  @NonNull
  public final LinearLayout cslPopupTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPopupSuperTop;

  @NonNull
  public final ImageView ivPopupTop;

  /**
   * Holds the nested binding built from the view found under ll_day_1, not that view itself;
   * llDay2 to llDay4 follow the same pattern for their own IDs.
   */
  @NonNull
  public final ItemPopupTopCompanyReleaseBinding llDay1;

  @NonNull
  public final ItemPopupTopCompanyReleaseBinding llDay2;

  @NonNull
  public final ItemPopupTopCompanyReleaseBinding llDay3;

  @NonNull
  public final ItemPopupTopCompanyReleaseBinding llDay4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvECoin;

  @NonNull
  public final TextView tvEnhanceTop;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUsable;

  @NonNull
  public final TextView way;

  /**
   * Private, so only bind creates instances, after every lookup and each nested bind has produced
   * a non-null value; nothing is checked again here.
   */
  private PopupTopCompanyReleaseBinding(@NonNull LinearLayout rootView, @NonNull Button btnRelease,
      @NonNull Button btnReleaseTop, @NonNull LinearLayout cslPopupSuperTop,
      @NonNull LinearLayout cslPopupTop, @NonNull ImageView ivClose,
      @NonNull ImageView ivPopupSuperTop, @NonNull ImageView ivPopupTop,
      @NonNull ItemPopupTopCompanyReleaseBinding llDay1,
      @NonNull ItemPopupTopCompanyReleaseBinding llDay2,
      @NonNull ItemPopupTopCompanyReleaseBinding llDay3,
      @NonNull ItemPopupTopCompanyReleaseBinding llDay4, @NonNull TextView title,
      @NonNull TextView tvECoin, @NonNull TextView tvEnhanceTop, @NonNull TextView tvJi,
      @NonNull TextView tvTop, @NonNull TextView tvUsable, @NonNull TextView way) {
    this.rootView = rootView;
    this.btnRelease = btnRelease;
    this.btnReleaseTop = btnReleaseTop;
    this.cslPopupSuperTop = cslPopupSuperTop;
    this.cslPopupTop = cslPopupTop;
    this.ivClose = ivClose;
    this.ivPopupSuperTop = ivPopupSuperTop;
    this.ivPopupTop = ivPopupTop;
    this.llDay1 = llDay1;
    this.llDay2 = llDay2;
    this.llDay3 = llDay3;
    this.llDay4 = llDay4;
    this.title = title;
    this.tvECoin = tvECoin;
    this.tvEnhanceTop = tvEnhanceTop;
    this.tvJi = tvJi;
    this.tvTop = tvTop;
    this.tvUsable = tvUsable;
    this.way = way;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTopCompanyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and nothing is
    // attached; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTopCompanyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching is done separately
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_top_company_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws while the root is already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static PopupTopCompanyReleaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup so that a break leaves it naming the view that was not
    // found; only the first missing view in this order is reported. For example, if
    // btn_release_top is absent, the break happens with id equal to R.id.btn_release_top, and none
    // of the later sixteen lookups run.
    missingId: {
      id = R.id.btn_release;
      Button btnRelease = rootView.findViewById(id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.btn_release_top;
      Button btnReleaseTop = rootView.findViewById(id);
      if (btnReleaseTop == null) {
        break missingId;
      }

      id = R.id.csl_popup_super_top;
      LinearLayout cslPopupSuperTop = rootView.findViewById(id);
      if (cslPopupSuperTop == null) {
        break missingId;
      }

      id = R.id.csl_popup_top;
      LinearLayout cslPopupTop = rootView.findViewById(id);
      if (cslPopupTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_popup_super_top;
      ImageView ivPopupSuperTop = rootView.findViewById(id);
      if (ivPopupSuperTop == null) {
        break missingId;
      }

      id = R.id.iv_popup_top;
      ImageView ivPopupTop = rootView.findViewById(id);
      if (ivPopupTop == null) {
        break missingId;
      }

      id = R.id.ll_day_1;
      // Found as a plain View because here only its presence is checked; its inner views are
      // resolved by the nested bind on the next step.
      View llDay1 = rootView.findViewById(id);
      if (llDay1 == null) {
        break missingId;
      }
      // The nested binding is built right away, so any lookups it makes run before ll_day_2 and
      // the later views of this layout are checked.
      ItemPopupTopCompanyReleaseBinding binding_llDay1 = ItemPopupTopCompanyReleaseBinding.bind(llDay1);

      id = R.id.ll_day_2;
      View llDay2 = rootView.findViewById(id);
      if (llDay2 == null) {
        break missingId;
      }
      ItemPopupTopCompanyReleaseBinding binding_llDay2 = ItemPopupTopCompanyReleaseBinding.bind(llDay2);

      id = R.id.ll_day_3;
      View llDay3 = rootView.findViewById(id);
      if (llDay3 == null) {
        break missingId;
      }
      ItemPopupTopCompanyReleaseBinding binding_llDay3 = ItemPopupTopCompanyReleaseBinding.bind(llDay3);

      id = R.id.ll_day_4;
      View llDay4 = rootView.findViewById(id);
      if (llDay4 == null) {
        break missingId;
      }
      ItemPopupTopCompanyReleaseBinding binding_llDay4 = ItemPopupTopCompanyReleaseBinding.bind(llDay4);

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_e_coin;
      TextView tvECoin = rootView.findViewById(id);
      if (tvECoin == null) {
        break missingId;
      }

      id = R.id.tv_enhance_top;
      TextView tvEnhanceTop = rootView.findViewById(id);
      if (tvEnhanceTop == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = rootView.findViewById(id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_usable;
      TextView tvUsable = rootView.findViewById(id);
      if (tvUsable == null) {
        break missingId;
      }

      id = R.id.way;
      TextView way = rootView.findViewById(id);
      if (way == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded, the four ll_day ones included. The cast
      // requires the root passed to bind to be a LinearLayout, and any other type throws
      // ClassCastException here.
      return new PopupTopCompanyReleaseBinding((LinearLayout) rootView, btnRelease, btnReleaseTop,
          cslPopupSuperTop, cslPopupTop, ivClose, ivPopupSuperTop, ivPopupTop, binding_llDay1,
          binding_llDay2, binding_llDay3, binding_llDay4, title, tvECoin, tvEnhanceTop, tvJi, tvTop,
          tvUsable, way);
    }
    // Only reached through a break, so id names the failed lookup; getResourceName converts it to
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
