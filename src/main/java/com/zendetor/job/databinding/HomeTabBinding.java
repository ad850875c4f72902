/*
 * Holds the views of the home tab bar: a TabLayout, a LabelsView of job types, two images and a
 * bottom divider. The layout root also serves as cslTab, so getRoot() and cslTab return the same
 * LinearLayout. bind() resolves the other five ids under the root and throws, naming the first one
 * that is absent. inflate() only creates the root and, if asked, attaches it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.zendetor.job.R;

/**
 * View binding for home_tab.xml: the job tabs of the home list, with the job-type labels under
 * them.
 */
public final class HomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; it is set by casting the root in bind(), not by a lookup.
   */
  @NonNull
  public final LinearLayout cslTab;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivTabAdd;

  @NonNull
  public final LabelsView lvJobType;

  @NonNull
  public final TabLayout tab;

  /**
   * Typed as a plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View viewBottomDivide;

  private HomeTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cslTab,
      @NonNull ImageView ivLine, @NonNull ImageView ivTabAdd, @NonNull LabelsView lvJobType,
      @NonNull TabLayout tab, @NonNull View viewBottomDivide) {
    this.rootView = rootView;
    this.cslTab = cslTab;
    this.ivLine = ivLine;
    this.ivTabAdd = ivTabAdd;
    this.lvJobType = lvJobType;
    this.tab = tab;
    this.viewBottomDivide = viewBottomDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The cast that produces cslTab runs before any id is checked,
   * so a root of the wrong type fails with ClassCastException before any missing-view error can
   * occur.
   */
  @NonNull
  public static HomeTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // cslTab is the root itself, so it needs no lookup.
      LinearLayout cslTab = (LinearLayout) rootView;

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_tab_add;
      ImageView ivTabAdd = rootView.findViewById(id);
      if (ivTabAdd == null) {
        break missingId;
      }

      id = R.id.lv_job_type;
      LabelsView lvJobType = rootView.findViewById(id);
      if (lvJobType == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.view_bottom_divide;
      View viewBottomDivide = rootView.findViewById(id);
      if (viewBottomDivide == null) {
        break missingId;
      }

      // The root goes into the constructor twice, once as rootView and once as cslTab, so both
      // fields hold one object.
      return new HomeTabBinding((LinearLayout) rootView, cslTab, ivLine, ivTabAdd, lvJobType, tab,
          viewBottomDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
