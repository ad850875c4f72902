/*
 * Holds typed references to the views of the activity_find_work_type layout: a LinearLayout root,
 * a Button, five ItemBasicInfoBinding rows, an IncludeMainSubTitleBinding and a TitleBinding.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing view
 * tree to bind. Either way, bind resolves each child by ID and builds the binding through the
 * private constructor. The fields are public and final, so screen code reads them directly and
 * cannot swap them out.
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

public final class ActivityFindWorkTypeBinding implements ViewBinding {
  /**
   * The top-level view, exposed by getRoot for use as the activity's content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ItemBasicInfoBinding currentStatus;

  @NonNull
  public final ItemBasicInfoBinding expectedPosition;

  @NonNull
  public final ItemBasicInfoBinding expectedSalary;

  @NonNull
  public final IncludeMainSubTitleBinding includeTitle;

  @NonNull
  public final TitleBinding titleInfo;

  @NonNull
  public final ItemBasicInfoBinding workAddress;

  @NonNull
  public final ItemBasicInfoBinding workQuality;

  /**
   * Reachable only from bind, so each argument has already been found and bound before it is
   * stored.
   */
  private ActivityFindWorkTypeBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ItemBasicInfoBinding currentStatus, @NonNull ItemBasicInfoBinding expectedPosition,
      @NonNull ItemBasicInfoBinding expectedSalary,
      @NonNull IncludeMainSubTitleBinding includeTitle, @NonNull TitleBinding titleInfo,
      @NonNull ItemBasicInfoBinding workAddress, @NonNull ItemBasicInfoBinding workQuality) {
    this.rootView = rootView;
    this.button = button;
    this.currentStatus = currentStatus;
    this.expectedPosition = expectedPosition;
    this.expectedSalary = expectedSalary;
    this.includeTitle = includeTitle;
    this.titleInfo = titleInfo;
    this.workAddress = workAddress;
    this.workQuality = workQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindWorkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: it inflates with no parent, so the result carries no container layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindWorkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching is done separately by
    // addView, and only when asked, which means a null parent is fine unless attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_find_work_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindWorkTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Any null lookup jumps past the final return to the throw below, carrying the ID of the first
    // view found absent, checked in the order written here.
    missingId: {
      id = R.id.button;
      // The result is cast to Button when assigned, so a non-Button view carrying this ID throws
      // ClassCastException rather than reaching the null check.
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.current_status;
      View currentStatus = rootView.findViewById(id);
      if (currentStatus == null) {
        break missingId;
      }
      // Each included row is wrapped in an ItemBasicInfoBinding, so its inner views are reached
      // through that binding rather than from this root.
      ItemBasicInfoBinding binding_currentStatus = ItemBasicInfoBinding.bind(currentStatus);

      id = R.id.expected_position;
      View expectedPosition = rootView.findViewById(id);
      if (expectedPosition == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_expectedPosition = ItemBasicInfoBinding.bind(expectedPosition);

      id = R.id.expected_salary;
      View expectedSalary = rootView.findViewById(id);
      if (expectedSalary == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_expectedSalary = ItemBasicInfoBinding.bind(expectedSalary);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeMainSubTitleBinding binding_includeTitle = IncludeMainSubTitleBinding.bind(includeTitle);

      id = R.id.title_info;
      View titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }
      TitleBinding binding_titleInfo = TitleBinding.bind(titleInfo);

      id = R.id.work_address;
      View workAddress = rootView.findViewById(id);
      if (workAddress == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_workAddress = ItemBasicInfoBinding.bind(workAddress);

      id = R.id.work_quality;
      View workQuality = rootView.findViewById(id);
      if (workQuality == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_workQuality = ItemBasicInfoBinding.bind(workQuality);

      // rootView must be a LinearLayout for this cast to succeed. A tree with all the IDs but a
      // different root type fails here.
      return new ActivityFindWorkTypeBinding((LinearLayout) rootView, button, binding_currentStatus,
          binding_expectedPosition, binding_expectedSalary, binding_includeTitle, binding_titleInfo,
          binding_workAddress, binding_workQuality);
    }
    // The numeric ID is turned into its resource name so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
