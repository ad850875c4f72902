/*
 * Wraps the view tree of the header_position_release layout in a holder whose final fields give
 * typed access to a map section, five TextViews, three ImageViews, one people block and eight
 * basic-info rows. Callers either let inflate build the tree or hand an existing tree to bind, and
 * both paths end in bind. bind resolves every required id once and passes the views to the private
 * constructor. The people block and the eight rows are nested bindings, made by handing each found
 * sub-view to LayoutPeopleBinding.bind or ItemBasicInfoBinding.bind.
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

import com.amap.api.maps.MapView;
import com.zendetor.job.R;

public final class HeaderPositionReleaseBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it receives to ConstraintLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.csl_map beneath the root, so unlike cslStatistics or cslInfo elsewhere in these
   * bindings, this container is a child, not the root itself.
   */
  @NonNull
  public final ConstraintLayout cslMap;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivMapLine;

  @NonNull
  public final ImageView ivMapMore;

  @NonNull
  public final MapView mapView;

  /**
   * Wraps only the sub-view found under R.id.peoples, not the whole header tree.
   */
  @NonNull
  public final LayoutPeopleBinding peoples;

  /**
   * Eight fields share the ItemBasicInfoBinding type, each built from the distinct sub-view under
   * its own id, from position_area through salary_range.
   */
  @NonNull
  public final ItemBasicInfoBinding positionArea;

  @NonNull
  public final ItemBasicInfoBinding positionCompany;

  @NonNull
  public final ItemBasicInfoBinding positionDescription;

  @NonNull
  public final ItemBasicInfoBinding positionName;

  @NonNull
  public final ItemBasicInfoBinding positionNature;

  @NonNull
  public final ItemBasicInfoBinding positionTrade;

  @NonNull
  public final ItemBasicInfoBinding positionType;

  @NonNull
  public final ItemBasicInfoBinding salaryRange;

  @NonNull
  public final TextView tvMapClear;

  @NonNull
  public final TextView tvMapEdit;

  @NonNull
  public final TextView tvMapTips;

  @NonNull
  public final TextView tvReleaseTitle;

  @NonNull
  public final TextView tvTitleMap;

  private HeaderPositionReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslMap, @NonNull ImageView imageView7, @NonNull ImageView ivMapLine,
      @NonNull ImageView ivMapMore, @NonNull MapView mapView, @NonNull LayoutPeopleBinding peoples,
      @NonNull ItemBasicInfoBinding positionArea, @NonNull ItemBasicInfoBinding positionCompany,
      @NonNull ItemBasicInfoBinding positionDescription, @NonNull ItemBasicInfoBinding positionName,
      @NonNull ItemBasicInfoBinding positionNature, @NonNull ItemBasicInfoBinding positionTrade,
      @NonNull ItemBasicInfoBinding positionType, @NonNull ItemBasicInfoBinding salaryRange,
      @NonNull TextView tvMapClear, @NonNull TextView tvMapEdit, @NonNull TextView tvMapTips,
      @NonNull TextView tvReleaseTitle, @NonNull TextView tvTitleMap) {
    this.rootView = rootView;
    this.cslMap = cslMap;
    this.imageView7 = imageView7;
    this.ivMapLine = ivMapLine;
    this.ivMapMore = ivMapMore;
    this.mapView = mapView;
    this.peoples = peoples;
    this.positionArea = positionArea;
    this.positionCompany = positionCompany;
    this.positionDescription = positionDescription;
    this.positionName = positionName;
    this.positionNature = positionNature;
    this.positionTrade = positionTrade;
    this.positionType = positionType;
    this.salaryRange = salaryRange;
    this.tvMapClear = tvMapClear;
    this.tvMapEdit = tvMapEdit;
    this.tvMapTips = tvMapTips;
    this.tvReleaseTitle = tvReleaseTitle;
    this.tvTitleMap = tvTitleMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout parameters are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static HeaderPositionReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPositionReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root takes layout parameters from that
    // parent while attaching stays under this method's control. bind then runs on the detached or
    // newly added root.
    View root = inflater.inflate(R.layout.header_position_release, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPositionReleaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before calling findViewById. When a null check breaks out of this
    // block, id therefore names the first absent view, and the later ids are never looked up.
    missingId: {
      id = R.id.csl_map;
      ConstraintLayout cslMap = rootView.findViewById(id);
      if (cslMap == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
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

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.peoples;
      View peoples = rootView.findViewById(id);
      if (peoples == null) {
        break missingId;
      }
      // The nested binding is built as soon as its sub-view is found, before the remaining
      // lookups. If a later id is missing, bind still throws and this object is dropped.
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

      id = R.id.position_description;
      View positionDescription = rootView.findViewById(id);
      if (positionDescription == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionDescription = ItemBasicInfoBinding.bind(positionDescription);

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

      id = R.id.salary_range;
      View salaryRange = rootView.findViewById(id);
      if (salaryRange == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_salaryRange = ItemBasicInfoBinding.bind(salaryRange);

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

      id = R.id.tv_release_title;
      TextView tvReleaseTitle = rootView.findViewById(id);
      if (tvReleaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_map;
      TextView tvTitleMap = rootView.findViewById(id);
      if (tvTitleMap == null) {
        break missingId;
      }

      // The root is cast only here, after all nineteen lookups succeed. A tree that lacks an id
      // therefore reports the missing view rather than a ClassCastException.
      return new HeaderPositionReleaseBinding((ConstraintLayout) rootView, cslMap, imageView7,
          ivMapLine, ivMapMore, mapView, binding_peoples, binding_positionArea,
          binding_positionCompany, binding_positionDescription, binding_positionName,
          binding_positionNature, binding_positionTrade, binding_positionType, binding_salaryRange,
          tvMapClear, tvMapEdit, tvMapTips, tvReleaseTitle, tvTitleMap);
    }
    // Reached only through a break. getResourceName turns the stored id into package:type/entry
    // form, so a tree without csl_map gives a message ending in id/csl_map.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatched tree surfaces only as this unchecked NullPointerException, from bind or from
    // either inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
