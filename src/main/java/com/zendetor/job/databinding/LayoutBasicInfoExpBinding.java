/*
 * Binds the work-experience block of the basic resume form, whose five rows are each an included
 * item with its own ItemBasicInfoBinding. inflate builds the block and calls bind. bind takes the
 * root as cslExp, then handles the rows one at a time: it finds each include by id in this layout
 * and passes that view to ItemBasicInfoBinding.bind before moving to the next. The finished
 * binding holds the root plus five nested bindings, so callers reach a row's children through, for
 * example, expStart and then that binding's own fields.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.layout_basic_info_exp, the work-experience block of the basic resume form:
 * five info rows (company, position, start, end, content). The block root is cslExp.
 */
public final class LayoutBasicInfoExpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslExp;

  /**
   * A nested binding, not a view: it wraps the included row found under exp_company in this
   * layout.
   */
  @NonNull
  public final ItemBasicInfoBinding expCompany;

  @NonNull
  public final ItemBasicInfoBinding expContent;

  @NonNull
  public final ItemBasicInfoBinding expEnd;

  @NonNull
  public final ItemBasicInfoBinding expPosition;

  @NonNull
  public final ItemBasicInfoBinding expStart;

  private LayoutBasicInfoExpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslExp, @NonNull ItemBasicInfoBinding expCompany,
      @NonNull ItemBasicInfoBinding expContent, @NonNull ItemBasicInfoBinding expEnd,
      @NonNull ItemBasicInfoBinding expPosition, @NonNull ItemBasicInfoBinding expStart) {
    this.rootView = rootView;
    this.cslExp = cslExp;
    this.expCompany = expCompany;
    this.expContent = expContent;
    this.expEnd = expEnd;
    this.expPosition = expPosition;
    this.expStart = expStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasicInfoExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasicInfoExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_basic_info_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasicInfoExpBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // Ids are checked in alphabetical order, not in the order the rows appear in the form:
    // company, content, end, position, start. If both exp_end and exp_start are absent, the
    // message names exp_end.
    missingId: {
      ConstraintLayout cslExp = (ConstraintLayout) rootView;

      id = R.id.exp_company;
      View expCompany = rootView.findViewById(id);
      if (expCompany == null) {
        break missingId;
      }
      // Runs before the next include is looked up. Anything ItemBasicInfoBinding.bind throws for
      // this row therefore ends bind here, before the later rows are checked.
      ItemBasicInfoBinding binding_expCompany = ItemBasicInfoBinding.bind(expCompany);

      id = R.id.exp_content;
      View expContent = rootView.findViewById(id);
      if (expContent == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_expContent = ItemBasicInfoBinding.bind(expContent);

      id = R.id.exp_end;
      View expEnd = rootView.findViewById(id);
      if (expEnd == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_expEnd = ItemBasicInfoBinding.bind(expEnd);

      id = R.id.exp_position;
      View expPosition = rootView.findViewById(id);
      if (expPosition == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_expPosition = ItemBasicInfoBinding.bind(expPosition);

      id = R.id.exp_start;
      View expStart = rootView.findViewById(id);
      if (expStart == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_expStart = ItemBasicInfoBinding.bind(expStart);

      // Only when every include was found does control reach this point, so all five nested
      // bindings are non-null.
      return new LayoutBasicInfoExpBinding((ConstraintLayout) rootView, cslExp, binding_expCompany,
          binding_expContent, binding_expEnd, binding_expPosition, binding_expStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
