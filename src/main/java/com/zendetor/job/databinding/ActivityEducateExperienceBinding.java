/*
 * Holds typed references to the views of the activity_educate_experience layout: a LinearLayout
 * root, one Button, five ItemBasicInfoBinding rows, an IncludeMainSubTitleBinding and a
 * TitleBinding. Both inflate overloads end in bind. bind finds each view by ID under the root,
 * wraps each included layout in its own binding and passes everything to the private constructor.
 * Because bind is the only caller of that constructor, a finished binding always has every field
 * filled, and none of them can be reassigned afterwards.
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

public final class ActivityEducateExperienceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ItemBasicInfoBinding degree;

  @NonNull
  public final ItemBasicInfoBinding exitSchoolTiem;

  @NonNull
  public final ItemBasicInfoBinding expertise;

  @NonNull
  public final IncludeMainSubTitleBinding includeTitle;

  @NonNull
  public final ItemBasicInfoBinding joinSchoolTime;

  @NonNull
  public final ItemBasicInfoBinding school;

  @NonNull
  public final TitleBinding titleInfo;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityEducateExperienceBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ItemBasicInfoBinding degree, @NonNull ItemBasicInfoBinding exitSchoolTiem,
      @NonNull ItemBasicInfoBinding expertise, @NonNull IncludeMainSubTitleBinding includeTitle,
      @NonNull ItemBasicInfoBinding joinSchoolTime, @NonNull ItemBasicInfoBinding school,
      @NonNull TitleBinding titleInfo) {
    this.rootView = rootView;
    this.button = button;
    this.degree = degree;
    this.exitSchoolTiem = exitSchoolTiem;
    this.expertise = expertise;
    this.includeTitle = includeTitle;
    this.joinSchoolTime = joinSchoolTime;
    this.school = school;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducateExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducateExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards lets the parent supply
    // layout params during inflation while this method controls the attaching. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_educate_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducateExperienceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // When a lookup fails, the code breaks out of this labeled block with id still holding the ID
    // it searched for, so the code after the block can name the absent view. For example, if both
    // degree and school are missing, degree is reported because it is checked earlier.
    missingId: {
      id = R.id.button;
      // findViewById can also match the root itself, and the assignment casts the result to
      // Button, so a view with this ID of another type raises ClassCastException.
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.degree;
      View degree = rootView.findViewById(id);
      if (degree == null) {
        break missingId;
      }
      // The view found here is the top of an included layout, and it is handed to that layout's
      // own binding.
      ItemBasicInfoBinding binding_degree = ItemBasicInfoBinding.bind(degree);

      id = R.id.exit_school_tiem;
      View exitSchoolTiem = rootView.findViewById(id);
      if (exitSchoolTiem == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_exitSchoolTiem = ItemBasicInfoBinding.bind(exitSchoolTiem);

      id = R.id.expertise;
      View expertise = rootView.findViewById(id);
      if (expertise == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_expertise = ItemBasicInfoBinding.bind(expertise);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeMainSubTitleBinding binding_includeTitle = IncludeMainSubTitleBinding.bind(includeTitle);

      id = R.id.join_school_time;
      View joinSchoolTime = rootView.findViewById(id);
      if (joinSchoolTime == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_joinSchoolTime = ItemBasicInfoBinding.bind(joinSchoolTime);

      id = R.id.school;
      View school = rootView.findViewById(id);
      if (school == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_school = ItemBasicInfoBinding.bind(school);

      id = R.id.title_info;
      View titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }
      TitleBinding binding_titleInfo = TitleBinding.bind(titleInfo);

      // The cast requires the view given to bind to be a LinearLayout, which is the type getRoot
      // promises.
      return new ActivityEducateExperienceBinding((LinearLayout) rootView, button, binding_degree,
          binding_exitSchoolTiem, binding_expertise, binding_includeTitle, binding_joinSchoolTime,
          binding_school, binding_titleInfo);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
