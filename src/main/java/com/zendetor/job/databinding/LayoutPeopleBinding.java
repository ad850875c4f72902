/*
 * Exposes the job form's three row containers and their three value texts as typed fields. inflate
 * creates the tree and passes its root to bind. bind looks up six ids in a fixed order and stops
 * at the first absent one with an exception naming it. The three containers and the three value
 * texts are separate lookups, so a layout can lose a text while keeping its row and still fail
 * here.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for layout_people.xml: the head-count, education and experience rows of the job
 * release form.
 */
public final class LayoutPeopleBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the view it is handed to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslOne;

  @NonNull
  public final ConstraintLayout cslThree;

  @NonNull
  public final ConstraintLayout cslTwo;

  @NonNull
  public final TextView tvEduValue;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvWoekExpValue;

  private LayoutPeopleBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cslOne,
      @NonNull ConstraintLayout cslThree, @NonNull ConstraintLayout cslTwo,
      @NonNull TextView tvEduValue, @NonNull TextView tvPeopleNum,
      @NonNull TextView tvWoekExpValue) {
    this.rootView = rootView;
    this.cslOne = cslOne;
    this.cslThree = cslThree;
    this.cslTwo = cslTwo;
    this.tvEduValue = tvEduValue;
    this.tvPeopleNum = tvPeopleNum;
    this.tvWoekExpValue = tvWoekExpValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root's layout_ attributes have no parent to resolve
   * them and the view stays detached.
   */
  @NonNull
  public static LayoutPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The checks run csl_one, csl_three, csl_two, then the texts, so with both csl_two and
    // tv_edu_value missing, the message names csl_two.
    missingId: {
      id = R.id.csl_one;
      ConstraintLayout cslOne = rootView.findViewById(id);
      if (cslOne == null) {
        break missingId;
      }

      id = R.id.csl_three;
      ConstraintLayout cslThree = rootView.findViewById(id);
      if (cslThree == null) {
        break missingId;
      }

      id = R.id.csl_two;
      ConstraintLayout cslTwo = rootView.findViewById(id);
      if (cslTwo == null) {
        break missingId;
      }

      id = R.id.tv_edu_value;
      TextView tvEduValue = rootView.findViewById(id);
      if (tvEduValue == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      // The id keeps its spelling tv_woek_exp_value; a layout whose id differs fails here, and the
      // exception names this id.
      id = R.id.tv_woek_exp_value;
      TextView tvWoekExpValue = rootView.findViewById(id);
      if (tvWoekExpValue == null) {
        break missingId;
      }

      // Only reached with all six views found; the argument order here must match the constructor,
      // in which cslThree comes before cslTwo.
      return new LayoutPeopleBinding((LinearLayout) rootView, cslOne, cslThree, cslTwo, tvEduValue,
          tvPeopleNum, tvWoekExpValue);
    }
    // Converts the id to its resource name so the failure message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
