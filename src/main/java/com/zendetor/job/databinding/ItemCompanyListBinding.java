/*
 * Holds direct references to the views of the company list item, rooted at a ConstraintLayout, so
 * callers read fields instead of searching the tree. Both inflate overloads create the view tree
 * and hand it to bind. bind looks up each id in a fixed order, binds the three included
 * sub-layouts through their own binding classes, and builds an instance only when every lookup has
 * succeeded. All fields are final and fixed at construction, and each points into the one tree
 * that getRoot returns.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

public final class ItemCompanyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout found under id auth, so its child views are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final ItemLabelAuthBinding auth;

  @NonNull
  public final CardView cvLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ItemLabelCompanyBinding label;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final LabelsView lvTags;

  @NonNull
  public final ItemLabelServiceBinding service;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvJobCount;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobTitle1;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSubarea;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself stores the references without checking them.
   */
  private ItemCompanyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemLabelAuthBinding auth, @NonNull CardView cvLogo, @NonNull ImageView ivLogo,
      @NonNull ItemLabelCompanyBinding label, @NonNull LinearLayout llJob,
      @NonNull LabelsView lvTags, @NonNull ItemLabelServiceBinding service,
      @NonNull TextView tvCompanyName, @NonNull TextView tvJobCount, @NonNull TextView tvJobTitle,
      @NonNull TextView tvJobTitle1, @NonNull TextView tvScale, @NonNull TextView tvSubarea) {
    this.rootView = rootView;
    this.auth = auth;
    this.cvLogo = cvLogo;
    this.ivLogo = ivLogo;
    this.label = label;
    this.llJob = llJob;
    this.lvTags = lvTags;
    this.service = service;
    this.tvCompanyName = tvCompanyName;
    this.tvJobCount = tvJobCount;
    this.tvJobTitle = tvJobTitle;
    this.tvJobTitle1 = tvJobTitle1;
    this.tvScale = tvScale;
    this.tvSubarea = tvSubarea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout_ attributes on the root, so use the
    // three-argument form when the item will sit in a list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false and the view is attached by hand below, yet
    // the parent is still passed so the root gets layout parameters of the parent's type.
    View root = inflater.inflate(R.layout.item_company_list, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that on a break it holds exactly the id that
      // failed; no view after the first missing one is checked.
      id = R.id.auth;
      View auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so a missing child inside it surfaces
      // from that class's bind before cv_logo is looked up.
      ItemLabelAuthBinding binding_auth = ItemLabelAuthBinding.bind(auth);

      id = R.id.cv_logo;
      CardView cvLogo = rootView.findViewById(id);
      if (cvLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.label;
      View label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      ItemLabelCompanyBinding binding_label = ItemLabelCompanyBinding.bind(label);

      id = R.id.ll_job;
      LinearLayout llJob = rootView.findViewById(id);
      if (llJob == null) {
        break missingId;
      }

      id = R.id.lv_tags;
      LabelsView lvTags = rootView.findViewById(id);
      if (lvTags == null) {
        break missingId;
      }

      id = R.id.service;
      View service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }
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

      id = R.id.tv_job_title1;
      TextView tvJobTitle1 = rootView.findViewById(id);
      if (tvJobTitle1 == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ItemCompanyListBinding((ConstraintLayout) rootView, binding_auth, cvLogo, ivLogo,
          binding_label, llJob, lvTags, binding_service, tvCompanyName, tvJobCount, tvJobTitle,
          tvJobTitle1, tvScale, tvSubarea);
    }
    // Turns the failed integer id into its full resource name, so a missing tags view yields a
    // message ending in id/lv_tags rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
