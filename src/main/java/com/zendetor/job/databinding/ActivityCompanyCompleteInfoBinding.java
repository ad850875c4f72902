/*
 * Holds typed references to the views of the activity_company_complete_info layout. inflate builds
 * the tree and passes its root to bind, which looks up nine ids in order: one plain button and
 * eight include roots. Each include root is wrapped in its own binding class, such as
 * ItemCompanyInfoPicBinding, LayoutMapBinding or ItemCompanyInfoWelfareBinding. The first missing
 * id ends bind with a NullPointerException naming it, so a returned binding has every field set.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityCompanyCompleteInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Nested bindings: album, map and welfare use their own binding types, while logo, nickname and
   * zoom all reuse ItemBasicInfoBinding for separate includes.
   */
  @NonNull
  public final ItemCompanyInfoPicBinding companyAlbum;

  @NonNull
  public final ItemBasicInfoBinding companyLogo;

  @NonNull
  public final LayoutMapBinding includeCompanyMap;

  @NonNull
  public final ItemBasicInfoBinding includeCompanyNickname;

  @NonNull
  public final ItemCompanyInfoWelfareBinding includeCompanyWelfare;

  @NonNull
  public final ItemBasicInfoBinding includeCompanyZoom;

  @NonNull
  public final IncludeMainSubTitleBinding includeTitle;

  @NonNull
  public final TitleBinding titleInfo;

  /**
   * Only bind calls this, after all nine lookups succeeded, so no field is ever null.
   */
  private ActivityCompanyCompleteInfoBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ItemCompanyInfoPicBinding companyAlbum, @NonNull ItemBasicInfoBinding companyLogo,
      @NonNull LayoutMapBinding includeCompanyMap,
      @NonNull ItemBasicInfoBinding includeCompanyNickname,
      @NonNull ItemCompanyInfoWelfareBinding includeCompanyWelfare,
      @NonNull ItemBasicInfoBinding includeCompanyZoom,
      @NonNull IncludeMainSubTitleBinding includeTitle, @NonNull TitleBinding titleInfo) {
    this.rootView = rootView;
    this.button = button;
    this.companyAlbum = companyAlbum;
    this.companyLogo = companyLogo;
    this.includeCompanyMap = includeCompanyMap;
    this.includeCompanyNickname = includeCompanyNickname;
    this.includeCompanyWelfare = includeCompanyWelfare;
    this.includeCompanyZoom = includeCompanyZoom;
    this.includeTitle = includeTitle;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; attaching to
    // the parent is done by hand below.
    View root = inflater.inflate(R.layout.activity_company_complete_info, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyCompleteInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out of this block with id left at the failing id; the code after the
    // block turns it into the error.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.company_album;
      View companyAlbum = rootView.findViewById(id);
      if (companyAlbum == null) {
        break missingId;
      }
      // The nested binding receives the include's root, not rootView, so it works on this include
      // only.
      ItemCompanyInfoPicBinding binding_companyAlbum = ItemCompanyInfoPicBinding.bind(companyAlbum);

      id = R.id.company_logo;
      View companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_companyLogo = ItemBasicInfoBinding.bind(companyLogo);

      id = R.id.include_company_map;
      View includeCompanyMap = rootView.findViewById(id);
      if (includeCompanyMap == null) {
        break missingId;
      }
      // The map include is bound like the others; a missing include_company_map id stops bind
      // before any later lookup runs.
      LayoutMapBinding binding_includeCompanyMap = LayoutMapBinding.bind(includeCompanyMap);

      id = R.id.include_company_nickname;
      View includeCompanyNickname = rootView.findViewById(id);
      if (includeCompanyNickname == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includeCompanyNickname = ItemBasicInfoBinding.bind(includeCompanyNickname);

      id = R.id.include_company_welfare;
      View includeCompanyWelfare = rootView.findViewById(id);
      if (includeCompanyWelfare == null) {
        break missingId;
      }
      ItemCompanyInfoWelfareBinding binding_includeCompanyWelfare = ItemCompanyInfoWelfareBinding.bind(includeCompanyWelfare);

      id = R.id.include_company_zoom;
      View includeCompanyZoom = rootView.findViewById(id);
      if (includeCompanyZoom == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includeCompanyZoom = ItemBasicInfoBinding.bind(includeCompanyZoom);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeMainSubTitleBinding binding_includeTitle = IncludeMainSubTitleBinding.bind(includeTitle);

      id = R.id.title_info;
      View titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }
      TitleBinding binding_titleInfo = TitleBinding.bind(titleInfo);

      // Reached only when every lookup passed; the LinearLayout cast throws ClassCastException if
      // the layout root has another type.
      return new ActivityCompanyCompleteInfoBinding((LinearLayout) rootView, button,
          binding_companyAlbum, binding_companyLogo, binding_includeCompanyMap,
          binding_includeCompanyNickname, binding_includeCompanyWelfare, binding_includeCompanyZoom,
          binding_includeTitle, binding_titleInfo);
    }
    // Example: a layout lacking title_info leaves id equal to R.id.title_info, and the message
    // ends with id/title_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
