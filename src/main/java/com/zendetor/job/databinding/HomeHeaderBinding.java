/*
 * Gives typed access to the home_header layout: a Banner with a PageIndicatorView, two
 * RecyclerViews, six ImageViews and three sections held as HomeInfoBinding, HomePositionBinding
 * and HomeStatisticsBinding. inflate builds the tree and hands it to bind. bind finds each
 * required id and passes each section's sub-view on to that section's own bind, which repeats the
 * same lookup-or-throw steps on the smaller tree. A missing view at any depth ends the whole call
 * with a NullPointerException that names it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;
import com.rd.PageIndicatorView;
import com.youth.banner.Banner;

public final class HomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * The same object as getRoot(): bind assigns the root itself here rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout cslHeader;

  @NonNull
  public final PageIndicatorView indicator;

  /**
   * Each section's bind casts the view it gets to ConstraintLayout. The views under R.id.info,
   * R.id.position_type and R.id.statistics must therefore be ConstraintLayouts.
   */
  @NonNull
  public final HomeInfoBinding info;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLine0;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivLine3;

  @NonNull
  public final ImageView ivLine4;

  @NonNull
  public final ImageView ivLine5;

  @NonNull
  public final HomePositionBinding positionType;

  @NonNull
  public final RecyclerView rlMenu;

  @NonNull
  public final RecyclerView rlSpecial;

  @NonNull
  public final HomeStatisticsBinding statistics;

  /**
   * Six ImageViews and two RecyclerViews sit among these positional parameters, so the order must
   * match the call in bind exactly.
   */
  private HomeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout cslHeader, @NonNull PageIndicatorView indicator,
      @NonNull HomeInfoBinding info, @NonNull ImageView ivLine, @NonNull ImageView ivLine0,
      @NonNull ImageView ivLine2, @NonNull ImageView ivLine3, @NonNull ImageView ivLine4,
      @NonNull ImageView ivLine5, @NonNull HomePositionBinding positionType,
      @NonNull RecyclerView rlMenu, @NonNull RecyclerView rlSpecial,
      @NonNull HomeStatisticsBinding statistics) {
    this.rootView = rootView;
    this.banner = banner;
    this.cslHeader = cslHeader;
    this.indicator = indicator;
    this.info = info;
    this.ivLine = ivLine;
    this.ivLine0 = ivLine0;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.ivLine4 = ivLine4;
    this.ivLine5 = ivLine5;
    this.positionType = positionType;
    this.rlMenu = rlMenu;
    this.rlSpecial = rlSpecial;
    this.statistics = statistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner;
      // This search covers the whole header tree, including the info section, whose own bind also
      // requires R.id.banner. findViewById returns the first match in depth-first child order, so
      // reordering children can change which Banner lands here.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // No lookup or null check, since the field is the root. A root of another type throws
      // ClassCastException at this line, after banner has been found but before any later id is
      // checked.
      ConstraintLayout cslHeader = (ConstraintLayout) rootView;

      id = R.id.indicator;
      PageIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.info;
      View info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }
      // HomeInfoBinding.bind runs before the remaining header lookups. A view missing inside the
      // info section is therefore reported even when a later header id is also absent.
      HomeInfoBinding binding_info = HomeInfoBinding.bind(info);

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_line0;
      ImageView ivLine0 = rootView.findViewById(id);
      if (ivLine0 == null) {
        break missingId;
      }

      id = R.id.iv_line2;
      ImageView ivLine2 = rootView.findViewById(id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.iv_line3;
      ImageView ivLine3 = rootView.findViewById(id);
      if (ivLine3 == null) {
        break missingId;
      }

      id = R.id.iv_line4;
      ImageView ivLine4 = rootView.findViewById(id);
      if (ivLine4 == null) {
        break missingId;
      }

      id = R.id.iv_line5;
      ImageView ivLine5 = rootView.findViewById(id);
      if (ivLine5 == null) {
        break missingId;
      }

      id = R.id.position_type;
      View positionType = rootView.findViewById(id);
      if (positionType == null) {
        break missingId;
      }
      HomePositionBinding binding_positionType = HomePositionBinding.bind(positionType);

      id = R.id.rl_menu;
      RecyclerView rlMenu = rootView.findViewById(id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.rl_special;
      RecyclerView rlSpecial = rootView.findViewById(id);
      if (rlSpecial == null) {
        break missingId;
      }

      id = R.id.statistics;
      View statistics = rootView.findViewById(id);
      if (statistics == null) {
        break missingId;
      }
      HomeStatisticsBinding binding_statistics = HomeStatisticsBinding.bind(statistics);

      return new HomeHeaderBinding((ConstraintLayout) rootView, banner, cslHeader, indicator,
          binding_info, ivLine, ivLine0, ivLine2, ivLine3, ivLine4, ivLine5, binding_positionType,
          rlMenu, rlSpecial, binding_statistics);
    }
    // When this line runs, id holds the first header-level id not found. A missing view inside a
    // section is never reported here, because the section's own bind throws first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
