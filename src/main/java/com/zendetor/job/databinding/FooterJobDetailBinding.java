/*
 * Gives typed access to footer_job_detail, a LinearLayout whose only required child is the AdView
 * with id ad. The inflate overloads build the tree and hand its root to bind(). bind() resolves
 * the AdView and returns the binding, or throws NullPointerException carrying the resource name if
 * the view is absent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;
import com.zendetor.job.widget.ad.AdView;

/**
 * Binding for R.layout.footer_job_detail, the ad slot below the job detail.
 */
public final class FooterJobDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AdView from the app's widget.ad package, stored as found under R.id.ad with no wrapping
   * binding.
   */
  @NonNull
  public final AdView ad;

  private FooterJobDetailBinding(@NonNull LinearLayout rootView, @NonNull AdView ad) {
    this.rootView = rootView;
    this.ad = ad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.footer_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterJobDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.ad;
      AdView ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      // The root must be the LinearLayout declared by the layout, or this cast throws
      // ClassCastException.
      return new FooterJobDetailBinding((LinearLayout) rootView, ad);
    }
    // Only reached after a break, so id is R.id.ad, the one lookup this block makes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
