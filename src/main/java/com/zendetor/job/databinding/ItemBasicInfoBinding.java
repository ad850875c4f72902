/*
 * Collects the views of a generic form row: a container, a logo card with a plain and an upload
 * image, a value both as text and as edit box, and several labels and markers. The inflate
 * overloads produce the tree and pass its root to bind. bind takes the root itself as cslMenu and
 * then resolves nine children by id, in alphabetical order of their ids. All references are final
 * and non-null once built. The binding sets no text or visibility itself; deciding which of the
 * overlapping views are shown is left to the caller.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;
import com.zendetor.job.widget.UploadImageView;

/**
 * View binding for item_basic_info.xml: one row of a form: name, value (shown as text or as an
 * edit box), an optional logo, edit link and arrow.
 */
public final class ItemBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; this binding has no separate container for it.
   */
  @NonNull
  public final LinearLayout cslMenu;

  @NonNull
  public final CardView cvInfoLogo;

  /**
   * edtInfoValue and tvInfoValue are both required by bind, so the layout must keep both ids even
   * if only one of them is ever shown.
   */
  @NonNull
  public final EditText edtInfoValue;

  @NonNull
  public final ImageView ivInfoLogo;

  @NonNull
  public final UploadImageView ivInfoLogoUpload;

  @NonNull
  public final ImageView ivInfoMore;

  @NonNull
  public final TextView tvInfoEdit;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvInfoNeed;

  @NonNull
  public final TextView tvInfoValue;

  private ItemBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cslMenu,
      @NonNull CardView cvInfoLogo, @NonNull EditText edtInfoValue, @NonNull ImageView ivInfoLogo,
      @NonNull UploadImageView ivInfoLogoUpload, @NonNull ImageView ivInfoMore,
      @NonNull TextView tvInfoEdit, @NonNull TextView tvInfoName, @NonNull TextView tvInfoNeed,
      @NonNull TextView tvInfoValue) {
    this.rootView = rootView;
    this.cslMenu = cslMenu;
    this.cvInfoLogo = cvInfoLogo;
    this.edtInfoValue = edtInfoValue;
    this.ivInfoLogo = ivInfoLogo;
    this.ivInfoLogoUpload = ivInfoLogoUpload;
    this.ivInfoMore = ivInfoMore;
    this.tvInfoEdit = tvInfoEdit;
    this.tvInfoName = tvInfoName;
    this.tvInfoNeed = tvInfoNeed;
    this.tvInfoValue = tvInfoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // cslMenu is the root itself, so it needs no lookup.
      LinearLayout cslMenu = (LinearLayout) rootView;

      // First lookup after the root cast. The nine children are checked in this fixed order, and
      // the earliest absent one ends the block.
      id = R.id.cv_info_logo;
      CardView cvInfoLogo = rootView.findViewById(id);
      if (cvInfoLogo == null) {
        break missingId;
      }

      id = R.id.edt_info_value;
      EditText edtInfoValue = rootView.findViewById(id);
      if (edtInfoValue == null) {
        break missingId;
      }

      id = R.id.iv_info_logo;
      ImageView ivInfoLogo = rootView.findViewById(id);
      if (ivInfoLogo == null) {
        break missingId;
      }

      id = R.id.iv_info_logo_upload;
      // findViewById's result is cast to UploadImageView on assignment. If the view carrying
      // iv_info_logo_upload is of another class, ClassCastException is thrown instead of the
      // missing-id exception.
      UploadImageView ivInfoLogoUpload = rootView.findViewById(id);
      if (ivInfoLogoUpload == null) {
        break missingId;
      }

      id = R.id.iv_info_more;
      ImageView ivInfoMore = rootView.findViewById(id);
      if (ivInfoMore == null) {
        break missingId;
      }

      id = R.id.tv_info_edit;
      TextView tvInfoEdit = rootView.findViewById(id);
      if (tvInfoEdit == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = rootView.findViewById(id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_info_need;
      TextView tvInfoNeed = rootView.findViewById(id);
      if (tvInfoNeed == null) {
        break missingId;
      }

      id = R.id.tv_info_value;
      TextView tvInfoValue = rootView.findViewById(id);
      if (tvInfoValue == null) {
        break missingId;
      }

      // cslMenu and the cast rootView are the same object, passed in two argument slots.
      return new ItemBasicInfoBinding((LinearLayout) rootView, cslMenu, cvInfoLogo, edtInfoValue,
          ivInfoLogo, ivInfoLogoUpload, ivInfoMore, tvInfoEdit, tvInfoName, tvInfoNeed,
          tvInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
