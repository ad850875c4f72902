/*
 * Binds one uploaded-media tile of the company-info form: a photo, a delete icon and a play icon
 * stacked on a FrameLayout root. inflate() builds item_company_info_photo and passes the root to
 * bind(). bind() finds the three image views in a fixed order and builds the binding only when all
 * three exist. A missing view ends the method with an exception naming the first absent id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_company_info_photo.xml: one uploaded picture or video of the company-info
 * form.
 */
public final class ItemCompanyInfoPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoDelete;

  /**
   * Held like the other two image views. bind() sets no visibility on it, so showing or hiding it
   * is left to the caller.
   */
  @NonNull
  public final ImageView ivPlay;

  private ItemCompanyInfoPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPhotoDelete, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPhotoDelete = ivPhotoDelete;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyInfoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyInfoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_info_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyInfoPhotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookup order is photo, delete, play. The id variable is overwritten before each lookup, so
      // it always names the view that just failed.
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_delete;
      ImageView ivPhotoDelete = rootView.findViewById(id);
      if (ivPhotoDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      // Example: if iv_photo and iv_photo_delete are found but iv_play is not, the two found views
      // are discarded, no binding is returned, and the message names iv_play.
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // The root cast comes after all three lookups. A root that is not a FrameLayout is detected
      // only when every child exists.
      return new ItemCompanyInfoPhotoBinding((FrameLayout) rootView, ivPhoto, ivPhotoDelete,
          ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
