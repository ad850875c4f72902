/*
 * Binds layout_home_statistics: a LinearLayout root, a clickable statistics row with its icon and
 * divider, and three copies of the same included item, each wrapped in its own
 * ItemStatisticsBinding. The inflate overloads inflate the layout and end in bind(). bind() finds
 * every id in a fixed order, binds each include from the root the lookup returns, and throws
 * NullPointerException naming the first id missing.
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
 * View binding for layout_home_statistics.xml: the home page statistics section.
 */
public final class LayoutHomeStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three ItemStatisticsBinding instances, built from the include with id compnay. The
   * field name follows that id.
   */
  @NonNull
  public final ItemStatisticsBinding compnay;

  @NonNull
  public final ConstraintLayout cslStatistics;

  @NonNull
  public final ImageView ivStatistics;

  @NonNull
  public final TextView linearViewDivider;

  /**
   * A separate instance from compnay and resume, although all three wrap the same item layout.
   */
  @NonNull
  public final ItemStatisticsBinding position;

  @NonNull
  public final ItemStatisticsBinding resume;

  private LayoutHomeStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemStatisticsBinding compnay, @NonNull ConstraintLayout cslStatistics,
      @NonNull ImageView ivStatistics, @NonNull TextView linearViewDivider,
      @NonNull ItemStatisticsBinding position, @NonNull ItemStatisticsBinding resume) {
    this.rootView = rootView;
    this.compnay = compnay;
    this.cslStatistics = cslStatistics;
    this.ivStatistics = ivStatistics;
    this.linearViewDivider = linearViewDivider;
    this.position = position;
    this.resume = resume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStatisticsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each include is bound from its own root because the three copies share child ids. A search
    // from rootView for one of those ids would return only the first match in the tree.
    missingId: {
      // The include's id is set on the included root, so this lookup returns that root.
      id = R.id.compnay;
      View compnay = rootView.findViewById(id);
      if (compnay == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemStatisticsBinding binding_compnay = ItemStatisticsBinding.bind(compnay);

      id = R.id.csl_statistics;
      ConstraintLayout cslStatistics = rootView.findViewById(id);
      if (cslStatistics == null) {
        break missingId;
      }

      id = R.id.iv_statistics;
      ImageView ivStatistics = rootView.findViewById(id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      // The lookup and the nested bind() for position run only after the compnay, cslStatistics,
      // ivStatistics and divider lookups have passed, because a failure jumps out of the block.
      id = R.id.position;
      View position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemStatisticsBinding binding_position = ItemStatisticsBinding.bind(position);

      id = R.id.resume;
      View resume = rootView.findViewById(id);
      if (resume == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemStatisticsBinding binding_resume = ItemStatisticsBinding.bind(resume);

      // The three nested bindings are passed in the order compnay, position, resume, matching the
      // constructor's parameter order. Swapping them would silently bind the wrong data rows.
      return new LayoutHomeStatisticsBinding((LinearLayout) rootView, binding_compnay,
          cslStatistics, ivStatistics, linearViewDivider, binding_position, binding_resume);
    }
    // Exceptions from ItemStatisticsBinding.bind() are not caught here. Only a null from this
    // method's own lookups reaches this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
