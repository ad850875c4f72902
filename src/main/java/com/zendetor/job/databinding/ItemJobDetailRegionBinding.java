/*
 * Binds the job detail region item, a ConstraintLayout root holding one icon and one text view.
 * bind reuses the root as csl and looks up only the image and the text. It throws with the
 * resource name of the first missing view, and the inflate overloads inflate the layout and
 * delegate to bind.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemJobDetailRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An alias of the root: bind casts the root itself into this field, so csl and getRoot return
   * one object.
   */
  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final ImageView ivJobRegion;

  @NonNull
  public final TextView tvJobRegion;

  private ItemJobDetailRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csl, @NonNull ImageView ivJobRegion,
      @NonNull TextView tvJobRegion) {
    this.rootView = rootView;
    this.csl = csl;
    this.ivJobRegion = ivJobRegion;
    this.tvJobRegion = tvJobRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobDetailRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobDetailRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the inflater returns the item root; passing the parent still gives
    // that root layout parameters of the parent's type.
    View root = inflater.inflate(R.layout.item_job_detail_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobDetailRegionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      ConstraintLayout csl = (ConstraintLayout) rootView;

      id = R.id.iv_job_region;
      ImageView ivJobRegion = rootView.findViewById(id);
      if (ivJobRegion == null) {
        break missingId;
      }

      id = R.id.tv_job_region;
      TextView tvJobRegion = rootView.findViewById(id);
      if (tvJobRegion == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts act on the same view, so they
      // succeed or fail together.
      return new ItemJobDetailRegionBinding((ConstraintLayout) rootView, csl, ivJobRegion,
          tvJobRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
