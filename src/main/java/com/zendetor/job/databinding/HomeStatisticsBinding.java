/*
 * Binds the home_statistics layout: an ImageView and three items that share the
 * ItemStatisticsBinding type, each built from the sub-view under its own id (compnay, position,
 * resume). HomeHeaderBinding creates it from its R.id.statistics sub-view, and inflate creates it
 * alone. bind checks the ids in order, and a missing one ends the call with a NullPointerException
 * that names it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class HomeStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three ItemStatisticsBinding fields share a type, so the constructor's argument order, not
   * the type, decides which sub-view each one wraps.
   */
  @NonNull
  public final ItemStatisticsBinding compnay;

  @NonNull
  public final ConstraintLayout cslStatistics;

  @NonNull
  public final ImageView ivStatistics;

  @NonNull
  public final ItemStatisticsBinding position;

  @NonNull
  public final ItemStatisticsBinding resume;

  private HomeStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemStatisticsBinding compnay, @NonNull ConstraintLayout cslStatistics,
      @NonNull ImageView ivStatistics, @NonNull ItemStatisticsBinding position,
      @NonNull ItemStatisticsBinding resume) {
    this.rootView = rootView;
    this.compnay = compnay;
    this.cslStatistics = cslStatistics;
    this.ivStatistics = ivStatistics;
    this.position = position;
    this.resume = resume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attaching, if requested, is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.compnay;
      View compnay = rootView.findViewById(id);
      if (compnay == null) {
        break missingId;
      }
      // This nested binding is created before the remaining checks. If iv_statistics, position or
      // resume is absent, it is discarded when bind throws.
      ItemStatisticsBinding binding_compnay = ItemStatisticsBinding.bind(compnay);

      // The cast sits between lookups. A missing compnay is reported as a missing id, whereas a
      // root of the wrong type raises ClassCastException before iv_statistics is checked.
      ConstraintLayout cslStatistics = (ConstraintLayout) rootView;

      id = R.id.iv_statistics;
      ImageView ivStatistics = rootView.findViewById(id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.position;
      View position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }
      ItemStatisticsBinding binding_position = ItemStatisticsBinding.bind(position);

      id = R.id.resume;
      View resume = rootView.findViewById(id);
      if (resume == null) {
        break missingId;
      }
      ItemStatisticsBinding binding_resume = ItemStatisticsBinding.bind(resume);

      // Like the other root-as-field bindings, cslStatistics and getRoot() return the same
      // ConstraintLayout.
      return new HomeStatisticsBinding((ConstraintLayout) rootView, binding_compnay, cslStatistics,
          ivStatistics, binding_position, binding_resume);
    }
    // Example: a tree lacking resume yields a message ending in id/resume. An item whose own views
    // are incomplete is reported by ItemStatisticsBinding.bind, not here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
