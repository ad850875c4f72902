/*
 * Binds the basic-resume form into one object holding 23 views in final fields, filled once by
 * bind. Sixteen of them are child bindings built from included views: thirteen
 * ItemBasicInfoBinding rows plus the avatar row, the exp block and the title bar. The other seven
 * are plain widgets and guidelines. Both inflate overloads end in bind, which checks ids in
 * alphabetical order of their names and throws on the first one absent, so a returned binding has
 * every field set.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_basic_person_info: the basic resume form. Each row is an included
 * item_basic_info; exp is the work-experience block, hidden until needed. The two guidelines sit in
 * the form ConstraintLayout.
 */
public final class ActivityBasicPersonInfoBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other rows, the avatar row has its own binding type, ItemBasicInfoAvatarBinding.
   */
  @NonNull
  public final ItemBasicInfoAvatarBinding avatar;

  /**
   * The thirteen ItemBasicInfoBinding fields share one type, so each is told apart only by the id
   * it was found under; reading the wrong field still compiles.
   */
  @NonNull
  public final ItemBasicInfoBinding birthday;

  @NonNull
  public final Button button;

  @NonNull
  public final ItemBasicInfoBinding education;

  @NonNull
  public final LayoutBasicInfoExpBinding exp;

  @NonNull
  public final ItemBasicInfoBinding expectPosition;

  @NonNull
  public final ItemBasicInfoBinding expectSalary;

  @NonNull
  public final ItemBasicInfoBinding gender;

  /**
   * Guidelines are bound only as references; this class neither reads nor sets their positions.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ItemBasicInfoBinding jobAddress;

  @NonNull
  public final ItemBasicInfoBinding jobExperience;

  @NonNull
  public final ItemBasicInfoBinding jobState;

  @NonNull
  public final ItemBasicInfoBinding jobType;

  @NonNull
  public final LinearLayout llRequestPermission;

  @NonNull
  public final ItemBasicInfoBinding marriage;

  @NonNull
  public final ItemBasicInfoBinding name;

  @NonNull
  public final ItemBasicInfoBinding phone;

  @NonNull
  public final ItemBasicInfoBinding privacy;

  @NonNull
  public final RecyclerView rlCustom;

  @NonNull
  public final TitleBinding titleInfo;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvInfoTitle2;

  /**
   * Private, so instances come only from bind. The thirteen ItemBasicInfoBinding parameters are
   * positional and share a type, so reordering this list or the call in bind without the other
   * would silently bind rows to the wrong fields.
   */
  private ActivityBasicPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBasicInfoAvatarBinding avatar, @NonNull ItemBasicInfoBinding birthday,
      @NonNull Button button, @NonNull ItemBasicInfoBinding education,
      @NonNull LayoutBasicInfoExpBinding exp, @NonNull ItemBasicInfoBinding expectPosition,
      @NonNull ItemBasicInfoBinding expectSalary, @NonNull ItemBasicInfoBinding gender,
      @NonNull Guideline glLeft, @NonNull Guideline glRight,
      @NonNull ItemBasicInfoBinding jobAddress, @NonNull ItemBasicInfoBinding jobExperience,
      @NonNull ItemBasicInfoBinding jobState, @NonNull ItemBasicInfoBinding jobType,
      @NonNull LinearLayout llRequestPermission, @NonNull ItemBasicInfoBinding marriage,
      @NonNull ItemBasicInfoBinding name, @NonNull ItemBasicInfoBinding phone,
      @NonNull ItemBasicInfoBinding privacy, @NonNull RecyclerView rlCustom,
      @NonNull TitleBinding titleInfo, @NonNull TextView tvInfoTitle, @NonNull TextView tvInfoTitle2) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.birthday = birthday;
    this.button = button;
    this.education = education;
    this.exp = exp;
    this.expectPosition = expectPosition;
    this.expectSalary = expectSalary;
    this.gender = gender;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.jobAddress = jobAddress;
    this.jobExperience = jobExperience;
    this.jobState = jobState;
    this.jobType = jobType;
    this.llRequestPermission = llRequestPermission;
    this.marriage = marriage;
    this.name = name;
    this.phone = phone;
    this.privacy = privacy;
    this.rlCustom = rlCustom;
    this.titleInfo = titleInfo;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoTitle2 = tvInfoTitle2;
  }

  /**
   * Returns the same root view that was passed to bind, narrowed from the View that
   * ViewBinding.getRoot declares to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns the root detached, and the caller adds it to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_basic_person_info, parent, false);
    // Passing true requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicPersonInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // Each step either binds one id or breaks out with id set to that id; an instance that reaches
    // the return statement has passed all 23 checks.
    missingId: {
      id = R.id.avatar;
      View avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }
      // The found view becomes the root of its child binding, so any views that binding needs must
      // lie beneath it. An exception from a child bind propagates unchanged, and the later ids are
      // never checked.
      ItemBasicInfoAvatarBinding binding_avatar = ItemBasicInfoAvatarBinding.bind(avatar);

      id = R.id.birthday;
      View birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }
      // Rows sharing ItemBasicInfoBinding are separate instances over separate views, because each
      // is built from a different top-level id.
      ItemBasicInfoBinding binding_birthday = ItemBasicInfoBinding.bind(birthday);

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.education;
      View education = rootView.findViewById(id);
      if (education == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_education = ItemBasicInfoBinding.bind(education);

      // exp is required even though the block may be hidden; findViewById ignores visibility and
      // needs only the view's presence in the tree.
      id = R.id.exp;
      View exp = rootView.findViewById(id);
      if (exp == null) {
        break missingId;
      }
      LayoutBasicInfoExpBinding binding_exp = LayoutBasicInfoExpBinding.bind(exp);

      id = R.id.expect_position;
      View expectPosition = rootView.findViewById(id);
      if (expectPosition == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_expectPosition = ItemBasicInfoBinding.bind(expectPosition);

      id = R.id.expect_salary;
      View expectSalary = rootView.findViewById(id);
      if (expectSalary == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_expectSalary = ItemBasicInfoBinding.bind(expectSalary);

      id = R.id.gender;
      View gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_gender = ItemBasicInfoBinding.bind(gender);

      // Guidelines are looked up like any other view; removing one from the layout makes bind
      // throw rather than leaving the field null.
      id = R.id.gl_left;
      Guideline glLeft = rootView.findViewById(id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = rootView.findViewById(id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.job_address;
      View jobAddress = rootView.findViewById(id);
      if (jobAddress == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_jobAddress = ItemBasicInfoBinding.bind(jobAddress);

      id = R.id.job_experience;
      View jobExperience = rootView.findViewById(id);
      if (jobExperience == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_jobExperience = ItemBasicInfoBinding.bind(jobExperience);

      id = R.id.job_state;
      View jobState = rootView.findViewById(id);
      if (jobState == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_jobState = ItemBasicInfoBinding.bind(jobState);

      id = R.id.job_type;
      View jobType = rootView.findViewById(id);
      if (jobType == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_jobType = ItemBasicInfoBinding.bind(jobType);

      id = R.id.ll_request_permission;
      LinearLayout llRequestPermission = rootView.findViewById(id);
      if (llRequestPermission == null) {
        break missingId;
      }

      id = R.id.marriage;
      View marriage = rootView.findViewById(id);
      if (marriage == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_marriage = ItemBasicInfoBinding.bind(marriage);

      id = R.id.name;
      View name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_name = ItemBasicInfoBinding.bind(name);

      id = R.id.phone;
      View phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_phone = ItemBasicInfoBinding.bind(phone);

      id = R.id.privacy;
      View privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_privacy = ItemBasicInfoBinding.bind(privacy);

      // rlCustom is bound as it is; this class sets no adapter or layout manager on it.
      id = R.id.rl_custom;
      RecyclerView rlCustom = rootView.findViewById(id);
      if (rlCustom == null) {
        break missingId;
      }

      id = R.id.title_info;
      View titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }
      TitleBinding binding_titleInfo = TitleBinding.bind(titleInfo);

      // tvInfoTitle and tvInfoTitle2 use separate ids, and both must exist in the layout for bind
      // to succeed.
      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_title2;
      TextView tvInfoTitle2 = rootView.findViewById(id);
      if (tvInfoTitle2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityBasicPersonInfoBinding((LinearLayout) rootView, binding_avatar,
          binding_birthday, button, binding_education, binding_exp, binding_expectPosition,
          binding_expectSalary, binding_gender, glLeft, glRight, binding_jobAddress,
          binding_jobExperience, binding_jobState, binding_jobType, llRequestPermission,
          binding_marriage, binding_name, binding_phone, binding_privacy, rlCustom,
          binding_titleInfo, tvInfoTitle, tvInfoTitle2);
    }
    // Example: if every id up to job_state resolves but job_type does not, id holds R.id.job_type
    // and the message ends with a name of the form package:id/job_type. Later ids such as marriage
    // go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
