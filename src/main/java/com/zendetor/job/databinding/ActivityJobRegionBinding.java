/*
 * Wraps the activity_job_region view tree, inflating it first if asked, and keeps typed references
 * to its eight required children so callers need no repeated findViewById. inflate() always ends
 * in bind(), which checks every view once and either returns a complete binding or throws, so an
 * instance is never partly filled. Two children, bottom and title, are included layouts held as
 * their own nested bindings.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_job_region: the location hint, the nearby choice, the area and
 * business-district labels, and the bottom buttons.
 */
public final class ActivityJobRegionBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot(), which ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by BottomButtonBinding.bind from the included view, so the views inside it are reached
   * through this object, not through this class.
   */
  @NonNull
  public final BottomButtonBinding bottom;

  @NonNull
  public final Button btGetLocation;

  @NonNull
  public final LinearLayout llRejectLocationLayout;

  @NonNull
  public final LabelsView lvJobArea;

  @NonNull
  public final LabelsView lvTradeArea;

  /**
   * Nested the same way as bottom: the title view is wrapped by TitleBinding.bind during bind().
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvJobNearby;

  @NonNull
  public final TextView tvTradeArea;

  /**
   * Private so that every instance comes from bind(), which has already confirmed that each
   * argument is non-null.
   */
  private ActivityJobRegionBinding(@NonNull LinearLayout rootView,
      @NonNull BottomButtonBinding bottom, @NonNull Button btGetLocation,
      @NonNull LinearLayout llRejectLocationLayout, @NonNull LabelsView lvJobArea,
      @NonNull LabelsView lvTradeArea, @NonNull TitleBinding title, @NonNull TextView tvJobNearby,
      @NonNull TextView tvTradeArea) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btGetLocation = btGetLocation;
    this.llRejectLocationLayout = llRejectLocationLayout;
    this.lvJobArea = lvJobArea;
    this.lvTradeArea = lvTradeArea;
    this.title = title;
    this.tvJobNearby = tvJobNearby;
    this.tvTradeArea = tvTradeArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; use the three-argument
    // form when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_job_region, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobRegionBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // Built as soon as its view is found; if a later lookup fails, this nested binding is
      // dropped with the rest.
      BottomButtonBinding binding_bottom = BottomButtonBinding.bind(bottom);

      id = R.id.bt_get_location;
      Button btGetLocation = rootView.findViewById(id);
      if (btGetLocation == null) {
        break missingId;
      }

      id = R.id.ll_reject_location_layout;
      LinearLayout llRejectLocationLayout = rootView.findViewById(id);
      if (llRejectLocationLayout == null) {
        break missingId;
      }

      id = R.id.lv_job_area;
      LabelsView lvJobArea = rootView.findViewById(id);
      if (lvJobArea == null) {
        break missingId;
      }

      id = R.id.lv_trade_area;
      LabelsView lvTradeArea = rootView.findViewById(id);
      if (lvTradeArea == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBinding binding_title = TitleBinding.bind(title);

      id = R.id.tv_job_nearby;
      TextView tvJobNearby = rootView.findViewById(id);
      if (tvJobNearby == null) {
        break missingId;
      }

      id = R.id.tv_trade_area;
      TextView tvTradeArea = rootView.findViewById(id);
      if (tvTradeArea == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityJobRegionBinding((LinearLayout) rootView, binding_bottom, btGetLocation,
          llRejectLocationLayout, lvJobArea, lvTradeArea, binding_title, tvJobNearby, tvTradeArea);
    }
    // Lookups run in alphabetical id order, so with both lv_job_area and tv_trade_area absent the
    // message names lv_job_area, the first one reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
