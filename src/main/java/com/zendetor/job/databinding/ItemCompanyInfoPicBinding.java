/*
 * Binds one picture section of the company-info form: an edit icon, a RecyclerView for the
 * pictures and four text views. inflate() builds item_company_info_pic and passes the root to
 * bind(). bind() looks up the six children one by one in declaration order and gives up on the
 * first that is missing. Only then does it cast the root to LinearLayout and pass all seven
 * references to the private constructor. Nothing is set on the views, so the caller fills the
 * texts and gives the RecyclerView its adapter and layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_company_info_pic.xml: a picture section of the company-info form (album,
 * video or licence): title, tips, edit link and the pictures.
 */
public final class ItemCompanyInfoPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemEdit;

  /**
   * Only the reference is stored. bind() sets no adapter or layout manager, so the list shows
   * nothing until the caller provides them.
   */
  @NonNull
  public final RecyclerView rlItem;

  @NonNull
  public final TextView tvItemEdit;

  @NonNull
  public final TextView tvItemNeed;

  @NonNull
  public final TextView tvItemTips;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * The parameter order matches the alphabetical field order, not the visual order of the layout.
   * Callers never see it, since only bind() calls this constructor.
   */
  private ItemCompanyInfoPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemEdit,
      @NonNull RecyclerView rlItem, @NonNull TextView tvItemEdit, @NonNull TextView tvItemNeed,
      @NonNull TextView tvItemTips, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemEdit = ivItemEdit;
    this.rlItem = rlItem;
    this.tvItemEdit = tvItemEdit;
    this.tvItemNeed = tvItemNeed;
    this.tvItemTips = tvItemTips;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyInfoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyInfoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_info_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyInfoPicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_item_edit;
      ImageView ivItemEdit = rootView.findViewById(id);
      if (ivItemEdit == null) {
        break missingId;
      }

      id = R.id.rl_item;
      // The generic findViewById casts to RecyclerView at this assignment. A view with this id but
      // of another class throws a ClassCastException here instead of reaching the null check.
      RecyclerView rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_item_edit;
      TextView tvItemEdit = rootView.findViewById(id);
      if (tvItemEdit == null) {
        break missingId;
      }

      id = R.id.tv_item_need;
      // Example: the fourth of six lookups. If tv_item_need is missing, the three views found so
      // far are dropped, the last two are never looked up, and the message names tv_item_need.
      TextView tvItemNeed = rootView.findViewById(id);
      if (tvItemNeed == null) {
        break missingId;
      }

      id = R.id.tv_item_tips;
      TextView tvItemTips = rootView.findViewById(id);
      if (tvItemTips == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast here is the last step that can
      // fail.
      return new ItemCompanyInfoPicBinding((LinearLayout) rootView, ivItemEdit, rlItem, tvItemEdit,
          tvItemNeed, tvItemTips, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
