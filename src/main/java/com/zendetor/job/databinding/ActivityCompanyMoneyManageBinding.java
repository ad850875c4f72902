/*
 * Gives typed access to a money management screen whose root is a CoordinatorLayout. It holds an
 * app bar, an included header, a sliding tab strip, an included title bar and a ViewPager. inflate
 * builds the tree and passes the root to bind. bind resolves five required ids in order, wraps the
 * header and title in their own binding classes, and builds the instance through the private
 * constructor. Nothing here connects the tab strip to the pager; any such link is made by the
 * caller.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_company_money_manage: a collapsing balance header and the log tabs
 * in an AppBarLayout, the log pages below, and the title bar drawn over the header.
 */
public final class ActivityCompanyMoneyManageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Wraps the included header layout; its child views are reached through this binding.
   */
  @NonNull
  public final LayoutMoneyManageHeaderBinding header;

  /**
   * A third-party SlidingTabLayout, so the view under tab_layout must be that class or the generic
   * lookup throws ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Built with TitleBinding, so the included layout under title must satisfy that class's own
   * bind.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; every argument has already been found by bind, in the same order as the lookups.
   */
  private ActivityCompanyMoneyManageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayoutMoneyManageHeaderBinding header,
      @NonNull SlidingTabLayout tabLayout, @NonNull TitleBinding title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.header = header;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyMoneyManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyMoneyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_company_money_manage, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyMoneyManageBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // A break leaves id on the first absent view in the order app_bar_layout, header, tab_layout,
    // title, view_pager. Example: header missing means the message names header even if view_pager
    // is missing too.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Nested bind runs before tab_layout is checked, so a failure inside the header layout wins
      // over later missing ids.
      LayoutMoneyManageHeaderBinding binding_header = LayoutMoneyManageHeaderBinding.bind(header);

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBinding binding_title = TitleBinding.bind(title);

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout happens only once all five views are found.
      return new ActivityCompanyMoneyManageBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_header, tabLayout, binding_title, viewPager);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
