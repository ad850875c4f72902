/*
 * Binds the footer_company_info layout into one object holding fourteen parts: plain views (two
 * containers, two icons, a TextureMapView, a RecyclerView, three text views) and five nested
 * bindings for included blocks. inflate() builds the layout and passes its root to bind(). For
 * each included block, bind() finds its view by id and hands it to the matching item binding's
 * bind(), so the nested bindings are resolved in the same pass. Lookups run in a fixed order and
 * the first absent id aborts with an exception, so every field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.zendetor.job.R;

/**
 * View binding for footer_company_info.xml: the lower part of the company-info form: description,
 * album, video, address map and the letter of authorisation.
 */
public final class FooterCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * companyAlbum and companyVideo are two separate ItemCompanyInfoPicBinding instances, each built
   * from the view under its own id.
   */
  @NonNull
  public final ItemCompanyInfoPicBinding companyAlbum;

  @NonNull
  public final ItemBasicInfoBinding companyDesc;

  @NonNull
  public final ItemCompanyInfoPicBinding companyVideo;

  @NonNull
  public final LinearLayout cslDelegate;

  @NonNull
  public final LinearLayout cslMap;

  @NonNull
  public final ImageView ivMapLine;

  @NonNull
  public final ImageView ivMapMore;

  /**
   * The binding only stores the map view and calls none of its methods.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView rlDelegate;

  /**
   * titleDelegate and titleDesc share the type ItemCompanyInfoTitleBinding but wrap different
   * views, title_delegate and title_desc.
   */
  @NonNull
  public final ItemCompanyInfoTitleBinding titleDelegate;

  @NonNull
  public final ItemCompanyInfoTitleBinding titleDesc;

  @NonNull
  public final TextView tvMapClear;

  @NonNull
  public final TextView tvMapEdit;

  @NonNull
  public final TextView tvMapTips;

  /**
   * There are fifteen positional parameters with repeated types: two each of
   * ItemCompanyInfoPicBinding, ItemCompanyInfoTitleBinding, LinearLayout and ImageView, plus three
   * TextViews. The call in bind() must keep this exact order, or fields are silently crossed.
   */
  private FooterCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCompanyInfoPicBinding companyAlbum, @NonNull ItemBasicInfoBinding companyDesc,
      @NonNull ItemCompanyInfoPicBinding companyVideo, @NonNull LinearLayout cslDelegate,
      @NonNull LinearLayout cslMap, @NonNull ImageView ivMapLine, @NonNull ImageView ivMapMore,
      @NonNull TextureMapView mapView, @NonNull RecyclerView rlDelegate,
      @NonNull ItemCompanyInfoTitleBinding titleDelegate,
      @NonNull ItemCompanyInfoTitleBinding titleDesc, @NonNull TextView tvMapClear,
      @NonNull TextView tvMapEdit, @NonNull TextView tvMapTips) {
    this.rootView = rootView;
    this.companyAlbum = companyAlbum;
    this.companyDesc = companyDesc;
    this.companyVideo = companyVideo;
    this.cslDelegate = cslDelegate;
    this.cslMap = cslMap;
    this.ivMapLine = ivMapLine;
    this.ivMapMore = ivMapMore;
    this.mapView = mapView;
    this.rlDelegate = rlDelegate;
    this.titleDelegate = titleDelegate;
    this.titleDesc = titleDesc;
    this.tvMapClear = tvMapClear;
    this.tvMapEdit = tvMapEdit;
    this.tvMapTips = tvMapTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_company_info, parent, false);
    // With attachToParent true, a null parent throws on addView. The root is added to parent
    // before bind() runs, so it stays there if bind() then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterCompanyInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.company_album;
      // An included block is looked up as a plain View; its own binding is built from it just
      // below.
      View companyAlbum = rootView.findViewById(id);
      if (companyAlbum == null) {
        break missingId;
      }
      // Any exception from ItemCompanyInfoPicBinding.bind propagates from here before the
      // remaining ids are checked.
      ItemCompanyInfoPicBinding binding_companyAlbum = ItemCompanyInfoPicBinding.bind(companyAlbum);

      id = R.id.company_desc;
      View companyDesc = rootView.findViewById(id);
      if (companyDesc == null) {
        break missingId;
      }
      // The description block is bound with ItemBasicInfoBinding, a different item binding from
      // the album and video blocks.
      ItemBasicInfoBinding binding_companyDesc = ItemBasicInfoBinding.bind(companyDesc);

      id = R.id.company_video;
      View companyVideo = rootView.findViewById(id);
      if (companyVideo == null) {
        break missingId;
      }
      ItemCompanyInfoPicBinding binding_companyVideo = ItemCompanyInfoPicBinding.bind(companyVideo);

      id = R.id.csl_delegate;
      LinearLayout cslDelegate = rootView.findViewById(id);
      if (cslDelegate == null) {
        break missingId;
      }

      id = R.id.csl_map;
      LinearLayout cslMap = rootView.findViewById(id);
      if (cslMap == null) {
        break missingId;
      }

      id = R.id.iv_map_line;
      ImageView ivMapLine = rootView.findViewById(id);
      if (ivMapLine == null) {
        break missingId;
      }

      id = R.id.iv_map_more;
      ImageView ivMapMore = rootView.findViewById(id);
      if (ivMapMore == null) {
        break missingId;
      }

      // The id entry is mapView, written in camel case unlike the other ids, so a rename in the
      // layout must also change R.id.mapView here.
      id = R.id.mapView;
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_delegate;
      RecyclerView rlDelegate = rootView.findViewById(id);
      if (rlDelegate == null) {
        break missingId;
      }

      // Example: if title_delegate is absent, the three nested bindings and six plain views before
      // it are already resolved, and all of them are discarded when the exception below is thrown.
      id = R.id.title_delegate;
      View titleDelegate = rootView.findViewById(id);
      if (titleDelegate == null) {
        break missingId;
      }
      ItemCompanyInfoTitleBinding binding_titleDelegate = ItemCompanyInfoTitleBinding.bind(titleDelegate);

      id = R.id.title_desc;
      View titleDesc = rootView.findViewById(id);
      if (titleDesc == null) {
        break missingId;
      }
      ItemCompanyInfoTitleBinding binding_titleDesc = ItemCompanyInfoTitleBinding.bind(titleDesc);

      id = R.id.tv_map_clear;
      TextView tvMapClear = rootView.findViewById(id);
      if (tvMapClear == null) {
        break missingId;
      }

      id = R.id.tv_map_edit;
      TextView tvMapEdit = rootView.findViewById(id);
      if (tvMapEdit == null) {
        break missingId;
      }

      id = R.id.tv_map_tips;
      TextView tvMapTips = rootView.findViewById(id);
      if (tvMapTips == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups and their nested binds succeeded; the root cast
      // still needs a LinearLayout root.
      return new FooterCompanyInfoBinding((LinearLayout) rootView, binding_companyAlbum,
          binding_companyDesc, binding_companyVideo, cslDelegate, cslMap, ivMapLine, ivMapMore,
          mapView, rlDelegate, binding_titleDelegate, binding_titleDesc, tvMapClear, tvMapEdit,
          tvMapTips);
    }
    // id names the first missing view; a failure inside a nested bind leaves through that bind's
    // own exception and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
