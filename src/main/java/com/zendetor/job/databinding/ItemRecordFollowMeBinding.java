/*
 * Binds a company row that mixes plain views with three included layouts, auth, label and service,
 * each held as its own binding object rather than a View. bind walks the ids in alphabetical
 * order, binding each include as soon as its root is found, and builds the outer binding only
 * after all eleven entries are present. Any failure, whether a missing id here or an exception
 * from a nested bind, stops the walk, so later views are never looked up. The root is cast to
 * ConstraintLayout only when the binding is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_record_follow_me.xml: one company row (logo, name, tags, size, area and its
 * latest job).
 */
public final class ItemRecordFollowMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object built from the auth include's root, not the View itself.
   */
  @NonNull
  public final ItemLabelAuthBinding auth;

  @NonNull
  public final ImageView ivJobMore;

  @NonNull
  public final ImageView ivLogo;

  /**
   * label here is an ItemLabelCompanyBinding; ItemRecordMyFollowingBinding binds its own label id
   * with a different class.
   */
  @NonNull
  public final ItemLabelCompanyBinding label;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final ItemLabelServiceBinding service;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvJobCount;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSubarea;

  /**
   * Private and called only from bind; the three include arguments arrive as already bound
   * objects.
   */
  private ItemRecordFollowMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemLabelAuthBinding auth, @NonNull ImageView ivJobMore, @NonNull ImageView ivLogo,
      @NonNull ItemLabelCompanyBinding label, @NonNull LinearLayout llJob,
      @NonNull ItemLabelServiceBinding service, @NonNull TextView tvCompanyName,
      @NonNull TextView tvJobCount, @NonNull TextView tvJobTitle, @NonNull TextView tvScale,
      @NonNull TextView tvSubarea) {
    this.rootView = rootView;
    this.auth = auth;
    this.ivJobMore = ivJobMore;
    this.ivLogo = ivLogo;
    this.label = label;
    this.llJob = llJob;
    this.service = service;
    this.tvCompanyName = tvCompanyName;
    this.tvJobCount = tvJobCount;
    this.tvJobTitle = tvJobTitle;
    this.tvScale = tvScale;
    this.tvSubarea = tvSubarea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordFollowMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordFollowMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_follow_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordFollowMeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Leaving this block by break is the only way to reach the throw, so id always holds the
    // missing view's id there.
    missingId: {
      id = R.id.auth;
      View auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemLabelAuthBinding binding_auth = ItemLabelAuthBinding.bind(auth);

      // If the nested bind above throws, control never gets here, and the exception comes from
      // that call rather than from the throw at the end of this method.
      id = R.id.iv_job_more;
      ImageView ivJobMore = rootView.findViewById(id);
      if (ivJobMore == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id, so if both label and tv_scale are missing, the
      // message names label.
      id = R.id.label;
      View label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemLabelCompanyBinding binding_label = ItemLabelCompanyBinding.bind(label);

      id = R.id.ll_job;
      LinearLayout llJob = rootView.findViewById(id);
      if (llJob == null) {
        break missingId;
      }

      id = R.id.service;
      View service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemLabelServiceBinding binding_service = ItemLabelServiceBinding.bind(service);

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_job_count;
      TextView tvJobCount = rootView.findViewById(id);
      if (tvJobCount == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_subarea;
      TextView tvSubarea = rootView.findViewById(id);
      if (tvSubarea == null) {
        break missingId;
      }

      // The cast can fail only here, after all eleven entries were found, since no earlier line
      // casts the root.
      return new ItemRecordFollowMeBinding((ConstraintLayout) rootView, binding_auth, ivJobMore,
          ivLogo, binding_label, llJob, binding_service, tvCompanyName, tvJobCount, tvJobTitle,
          tvScale, tvSubarea);
    }
    // Names the first missing id in package:id/name form, for example ending in id/ll_job when
    // ll_job is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
