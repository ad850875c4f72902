/*
 * Gives typed, null-checked handles to the views of the activity_work_experience layout: one
 * button beside seven included sub-layouts. bind finds each required view under the root in a
 * fixed order. It turns every included view into its own nested binding as soon as that view is
 * found, and the constructor runs only if all eight lookups succeed. Both inflate overloads end in
 * bind, and getRoot hands back the LinearLayout that was bound.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityWorkExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Five fields share the ItemBasicInfoBinding type. Each wraps a different instance of that
   * sub-layout, told apart only by the id it was bound from.
   */
  @NonNull
  public final ItemBasicInfoBinding companyName;

  @NonNull
  public final ItemBasicInfoBinding endTime;

  @NonNull
  public final IncludeMainSubTitleBinding includeTitle;

  @NonNull
  public final ItemBasicInfoBinding position;

  @NonNull
  public final ItemBasicInfoBinding startTime;

  @NonNull
  public final TitleBinding titleInfo;

  @NonNull
  public final ItemBasicInfoBinding workContent;

  private ActivityWorkExperienceBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ItemBasicInfoBinding companyName, @NonNull ItemBasicInfoBinding endTime,
      @NonNull IncludeMainSubTitleBinding includeTitle, @NonNull ItemBasicInfoBinding position,
      @NonNull ItemBasicInfoBinding startTime, @NonNull TitleBinding titleInfo,
      @NonNull ItemBasicInfoBinding workContent) {
    this.rootView = rootView;
    this.button = button;
    this.companyName = companyName;
    this.endTime = endTime;
    this.includeTitle = includeTitle;
    this.position = position;
    this.startTime = startTime;
    this.titleInfo = titleInfo;
    this.workContent = workContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only shapes the layout params. The
    // view is added explicitly below, which means parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkExperienceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.company_name;
      View companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }
      // Each nested binding is made right after its view passes the null check. If a later lookup
      // fails, the bindings already made are discarded along with the exception.
      ItemBasicInfoBinding binding_companyName = ItemBasicInfoBinding.bind(companyName);

      id = R.id.end_time;
      View endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_endTime = ItemBasicInfoBinding.bind(endTime);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeMainSubTitleBinding binding_includeTitle = IncludeMainSubTitleBinding.bind(includeTitle);

      id = R.id.position;
      View position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_position = ItemBasicInfoBinding.bind(position);

      id = R.id.start_time;
      View startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_startTime = ItemBasicInfoBinding.bind(startTime);

      id = R.id.title_info;
      View titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }
      TitleBinding binding_titleInfo = TitleBinding.bind(titleInfo);

      id = R.id.work_content;
      View workContent = rootView.findViewById(id);
      if (workContent == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_workContent = ItemBasicInfoBinding.bind(workContent);

      // The cast assumes the root element is a LinearLayout. A different root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityWorkExperienceBinding((LinearLayout) rootView, button, binding_companyName,
          binding_endTime, binding_includeTitle, binding_position, binding_startTime,
          binding_titleInfo, binding_workContent);
    }
    // id is the last id assigned, so the message names the first missing view in check order. If
    // both end_time and position are absent, end_time is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
