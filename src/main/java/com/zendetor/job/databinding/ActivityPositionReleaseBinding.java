/*
 * Resolves every view of the position form in one pass and keeps them as final fields. The form
 * rows are mostly nested bindings of a shared row layout, alongside a map block, the optional
 * block and a confirm button. inflate builds the layout and always ends in bind. bind checks 37
 * ids in a fixed order, wraps each included row in its own binding, and only after all are found
 * calls the constructor. If any id is missing, a NullPointerException names the first one, and no
 * instance exists. Callers then reach each row's inner views through these nested bindings rather
 * than searching the tree again.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_position_release, the position form: required rows, map address
 * block, welfare, contacts, the optional block (cslOption) and the refresh settings, each row an
 * included item_basic_info. The optional block heading has the id tvTitle so that its lookup does
 * not find the title bar's tv_title.
 */
public final class ActivityPositionReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain button found directly under bt_confirm, not a nested binding.
   */
  @NonNull
  public final Button btConfirm;

  /**
   * constraintOut, cslMap and cslOption are separate ConstraintLayout containers, each checked on
   * its own in bind.
   */
  @NonNull
  public final ConstraintLayout constraintOut;

  @NonNull
  public final ConstraintLayout cslMap;

  @NonNull
  public final ConstraintLayout cslOption;

  /**
   * Like the other 17 ItemBasicInfoBinding fields, this wraps one included row. Its inner views
   * come from that row binding, not from lookups in this class.
   */
  @NonNull
  public final ItemBasicInfoBinding email;

  @NonNull
  public final ItemBasicInfoBinding graduate;

  @NonNull
  public final ItemBasicInfoBinding hide;

  /**
   * isRefreshCron and refreshCron are two distinct rows, bound from is_refresh_cron and
   * refresh_cron respectively.
   */
  @NonNull
  public final ItemBasicInfoBinding isRefreshCron;

  @NonNull
  public final ImageView ivMapLine;

  @NonNull
  public final ImageView ivMapMore;

  @NonNull
  public final ImageView ivOptionClose;

  @NonNull
  public final LinearLayout llJobRefresh;

  /**
   * Held as a TextureMapView. bind assigns the view under map_view to that type, so any other view
   * there throws a ClassCastException.
   */
  @NonNull
  public final TextureMapView mapView;

  /**
   * Binding of an included people layout, a different type from the form rows.
   */
  @NonNull
  public final LayoutPeopleBinding peoples;

  @NonNull
  public final ItemBasicInfoBinding positionArea;

  @NonNull
  public final ItemBasicInfoBinding positionCompany;

  @NonNull
  public final ItemBasicInfoBinding positionContact;

  @NonNull
  public final ItemBasicInfoBinding positionDescription;

  @NonNull
  public final ItemBasicInfoBinding positionName;

  @NonNull
  public final ItemBasicInfoBinding positionNature;

  @NonNull
  public final ItemBasicInfoBinding positionPhone1;

  @NonNull
  public final ItemBasicInfoBinding positionPhone2;

  @NonNull
  public final ItemBasicInfoBinding positionTrade;

  @NonNull
  public final ItemBasicInfoBinding positionType;

  /**
   * The welfare row uses its own binding type, ItemPositionWelfareBinding, unlike the rows around
   * it.
   */
  @NonNull
  public final ItemPositionWelfareBinding positionWelfare;

  @NonNull
  public final ItemBasicInfoBinding positionWorkAddress;

  @NonNull
  public final ItemBasicInfoBinding qq;

  @NonNull
  public final ItemBasicInfoBinding refreshCron;

  /**
   * The only RecyclerView in this layout, found directly under rl.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final ItemBasicInfoBinding salaryRange;

  /**
   * Binding of the included title bar, wrapped around the view under title_release.
   */
  @NonNull
  public final TitleBinding titleRelease;

  @NonNull
  public final TextView tvContractOpenTips;

  @NonNull
  public final TextView tvMapClear;

  @NonNull
  public final TextView tvMapEdit;

  @NonNull
  public final TextView tvMapTips;

  @NonNull
  public final TextView tvOptionClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus 37 references in the exact order bind passes them. Eighteen of them share
   * the type ItemBasicInfoBinding, so two rows swapped in either list would still compile. A new
   * field therefore needs the same position in the parameter list, the assignments and the call in
   * bind.
   */
  private ActivityPositionReleaseBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull ConstraintLayout constraintOut, @NonNull ConstraintLayout cslMap,
      @NonNull ConstraintLayout cslOption, @NonNull ItemBasicInfoBinding email,
      @NonNull ItemBasicInfoBinding graduate, @NonNull ItemBasicInfoBinding hide,
      @NonNull ItemBasicInfoBinding isRefreshCron, @NonNull ImageView ivMapLine,
      @NonNull ImageView ivMapMore, @NonNull ImageView ivOptionClose,
      @NonNull LinearLayout llJobRefresh, @NonNull TextureMapView mapView,
      @NonNull LayoutPeopleBinding peoples, @NonNull ItemBasicInfoBinding positionArea,
      @NonNull ItemBasicInfoBinding positionCompany, @NonNull ItemBasicInfoBinding positionContact,
      @NonNull ItemBasicInfoBinding positionDescription, @NonNull ItemBasicInfoBinding positionName,
      @NonNull ItemBasicInfoBinding positionNature, @NonNull ItemBasicInfoBinding positionPhone1,
      @NonNull ItemBasicInfoBinding positionPhone2, @NonNull ItemBasicInfoBinding positionTrade,
      @NonNull ItemBasicInfoBinding positionType,
      @NonNull ItemPositionWelfareBinding positionWelfare,
      @NonNull ItemBasicInfoBinding positionWorkAddress, @NonNull ItemBasicInfoBinding qq,
      @NonNull ItemBasicInfoBinding refreshCron, @NonNull RecyclerView rl,
      @NonNull ItemBasicInfoBinding salaryRange, @NonNull TitleBinding titleRelease,
      @NonNull TextView tvContractOpenTips, @NonNull TextView tvMapClear,
      @NonNull TextView tvMapEdit, @NonNull TextView tvMapTips, @NonNull TextView tvOptionClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.constraintOut = constraintOut;
    this.cslMap = cslMap;
    this.cslOption = cslOption;
    this.email = email;
    this.graduate = graduate;
    this.hide = hide;
    this.isRefreshCron = isRefreshCron;
    this.ivMapLine = ivMapLine;
    this.ivMapMore = ivMapMore;
    this.ivOptionClose = ivOptionClose;
    this.llJobRefresh = llJobRefresh;
    this.mapView = mapView;
    this.peoples = peoples;
    this.positionArea = positionArea;
    this.positionCompany = positionCompany;
    this.positionContact = positionContact;
    this.positionDescription = positionDescription;
    this.positionName = positionName;
    this.positionNature = positionNature;
    this.positionPhone1 = positionPhone1;
    this.positionPhone2 = positionPhone2;
    this.positionTrade = positionTrade;
    this.positionType = positionType;
    this.positionWelfare = positionWelfare;
    this.positionWorkAddress = positionWorkAddress;
    this.qq = qq;
    this.refreshCron = refreshCron;
    this.rl = rl;
    this.salaryRange = salaryRange;
    this.titleRelease = titleRelease;
    this.tvContractOpenTips = tvContractOpenTips;
    this.tvMapClear = tvMapClear;
    this.tvMapEdit = tvMapEdit;
    this.tvMapTips = tvMapTips;
    this.tvOptionClose = tvOptionClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPositionReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositionReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_position_release, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it. With false,
    // the parent is used only during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositionReleaseBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.constraint_out;
      ConstraintLayout constraintOut = rootView.findViewById(id);
      if (constraintOut == null) {
        break missingId;
      }

      id = R.id.csl_map;
      ConstraintLayout cslMap = rootView.findViewById(id);
      if (cslMap == null) {
        break missingId;
      }

      id = R.id.csl_option;
      ConstraintLayout cslOption = rootView.findViewById(id);
      if (cslOption == null) {
        break missingId;
      }

      id = R.id.email;
      View email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }
      // Each include is wrapped as soon as it is found. By the time a later id fails, the nested
      // binds for earlier rows have already run.
      ItemBasicInfoBinding binding_email = ItemBasicInfoBinding.bind(email);

      id = R.id.graduate;
      View graduate = rootView.findViewById(id);
      if (graduate == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_graduate = ItemBasicInfoBinding.bind(graduate);

      id = R.id.hide;
      View hide = rootView.findViewById(id);
      if (hide == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_hide = ItemBasicInfoBinding.bind(hide);

      id = R.id.is_refresh_cron;
      View isRefreshCron = rootView.findViewById(id);
      if (isRefreshCron == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_isRefreshCron = ItemBasicInfoBinding.bind(isRefreshCron);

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

      id = R.id.iv_option_close;
      ImageView ivOptionClose = rootView.findViewById(id);
      if (ivOptionClose == null) {
        break missingId;
      }

      id = R.id.ll_job_refresh;
      LinearLayout llJobRefresh = rootView.findViewById(id);
      if (llJobRefresh == null) {
        break missingId;
      }

      // The typed lookup means the check covers presence only; a wrong view type under map_view
      // surfaces as a ClassCastException on this line, not as the missing-view message.
      id = R.id.map_view;
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.peoples;
      View peoples = rootView.findViewById(id);
      if (peoples == null) {
        break missingId;
      }
      LayoutPeopleBinding binding_peoples = LayoutPeopleBinding.bind(peoples);

      id = R.id.position_area;
      View positionArea = rootView.findViewById(id);
      if (positionArea == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionArea = ItemBasicInfoBinding.bind(positionArea);

      id = R.id.position_company;
      View positionCompany = rootView.findViewById(id);
      if (positionCompany == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionCompany = ItemBasicInfoBinding.bind(positionCompany);

      id = R.id.position_contact;
      View positionContact = rootView.findViewById(id);
      if (positionContact == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionContact = ItemBasicInfoBinding.bind(positionContact);

      id = R.id.position_description;
      View positionDescription = rootView.findViewById(id);
      if (positionDescription == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionDescription = ItemBasicInfoBinding.bind(
          positionDescription);

      id = R.id.position_name;
      View positionName = rootView.findViewById(id);
      if (positionName == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionName = ItemBasicInfoBinding.bind(positionName);

      id = R.id.position_nature;
      View positionNature = rootView.findViewById(id);
      if (positionNature == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionNature = ItemBasicInfoBinding.bind(positionNature);

      id = R.id.position_phone1;
      View positionPhone1 = rootView.findViewById(id);
      if (positionPhone1 == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionPhone1 = ItemBasicInfoBinding.bind(positionPhone1);

      id = R.id.position_phone2;
      View positionPhone2 = rootView.findViewById(id);
      if (positionPhone2 == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionPhone2 = ItemBasicInfoBinding.bind(positionPhone2);

      id = R.id.position_trade;
      View positionTrade = rootView.findViewById(id);
      if (positionTrade == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionTrade = ItemBasicInfoBinding.bind(positionTrade);

      id = R.id.position_type;
      View positionType = rootView.findViewById(id);
      if (positionType == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionType = ItemBasicInfoBinding.bind(positionType);

      id = R.id.position_welfare;
      View positionWelfare = rootView.findViewById(id);
      if (positionWelfare == null) {
        break missingId;
      }
      // Same pattern as the basic rows, but the nested bind belongs to ItemPositionWelfareBinding,
      // so the welfare include must match that row's layout instead.
      ItemPositionWelfareBinding binding_positionWelfare = ItemPositionWelfareBinding.bind(
          positionWelfare);

      id = R.id.position_work_address;
      View positionWorkAddress = rootView.findViewById(id);
      if (positionWorkAddress == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionWorkAddress = ItemBasicInfoBinding.bind(
          positionWorkAddress);

      id = R.id.qq;
      View qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_qq = ItemBasicInfoBinding.bind(qq);

      id = R.id.refresh_cron;
      View refreshCron = rootView.findViewById(id);
      if (refreshCron == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_refreshCron = ItemBasicInfoBinding.bind(refreshCron);

      // A bare view lookup with no nested binding, unlike the rows before and after it.
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.salary_range;
      View salaryRange = rootView.findViewById(id);
      if (salaryRange == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_salaryRange = ItemBasicInfoBinding.bind(salaryRange);

      id = R.id.title_release;
      View titleRelease = rootView.findViewById(id);
      if (titleRelease == null) {
        break missingId;
      }
      TitleBinding binding_titleRelease = TitleBinding.bind(titleRelease);

      id = R.id.tv_contract_open_tips;
      TextView tvContractOpenTips = rootView.findViewById(id);
      if (tvContractOpenTips == null) {
        break missingId;
      }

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

      id = R.id.tv_option_close;
      TextView tvOptionClose = rootView.findViewById(id);
      if (tvOptionClose == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call means all 37 ids were found.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root throws a
      // ClassCastException after all the lookups have succeeded.
      return new ActivityPositionReleaseBinding((LinearLayout) rootView, btConfirm, constraintOut,
          cslMap, cslOption, binding_email, binding_graduate, binding_hide, binding_isRefreshCron,
          ivMapLine, ivMapMore, ivOptionClose, llJobRefresh, mapView, binding_peoples,
          binding_positionArea, binding_positionCompany, binding_positionContact,
          binding_positionDescription, binding_positionName, binding_positionNature,
          binding_positionPhone1, binding_positionPhone2, binding_positionTrade,
          binding_positionType, binding_positionWelfare, binding_positionWorkAddress, binding_qq,
          binding_refreshCron, rl, binding_salaryRange, binding_titleRelease, tvContractOpenTips,
          tvMapClear, tvMapEdit, tvMapTips, tvOptionClose, tvTitle);
    }
    // Example: if every id up to position_nature is found but position_phone1 is missing, id holds
    // R.id.position_phone1. The message names that row, and position_phone2 through tvTitle are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
