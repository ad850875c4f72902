/*
 * Binds an introduction layout: an image and two text views under a LinearLayout root. inflate
 * creates the tree and passes its root to bind. bind resolves the image first, then the content
 * text, then the second text, and constructs the binding only if all three are present. A missing
 * view stops the lookup at that point and is named in a NullPointerException.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for layout_company_body_info1.xml: the company introduction with its expand/collapse
 * control.
 */
public final class LayoutCompanyBodyInfo1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContentMore;

  @NonNull
  public final TextView tvCompanyContent;

  @NonNull
  public final TextView tvContentMore;

  /**
   * Only bind calls this, so each argument is a non-null view found under rootView.
   */
  private LayoutCompanyBodyInfo1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContentMore, @NonNull TextView tvCompanyContent,
      @NonNull TextView tvContentMore) {
    this.rootView = rootView;
    this.ivContentMore = ivContentMore;
    this.tvCompanyContent = tvCompanyContent;
    this.tvContentMore = tvContentMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyBodyInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root has no layout params from a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyBodyInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_company_body_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyBodyInfo1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_content_more;
      ImageView ivContentMore = rootView.findViewById(id);
      if (ivContentMore == null) {
        break missingId;
      }

      // Reached only when iv_content_more exists; if both it and this view were missing, the error
      // names iv_content_more.
      id = R.id.tv_company_content;
      TextView tvCompanyContent = rootView.findViewById(id);
      if (tvCompanyContent == null) {
        break missingId;
      }

      id = R.id.tv_content_more;
      TextView tvContentMore = rootView.findViewById(id);
      if (tvContentMore == null) {
        break missingId;
      }

      // Casting the root to LinearLayout last means a missing child is always reported before a
      // wrong root type.
      return new LayoutCompanyBodyInfo1Binding((LinearLayout) rootView, ivContentMore,
          tvCompanyContent, tvContentMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
