/*
 * Binds R.layout.activity_shield_company_search: the search EditText, a close ImageView, the
 * result RecyclerView and an included title wrapped as a TitleResumeBinding. inflate always
 * inflates detached, optionally adds the root to parent and then calls bind. bind looks up the ids
 * in the order et_shield_company_search, iv_shield_company_search_close, rl,
 * title_shield_compamy_search. It stops with a NullPointerException naming the first id it cannot
 * find. The title is converted last, so every direct view has been found before the nested bind
 * runs.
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
 * Binding for R.layout.activity_shield_company_search: company search box and results.
 */
public final class ActivityShieldCompanySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShieldCompanySearch;

  @NonNull
  public final ImageView ivShieldCompanySearchClose;

  @NonNull
  public final RecyclerView rl;

  /**
   * The title here is a TitleResumeBinding, unlike the TitleBinding held by
   * ActivityShieldCompanyBinding, so the two screens expose different title bindings.
   */
  @NonNull
  public final TitleResumeBinding titleShieldCompamySearch;

  private ActivityShieldCompanySearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etShieldCompanySearch, @NonNull ImageView ivShieldCompanySearchClose,
      @NonNull RecyclerView rl, @NonNull TitleResumeBinding titleShieldCompamySearch) {
    this.rootView = rootView;
    this.etShieldCompanySearch = etShieldCompanySearch;
    this.ivShieldCompanySearchClose = ivShieldCompanySearchClose;
    this.rl = rl;
    this.titleShieldCompamySearch = titleShieldCompamySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShieldCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShieldCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_shield_company_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShieldCompanySearchBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.et_shield_company_search;
      EditText etShieldCompanySearch = rootView.findViewById(id);
      if (etShieldCompanySearch == null) {
        break missingId;
      }

      id = R.id.iv_shield_company_search_close;
      ImageView ivShieldCompanySearchClose = rootView.findViewById(id);
      if (ivShieldCompanySearchClose == null) {
        break missingId;
      }

      // R.id.rl is also used by other layouts in this package. The lookup is scoped to rootView,
      // so the id only has to resolve within this hierarchy, and the first match there is taken.
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_shield_compamy_search;
      View titleShieldCompamySearch = rootView.findViewById(id);
      if (titleShieldCompamySearch == null) {
        break missingId;
      }
      // Runs after all direct lookups; any exception thrown by TitleResumeBinding.bind leaves this
      // method unchanged instead of becoming the missing-view error.
      TitleResumeBinding binding_titleShieldCompamySearch = TitleResumeBinding.bind(
          titleShieldCompamySearch);

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // passed.
      return new ActivityShieldCompanySearchBinding((LinearLayout) rootView, etShieldCompanySearch,
          ivShieldCompanySearchClose, rl, binding_titleShieldCompamySearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
