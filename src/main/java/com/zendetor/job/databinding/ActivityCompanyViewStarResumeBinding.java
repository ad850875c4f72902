/*
 * Gives typed access to a starred-resume screen whose root is a LinearLayout. It holds a list, a
 * swipe-refresh container and an included title bar. inflate builds the tree and hands the root to
 * bind. bind looks up three ids in order, wraps the title in TitleBinding, and either returns a
 * complete binding or throws naming the first missing id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_company_view_star_resume: title bar and the refreshable resume
 * list.
 */
public final class ActivityCompanyViewStarResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleBinding titleStarResume;

  /**
   * Private; bind is the only caller and passes the views in lookup order.
   */
  private ActivityCompanyViewStarResumeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rl, @NonNull SwipeRefreshLayout srl,
      @NonNull TitleBinding titleStarResume) {
    this.rootView = rootView;
    this.rl = rl;
    this.srl = srl;
    this.titleStarResume = titleStarResume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyViewStarResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyViewStarResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_company_view_star_resume, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyViewStarResumeBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // The order rl, srl, title_star_resume decides the reported id: with rl present and srl and
    // title_star_resume both absent, srl is named.
    missingId: {
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_star_resume;
      View titleStarResume = rootView.findViewById(id);
      if (titleStarResume == null) {
        break missingId;
      }
      // Built only after both widgets are found, so a failure inside the title layout is reported
      // last.
      TitleBinding binding_titleStarResume = TitleBinding.bind(titleStarResume);

      // The root cast to LinearLayout runs only after all three lookups pass.
      return new ActivityCompanyViewStarResumeBinding((LinearLayout) rootView, rl, srl,
          binding_titleStarResume);
    }
    // The message uses the full package:type/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
