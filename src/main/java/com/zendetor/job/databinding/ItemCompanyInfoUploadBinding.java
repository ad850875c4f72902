/*
 * Binds the "add a picture" tile, whose layout exposes no child views. inflate() builds
 * item_company_info_upload and passes the root to bind(). bind() only checks and casts that root.
 * The binding holds nothing but the FrameLayout returned by getRoot().
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_company_info_upload.xml: the "add a picture" tile of the company-info
 * form.
 */
public final class ItemCompanyInfoUploadBinding implements ViewBinding {
  /**
   * The only state this binding keeps; the caller attaches click handling or content to it
   * directly.
   */
  @NonNull
  private final FrameLayout rootView;

  private ItemCompanyInfoUploadBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyInfoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_info_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyInfoUploadBinding bind(@NonNull View rootView) {
    // There is no id lookup here, so the labelled missing-id path does not exist. A null root
    // gives a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws a ClassCastException if the root is not a FrameLayout. That is the only
    // other way this method fails.
    return new ItemCompanyInfoUploadBinding((FrameLayout) rootView);
  }
}
