/*
 * Holds typed references to the views of the activity_company_authentication layout. inflate
 * builds the tree and passes its root to bind, which looks up seven children by id in a fixed
 * order. Three of them are include roots that are handed to their own binding classes, so their
 * inner views are reached through companyAllName, includeTitle and titleInfo. Any missing id stops
 * bind with a NullPointerException naming the first id that was not found.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityCompanyAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Nested binding built from the include with id company_all_name rather than a plain view.
   */
  @NonNull
  public final ItemBasicInfoBinding companyAllName;

  @NonNull
  public final IncludeMainSubTitleBinding includeTitle;

  @NonNull
  public final ImageView ivCompanyLicense;

  @NonNull
  public final RelativeLayout rlUploadLicense;

  @NonNull
  public final TitleBinding titleInfo;

  @NonNull
  public final TextView tvCenterTips;

  private ActivityCompanyAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Button button, @NonNull ItemBasicInfoBinding companyAllName,
      @NonNull IncludeMainSubTitleBinding includeTitle, @NonNull ImageView ivCompanyLicense,
      @NonNull RelativeLayout rlUploadLicense, @NonNull TitleBinding titleInfo,
      @NonNull TextView tvCenterTips) {
    this.rootView = rootView;
    this.button = button;
    this.companyAllName = companyAllName;
    this.includeTitle = includeTitle;
    this.ivCompanyLicense = ivCompanyLicense;
    this.rlUploadLicense = rlUploadLicense;
    this.titleInfo = titleInfo;
    this.tvCenterTips = tvCenterTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated layout itself; with true it would
    // return the parent and bind would search the wrong root.
    View root = inflater.inflate(R.layout.activity_company_authentication, parent, false);
    // Passing true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out, so only the earliest missing id is
    // reported even if several are absent.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.company_all_name;
      View companyAllName = rootView.findViewById(id);
      if (companyAllName == null) {
        break missingId;
      }
      // The include's root view is passed to the nested bind, so its children are looked up under
      // that include.
      ItemBasicInfoBinding binding_companyAllName = ItemBasicInfoBinding.bind(companyAllName);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeMainSubTitleBinding binding_includeTitle = IncludeMainSubTitleBinding.bind(includeTitle);

      id = R.id.iv_company_license;
      ImageView ivCompanyLicense = rootView.findViewById(id);
      if (ivCompanyLicense == null) {
        break missingId;
      }

      id = R.id.rl_upload_license;
      RelativeLayout rlUploadLicense = rootView.findViewById(id);
      if (rlUploadLicense == null) {
        break missingId;
      }

      id = R.id.title_info;
      View titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }
      TitleBinding binding_titleInfo = TitleBinding.bind(titleInfo);

      id = R.id.tv_center_tips;
      TextView tvCenterTips = rootView.findViewById(id);
      if (tvCenterTips == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityCompanyAuthenticationBinding((LinearLayout) rootView, button,
          binding_companyAllName, binding_includeTitle, ivCompanyLicense, rlUploadLicense,
          binding_titleInfo, tvCenterTips);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view, for example one ending in id/tv_center_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
