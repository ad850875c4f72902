/*
 * Gathers the category screen's search field, its clear icon, three lists and a title include into
 * one binding. inflate() produces a tree and hands its root to bind(), which checks the six ids in
 * order and stops at the first absent one. The three RecyclerViews are independent references; the
 * binding gives them no adapters and ties none of them together.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_company_category: search box, the two-level category lists and the
 * search result list laid over them.
 */
public final class ActivityCompanyCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Only the view is kept; nothing here connects it to etSearch.
   */
  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final RecyclerView rlCategoryLeft;

  @NonNull
  public final RecyclerView rlCategoryRight;

  /**
   * A third list kept alongside the two category lists; this binding does not set which one is
   * visible.
   */
  @NonNull
  public final RecyclerView rlCategorySearch;

  @NonNull
  public final TitleBinding titleCategory;

  private ActivityCompanyCategoryBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearchClose, @NonNull RecyclerView rlCategoryLeft,
      @NonNull RecyclerView rlCategoryRight, @NonNull RecyclerView rlCategorySearch,
      @NonNull TitleBinding titleCategory) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchClose = ivSearchClose;
    this.rlCategoryLeft = rlCategoryLeft;
    this.rlCategoryRight = rlCategoryRight;
    this.rlCategorySearch = rlCategorySearch;
    this.titleCategory = titleCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_company_category, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyCategoryBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      // Checks run in this order: et_search, iv_search_close, the left, right and search lists,
      // then the title. With only rl_category_right missing, the first three pass and the message
      // names rl_category_right.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_close;
      ImageView ivSearchClose = rootView.findViewById(id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.rl_category_left;
      RecyclerView rlCategoryLeft = rootView.findViewById(id);
      if (rlCategoryLeft == null) {
        break missingId;
      }

      id = R.id.rl_category_right;
      RecyclerView rlCategoryRight = rootView.findViewById(id);
      if (rlCategoryRight == null) {
        break missingId;
      }

      id = R.id.rl_category_search;
      RecyclerView rlCategorySearch = rootView.findViewById(id);
      if (rlCategorySearch == null) {
        break missingId;
      }

      id = R.id.title_category;
      View titleCategory = rootView.findViewById(id);
      if (titleCategory == null) {
        break missingId;
      }
      // The title include is checked last, so its nested bind runs only after all five direct
      // views exist.
      TitleBinding binding_titleCategory = TitleBinding.bind(titleCategory);

      // The root cast assumes a LinearLayout root.
      return new ActivityCompanyCategoryBinding((LinearLayout) rootView, etSearch, ivSearchClose,
          rlCategoryLeft, rlCategoryRight, rlCategorySearch, binding_titleCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
