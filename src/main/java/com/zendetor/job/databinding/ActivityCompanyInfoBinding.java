/*
 * Gives typed access to a company information screen: a LinearLayout root holding an included
 * button bar, a list and an included title bar. inflate builds the tree and hands the root to
 * bind. bind resolves the three ids in order, wraps the two included layouts in their own binding
 * classes and fills the final fields through the private constructor.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_company_info: the company info editor list between its title bar
 * and the bottom buttons.
 */
public final class ActivityCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomButtonBinding bottomBt;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleCompanyInfoBinding titleCompanyInfo;

  /**
   * Reachable only from bind, so all three parts are guaranteed present when an instance exists.
   */
  private ActivityCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BottomButtonBinding bottomBt, @NonNull RecyclerView rl,
      @NonNull TitleCompanyInfoBinding titleCompanyInfo) {
    this.rootView = rootView;
    this.bottomBt = bottomBt;
    this.rl = rl;
    this.titleCompanyInfo = titleCompanyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_company_info, parent, false);
    // Needs a non-null parent when attaching; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // Lookups run bottom_bt, rl, title_company_info; a break leaves id on the first missing one.
    // If rl and title_company_info are both absent, only rl is named.
    missingId: {
      id = R.id.bottom_bt;
      View bottomBt = rootView.findViewById(id);
      if (bottomBt == null) {
        break missingId;
      }
      // Bound right after it is found, so a failure inside the button layout ends the method
      // before rl is looked up.
      BottomButtonBinding binding_bottomBt = BottomButtonBinding.bind(bottomBt);

      id = R.id.rl;
      // A non-RecyclerView under this id throws ClassCastException instead of the missing-view
      // message.
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_company_info;
      View titleCompanyInfo = rootView.findViewById(id);
      if (titleCompanyInfo == null) {
        break missingId;
      }
      TitleCompanyInfoBinding binding_titleCompanyInfo = TitleCompanyInfoBinding.bind(
          titleCompanyInfo);

      // The LinearLayout cast comes after every lookup succeeds.
      return new ActivityCompanyInfoBinding((LinearLayout) rootView, binding_bottomBt, rl,
          binding_titleCompanyInfo);
    }
    // The full resource name replaces the bare integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
