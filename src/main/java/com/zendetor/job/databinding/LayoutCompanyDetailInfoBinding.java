/*
 * Binds a company information layout: two AdView slots, an expandable text section, tag and album
 * containers, address texts and one nested binding. Both inflate overloads build the tree and hand
 * the root to bind, which resolves fourteen ids in alphabetical order of their names. It wraps
 * ll_company_alipay_info with LayoutCompanyAlipayInfoBinding as soon as that view is found. The
 * private constructor stores the views only when every lookup succeeds; a missing id aborts with a
 * NullPointerException naming it. The RecyclerView and LabelsView are only located here; nothing
 * fills them.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.widget.ad.AdView;

/**
 * Binding for R.layout.layout_company_detail_info, the company information block of the company
 * page styles: introduction with expand link, welfare tags, album, address with map link, the
 * registration info block and two ad slots.
 */
public final class LayoutCompanyDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adBottom;

  @NonNull
  public final AdView adTop;

  @NonNull
  public final ImageView ivContentMore;

  /**
   * A separate FrameLayout looked up by its own id; it is not the view passed to the nested
   * binding, which comes from ll_company_alipay_info.
   */
  @NonNull
  public final FrameLayout layoutCompanyAlipayInfo;

  @NonNull
  public final LinearLayout llAlbum;

  /**
   * Nested binding built from the view with id ll_company_alipay_info; that view is shared, not
   * inflated again.
   */
  @NonNull
  public final LayoutCompanyAlipayInfoBinding llCompanyAlipayInfo;

  /**
   * Looked up separately from tvContentMore and ivContentMore; all three are found anywhere in the
   * subtree, whether or not they sit inside this row.
   */
  @NonNull
  public final LinearLayout llContentMore;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LabelsView lvTags;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyContent;

  @NonNull
  public final TextView tvContentMore;

  @NonNull
  public final TextView tvShowMap;

  private LayoutCompanyDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull AdView adBottom,
      @NonNull AdView adTop, @NonNull ImageView ivContentMore,
      @NonNull FrameLayout layoutCompanyAlipayInfo, @NonNull LinearLayout llAlbum,
      @NonNull LayoutCompanyAlipayInfoBinding llCompanyAlipayInfo,
      @NonNull LinearLayout llContentMore, @NonNull LinearLayout llTags, @NonNull LabelsView lvTags,
      @NonNull RecyclerView rvAlbum, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyContent, @NonNull TextView tvContentMore,
      @NonNull TextView tvShowMap) {
    this.rootView = rootView;
    this.adBottom = adBottom;
    this.adTop = adTop;
    this.ivContentMore = ivContentMore;
    this.layoutCompanyAlipayInfo = layoutCompanyAlipayInfo;
    this.llAlbum = llAlbum;
    this.llCompanyAlipayInfo = llCompanyAlipayInfo;
    this.llContentMore = llContentMore;
    this.llTags = llTags;
    this.lvTags = lvTags;
    this.rvAlbum = rvAlbum;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyContent = tvCompanyContent;
    this.tvContentMore = tvContentMore;
    this.tvShowMap = tvShowMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_company_detail_info, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyDetailInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      // Lookup order follows the id names alphabetically, so when several views are missing, the
      // one sorting first is reported: without ad_top and tv_show_map, the error names ad_top.
      id = R.id.ad_bottom;
      AdView adBottom = rootView.findViewById(id);
      if (adBottom == null) {
        break missingId;
      }

      id = R.id.ad_top;
      AdView adTop = rootView.findViewById(id);
      if (adTop == null) {
        break missingId;
      }

      id = R.id.iv_content_more;
      ImageView ivContentMore = rootView.findViewById(id);
      if (ivContentMore == null) {
        break missingId;
      }

      id = R.id.layout_company_alipay_info;
      FrameLayout layoutCompanyAlipayInfo = rootView.findViewById(id);
      if (layoutCompanyAlipayInfo == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = rootView.findViewById(id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_company_alipay_info;
      // Typed as View; the type requirement is left to LayoutCompanyAlipayInfoBinding.bind.
      View llCompanyAlipayInfo = rootView.findViewById(id);
      if (llCompanyAlipayInfo == null) {
        break missingId;
      }
      // Created before the later lookups; if it throws, ll_content_more through tv_show_map are
      // never checked.
      LayoutCompanyAlipayInfoBinding binding_llCompanyAlipayInfo = LayoutCompanyAlipayInfoBinding.bind(
          llCompanyAlipayInfo);

      id = R.id.ll_content_more;
      LinearLayout llContentMore = rootView.findViewById(id);
      if (llContentMore == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.lv_tags;
      LabelsView lvTags = rootView.findViewById(id);
      if (lvTags == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = rootView.findViewById(id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_content;
      TextView tvCompanyContent = rootView.findViewById(id);
      if (tvCompanyContent == null) {
        break missingId;
      }

      id = R.id.tv_content_more;
      TextView tvContentMore = rootView.findViewById(id);
      if (tvContentMore == null) {
        break missingId;
      }

      id = R.id.tv_show_map;
      TextView tvShowMap = rootView.findViewById(id);
      if (tvShowMap == null) {
        break missingId;
      }

      // The LinearLayout cast is the final step, reached only once the nested binding exists and
      // all fourteen lookups have succeeded.
      return new LayoutCompanyDetailInfoBinding((LinearLayout) rootView, adBottom, adTop,
          ivContentMore, layoutCompanyAlipayInfo, llAlbum, binding_llCompanyAlipayInfo,
          llContentMore, llTags, lvTags, rvAlbum, tvCompanyAddress, tvCompanyContent, tvContentMore,
          tvShowMap);
    }
    // For a missing id, the message carries the resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
