/*
 * Wraps the views of one inflated photo item so callers reach the picture and its caption through
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each child by id and checks it, and only then calls the private
 * constructor, so every instance holds non-null references fixed for its life. A layout whose root
 * is not a LinearLayout, or which lacks either id, fails inside bind rather than later.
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
 * View binding for item_album_edit_photo.xml: one photo of the album editor, with its "default"
 * mark.
 */
public final class ItemAlbumEditPhotoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the interface's View return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlbumEditPhoto;

  @NonNull
  public final TextView tvAlbumEditPhoto;

  private ItemAlbumEditPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlbumEditPhoto, @NonNull TextView tvAlbumEditPhoto) {
    this.rootView = rootView;
    this.ivAlbumEditPhoto = ivAlbumEditPhoto;
    this.tvAlbumEditPhoto = tvAlbumEditPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, so whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumEditPhotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_album_edit_photo;
      ImageView ivAlbumEditPhoto = rootView.findViewById(id);
      if (ivAlbumEditPhoto == null) {
        break missingId;
      }

      id = R.id.tv_album_edit_photo;
      TextView tvAlbumEditPhoto = rootView.findViewById(id);
      if (tvAlbumEditPhoto == null) {
        break missingId;
      }

      return new ItemAlbumEditPhotoBinding((LinearLayout) rootView, ivAlbumEditPhoto,
          tvAlbumEditPhoto);
    }
    // Reached only through a break. id still holds the first lookup that came back null, since
    // later ids are never tried. getResourceName turns that int back into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
