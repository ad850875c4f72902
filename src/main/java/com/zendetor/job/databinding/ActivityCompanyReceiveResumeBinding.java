/*
 * Gives typed access to a received-resume screen whose root is a LinearLayout. It holds three
 * filter entries built from the same included item layout, a switch, a list, a refresh container,
 * a tab strip and a title bar. Both inflate overloads end in bind, which resolves eight ids in
 * order. bind wraps each included entry in its own ItemReceiveFilterBinding and passes all parts
 * to the private constructor.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_company_receive_resume: tabs, the filter chips (each an included
 * item_receive_filter) with a switch, and the refreshable resume list.
 */
public final class ActivityCompanyReceiveResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three ItemReceiveFilterBinding fields; each is bound from a different root view, so
   * each gives handles into its own copy of the item layout.
   */
  @NonNull
  public final ItemReceiveFilterBinding fileterPosition;

  @NonNull
  public final ItemReceiveFilterBinding fileterRemark;

  /**
   * A plain SwitchCompat found directly under fileter_sw, not part of an included layout.
   */
  @NonNull
  public final SwitchCompat fileterSw;

  @NonNull
  public final ItemReceiveFilterBinding filterLabel;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final CommonTabLayout tabReceive;

  @NonNull
  public final TitleBinding titleReceiveResume;

  /**
   * Three parameters share ItemReceiveFilterBinding, so swapping them in the call from bind would
   * compile yet mix up the filters.
   */
  private ActivityCompanyReceiveResumeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemReceiveFilterBinding fileterPosition,
      @NonNull ItemReceiveFilterBinding fileterRemark, @NonNull SwitchCompat fileterSw,
      @NonNull ItemReceiveFilterBinding filterLabel, @NonNull RecyclerView rl,
      @NonNull SwipeRefreshLayout srl, @NonNull CommonTabLayout tabReceive,
      @NonNull TitleBinding titleReceiveResume) {
    this.rootView = rootView;
    this.fileterPosition = fileterPosition;
    this.fileterRemark = fileterRemark;
    this.fileterSw = fileterSw;
    this.filterLabel = filterLabel;
    this.rl = rl;
    this.srl = srl;
    this.tabReceive = tabReceive;
    this.titleReceiveResume = titleReceiveResume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyReceiveResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the root's layout_ attributes are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyReceiveResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_company_receive_resume, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyReceiveResumeBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // A break leaves id on the first absent view. Example: with fileter_position found but
    // fileter_remark missing, id is R.id.fileter_remark and no later id is checked.
    missingId: {
      id = R.id.fileter_position;
      View fileterPosition = rootView.findViewById(id);
      if (fileterPosition == null) {
        break missingId;
      }
      // Each included entry is bound at once, so a failure inside fileter_position's layout ends
      // the method before fileter_remark is looked up.
      ItemReceiveFilterBinding binding_fileterPosition = ItemReceiveFilterBinding.bind(
          fileterPosition);

      id = R.id.fileter_remark;
      View fileterRemark = rootView.findViewById(id);
      if (fileterRemark == null) {
        break missingId;
      }
      ItemReceiveFilterBinding binding_fileterRemark = ItemReceiveFilterBinding.bind(fileterRemark);

      id = R.id.fileter_sw;
      // A view of another class under this id throws ClassCastException from the generic lookup,
      // not the missing-view message.
      SwitchCompat fileterSw = rootView.findViewById(id);
      if (fileterSw == null) {
        break missingId;
      }

      id = R.id.filter_label;
      // The ids mix fileter_ and filter_ spellings; each must match its layout id exactly or the
      // lookup returns null.
      View filterLabel = rootView.findViewById(id);
      if (filterLabel == null) {
        break missingId;
      }
      ItemReceiveFilterBinding binding_filterLabel = ItemReceiveFilterBinding.bind(filterLabel);

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tab_receive;
      CommonTabLayout tabReceive = rootView.findViewById(id);
      if (tabReceive == null) {
        break missingId;
      }

      id = R.id.title_receive_resume;
      View titleReceiveResume = rootView.findViewById(id);
      if (titleReceiveResume == null) {
        break missingId;
      }
      // The title uses TitleBinding under title_receive_resume, so this screen's title id differs
      // from the plain title id.
      TitleBinding binding_titleReceiveResume = TitleBinding.bind(titleReceiveResume);

      // The root cast to LinearLayout happens only after all eight lookups succeed.
      return new ActivityCompanyReceiveResumeBinding((LinearLayout) rootView,
          binding_fileterPosition, binding_fileterRemark, fileterSw, binding_filterLabel, rl, srl,
          tabReceive, binding_titleReceiveResume);
    }
    // The exception text carries the package:type/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
