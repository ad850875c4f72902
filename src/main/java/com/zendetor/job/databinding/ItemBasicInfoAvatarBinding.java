/*
 * Gives typed access to the avatar row: the image, its label and a hint line, plus the row
 * container. bind obtains the container by casting the root rather than by id, then looks up the
 * three children in turn. The constructor runs only after all of them succeed. Because the
 * container is the root, cslInfoAvatar and getRoot() return the same object, so listeners or
 * visibility set on either affect the whole row.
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
 * View binding for item_basic_info_avatar.xml: the avatar row of a basic-information form.
 */
public final class ItemBasicInfoAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, but public where rootView is private, giving callers direct field
   * access to the row.
   */
  @NonNull
  public final LinearLayout cslInfoAvatar;

  @NonNull
  public final ImageView ivInfoAvatar;

  @NonNull
  public final TextView tvInfoAvatar;

  @NonNull
  public final TextView tvInfoAvatarTips;

  private ItemBasicInfoAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cslInfoAvatar, @NonNull ImageView ivInfoAvatar,
      @NonNull TextView tvInfoAvatar, @NonNull TextView tvInfoAvatarTips) {
    this.rootView = rootView;
    this.cslInfoAvatar = cslInfoAvatar;
    this.ivInfoAvatar = ivInfoAvatar;
    this.tvInfoAvatar = tvInfoAvatar;
    this.tvInfoAvatarTips = tvInfoAvatarTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicInfoAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicInfoAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_basic_info_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicInfoAvatarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The cast below runs before any findViewById, so a root of another type fails with
    // ClassCastException even when ids are also missing.
    missingId: {
      // cslInfoAvatar is the root itself, so it needs no lookup.
      LinearLayout cslInfoAvatar = (LinearLayout) rootView;

      id = R.id.iv_info_avatar;
      ImageView ivInfoAvatar = rootView.findViewById(id);
      if (ivInfoAvatar == null) {
        break missingId;
      }

      id = R.id.tv_info_avatar;
      TextView tvInfoAvatar = rootView.findViewById(id);
      if (tvInfoAvatar == null) {
        break missingId;
      }

      id = R.id.tv_info_avatar_tips;
      TextView tvInfoAvatarTips = rootView.findViewById(id);
      if (tvInfoAvatarTips == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside cslInfoAvatar, so the constructor
      // receives the same view twice.
      return new ItemBasicInfoAvatarBinding((LinearLayout) rootView, cslInfoAvatar, ivInfoAvatar,
          tvInfoAvatar, tvInfoAvatarTips);
    }
    // id holds iv_info_avatar, tv_info_avatar or tv_info_avatar_tips, whichever check failed first
    // in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
