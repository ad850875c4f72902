/*
 * Holds typed references to the views of the activity_input_base_info layout: a LinearLayout root,
 * an ItemBasicInfoAvatarBinding, five ItemBasicInfoBinding rows, a Button, an
 * IncludeMainSubTitleBinding and a TitleBinding. Inflating goes through the inflate overloads,
 * which hand the new tree to bind. bind looks up each child, wraps the included layouts and
 * constructs the binding. Only bind calls the private constructor, so a returned instance has
 * every field set.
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

public final class ActivityInputBaseInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the LinearLayout only through the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other rows, avatar uses ItemBasicInfoAvatarBinding, so its inner views differ from
   * those of the ItemBasicInfoBinding rows.
   */
  @NonNull
  public final ItemBasicInfoAvatarBinding avatar;

  @NonNull
  public final ItemBasicInfoBinding birthday;

  @NonNull
  public final Button button;

  @NonNull
  public final ItemBasicInfoBinding experience;

  @NonNull
  public final ItemBasicInfoBinding highestDegree;

  @NonNull
  public final IncludeMainSubTitleBinding includeTitle;

  @NonNull
  public final ItemBasicInfoBinding name;

  @NonNull
  public final ItemBasicInfoBinding sex;

  @NonNull
  public final TitleBinding titleInfo;

  /**
   * Private, so construction happens only after bind has located and wrapped all nine child views.
   */
  private ActivityInputBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBasicInfoAvatarBinding avatar, @NonNull ItemBasicInfoBinding birthday,
      @NonNull Button button, @NonNull ItemBasicInfoBinding experience,
      @NonNull ItemBasicInfoBinding highestDegree,
      @NonNull IncludeMainSubTitleBinding includeTitle, @NonNull ItemBasicInfoBinding name,
      @NonNull ItemBasicInfoBinding sex, @NonNull TitleBinding titleInfo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.birthday = birthday;
    this.button = button;
    this.experience = experience;
    this.highestDegree = highestDegree;
    this.includeTitle = includeTitle;
    this.name = name;
    this.sex = sex;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated tree is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false here even when attachToParent is true. The parent is added to
    // explicitly below, and a null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_input_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputBaseInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A missing view breaks out of this block, leaving id set to the failed lookup. Lookups run in
    // the written order, avatar through title_info, so with button and sex both absent, button is
    // reported.
    missingId: {
      id = R.id.avatar;
      View avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }
      // The avatar view is the top of an included layout and is bound with the avatar-specific
      // binding class.
      ItemBasicInfoAvatarBinding binding_avatar = ItemBasicInfoAvatarBinding.bind(avatar);

      id = R.id.birthday;
      View birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_birthday = ItemBasicInfoBinding.bind(birthday);

      id = R.id.button;
      // The typed assignment casts the found view to Button, so a view of another class with this
      // ID causes ClassCastException.
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.experience;
      View experience = rootView.findViewById(id);
      if (experience == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_experience = ItemBasicInfoBinding.bind(experience);

      id = R.id.highest_degree;
      View highestDegree = rootView.findViewById(id);
      if (highestDegree == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_highestDegree = ItemBasicInfoBinding.bind(highestDegree);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeMainSubTitleBinding binding_includeTitle = IncludeMainSubTitleBinding.bind(includeTitle);

      id = R.id.name;
      View name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_name = ItemBasicInfoBinding.bind(name);

      id = R.id.sex;
      View sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_sex = ItemBasicInfoBinding.bind(sex);

      id = R.id.title_info;
      View titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }
      TitleBinding binding_titleInfo = TitleBinding.bind(titleInfo);

      // Casting rootView requires the tree passed to bind to have a LinearLayout at its top.
      return new ActivityInputBaseInfoBinding((LinearLayout) rootView, binding_avatar,
          binding_birthday, button, binding_experience, binding_highestDegree, binding_includeTitle,
          binding_name, binding_sex, binding_titleInfo);
    }
    // Reached only through a break. The resource name makes the exception message identify which
    // required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
