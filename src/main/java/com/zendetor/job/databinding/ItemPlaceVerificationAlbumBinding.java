/*
 * Binds the item_place_verification_album layout, a CardView root holding one ImageView, to typed
 * fields. Callers either inflate the layout here or pass an already-inflated view to bind, and
 * both paths end in bind. bind resolves the image view by id and builds the holder, or throws if
 * the view is absent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemPlaceVerificationAlbumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivItemPlaceVerification;

  private ItemPlaceVerificationAlbumBinding(@NonNull CardView rootView,
      @NonNull ImageView ivItemPlaceVerification) {
    this.rootView = rootView;
    this.ivItemPlaceVerification = ivItemPlaceVerification;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceVerificationAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceVerificationAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_place_verification_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceVerificationAlbumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_item_place_verification;
      ImageView ivItemPlaceVerification = rootView.findViewById(id);
      if (ivItemPlaceVerification == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CardView, even
      // though the image lookup succeeded.
      return new ItemPlaceVerificationAlbumBinding((CardView) rootView, ivItemPlaceVerification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
