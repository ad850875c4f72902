/*
 * Holds the views of one posting row in item_position_release: title, date, expiry and
 * top-placement text, status tags, action buttons, and five ItemMenuNumBinding blocks. Eight
 * fields are nested bindings of included layouts: five share ItemMenuNumBinding, and autoRefresh,
 * share and tagChecking each have a type of their own. inflate creates the ConstraintLayout root
 * and passes it to bind, which looks up all thirty-one ids in alphabetical id order and throws for
 * the first one missing. bind only gathers references and changes no visibility or text, so which
 * actions show for a posting's state is decided wherever these fields are used.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_position_release.xml: one of the employer's own job postings, with its
 * counters and the action buttons for its state (listed, taken down, pinned).
 */
public final class ItemPositionReleaseBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means a root of any type other than ConstraintLayout
   * fails before this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrows;

  /**
   * A nested binding, not a view: autoRefresh.getRoot() is the view found under R.id.auto_refresh.
   */
  @NonNull
  public final ItemCompanyPositionMenuBinding autoRefresh;

  /**
   * browser, collect, invite, match and resume are five separate ItemMenuNumBinding instances over
   * five different included roots, so a change made through one touches only that include's views.
   */
  @NonNull
  public final ItemMenuNumBinding browser;

  @NonNull
  public final TextView close;

  @NonNull
  public final ItemMenuNumBinding collect;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ItemMenuNumBinding invite;

  /**
   * Found by id and typed as LinearLayout, so the view carrying ll_action in the layout must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final ItemMenuNumBinding match;

  @NonNull
  public final TextView preview;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final ItemMenuNumBinding resume;

  @NonNull
  public final ItemPositionShareBinding share;

  @NonNull
  public final TextView stopDelete;

  @NonNull
  public final TextView stopReset;

  /**
   * tagChecking is a LayoutCompanyCheckingTagBinding over the include under R.id.tag_checking,
   * while tagStatus below is a plain TextView.
   */
  @NonNull
  public final LayoutCompanyCheckingTagBinding tagChecking;

  @NonNull
  public final TextView tagStatus;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView topDelete;

  @NonNull
  public final TextView topRenew;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvExpiryDay;

  @NonNull
  public final TextView tvExpiryTitle;

  @NonNull
  public final TextView tvRefreshTag;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopDeadline;

  @NonNull
  public final TextView tvTopStop;

  @NonNull
  public final TextView tvTopStopTime;

  @NonNull
  public final TextView tvTopTag;

  /**
   * Thirty-two parameters in field order, passed positionally by bind. Many neighbours share the
   * TextView type, so two swapped arguments still compile and silently bind the wrong views;
   * adding or reordering a view means editing this list and the call at the end of bind together.
   */
  private ItemPositionReleaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrows,
      @NonNull ItemCompanyPositionMenuBinding autoRefresh, @NonNull ItemMenuNumBinding browser,
      @NonNull TextView close, @NonNull ItemMenuNumBinding collect, @NonNull TextView edit,
      @NonNull ItemMenuNumBinding invite, @NonNull LinearLayout llAction,
      @NonNull ItemMenuNumBinding match, @NonNull TextView preview, @NonNull TextView refresh,
      @NonNull ItemMenuNumBinding resume, @NonNull ItemPositionShareBinding share,
      @NonNull TextView stopDelete, @NonNull TextView stopReset,
      @NonNull LayoutCompanyCheckingTagBinding tagChecking, @NonNull TextView tagStatus,
      @NonNull TextView top, @NonNull TextView topDelete, @NonNull TextView topRenew,
      @NonNull TextView tvDate, @NonNull TextView tvExpiry, @NonNull TextView tvExpiryDay,
      @NonNull TextView tvExpiryTitle, @NonNull TextView tvRefreshTag,
      @NonNull TextView tvRefuseReason, @NonNull TextView tvTitle, @NonNull TextView tvTopDeadline,
      @NonNull TextView tvTopStop, @NonNull TextView tvTopStopTime, @NonNull TextView tvTopTag) {
    this.rootView = rootView;
    this.arrows = arrows;
    this.autoRefresh = autoRefresh;
    this.browser = browser;
    this.close = close;
    this.collect = collect;
    this.edit = edit;
    this.invite = invite;
    this.llAction = llAction;
    this.match = match;
    this.preview = preview;
    this.refresh = refresh;
    this.resume = resume;
    this.share = share;
    this.stopDelete = stopDelete;
    this.stopReset = stopReset;
    this.tagChecking = tagChecking;
    this.tagStatus = tagStatus;
    this.top = top;
    this.topDelete = topDelete;
    this.topRenew = topRenew;
    this.tvDate = tvDate;
    this.tvExpiry = tvExpiry;
    this.tvExpiryDay = tvExpiryDay;
    this.tvExpiryTitle = tvExpiryTitle;
    this.tvRefreshTag = tvRefreshTag;
    this.tvRefuseReason = tvRefuseReason;
    this.tvTitle = tvTitle;
    this.tvTopDeadline = tvTopDeadline;
    this.tvTopStop = tvTopStop;
    this.tvTopStopTime = tvTopStopTime;
    this.tvTopTag = tvTopTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without LayoutParams from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_position_release, parent, false);
    // The add happens before bind, so with attachToParent true the binding returned wraps a root
    // that parent already holds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionReleaseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in alphabetical id order, and a break ends the block with id set to the first
    // missing view. Example: if stop_reset and tv_date are both absent, arrows through stop_delete
    // are found, the break happens at stop_reset, and only stop_reset appears in the message;
    // tv_date is never searched.
    missingId: {
      id = R.id.arrows;
      ImageView arrows = rootView.findViewById(id);
      if (arrows == null) {
        break missingId;
      }

      // ItemCompanyPositionMenuBinding.bind runs on this view before any later lookup, so an
      // exception from it ends bind before browser is looked for.
      id = R.id.auto_refresh;
      View autoRefresh = rootView.findViewById(id);
      if (autoRefresh == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemCompanyPositionMenuBinding binding_autoRefresh = ItemCompanyPositionMenuBinding.bind(autoRefresh);

      // The first of the five ItemMenuNumBinding includes; each one gets its own bind call on its
      // own root.
      id = R.id.browser;
      View browser = rootView.findViewById(id);
      if (browser == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemMenuNumBinding binding_browser = ItemMenuNumBinding.bind(browser);

      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.collect;
      View collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemMenuNumBinding binding_collect = ItemMenuNumBinding.bind(collect);

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.invite;
      View invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemMenuNumBinding binding_invite = ItemMenuNumBinding.bind(invite);

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.match;
      View match = rootView.findViewById(id);
      if (match == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemMenuNumBinding binding_match = ItemMenuNumBinding.bind(match);

      id = R.id.preview;
      TextView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.resume;
      View resume = rootView.findViewById(id);
      if (resume == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemMenuNumBinding binding_resume = ItemMenuNumBinding.bind(resume);

      // share is bound by ItemPositionShareBinding, a binding type used by no other field here.
      id = R.id.share;
      View share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemPositionShareBinding binding_share = ItemPositionShareBinding.bind(share);

      id = R.id.stop_delete;
      TextView stopDelete = rootView.findViewById(id);
      if (stopDelete == null) {
        break missingId;
      }

      id = R.id.stop_reset;
      TextView stopReset = rootView.findViewById(id);
      if (stopReset == null) {
        break missingId;
      }

      id = R.id.tag_checking;
      View tagChecking = rootView.findViewById(id);
      if (tagChecking == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      LayoutCompanyCheckingTagBinding binding_tagChecking = LayoutCompanyCheckingTagBinding.bind(tagChecking);

      id = R.id.tag_status;
      TextView tagStatus = rootView.findViewById(id);
      if (tagStatus == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_delete;
      TextView topDelete = rootView.findViewById(id);
      if (topDelete == null) {
        break missingId;
      }

      id = R.id.top_renew;
      TextView topRenew = rootView.findViewById(id);
      if (topRenew == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expiry;
      TextView tvExpiry = rootView.findViewById(id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tv_expiry_day;
      TextView tvExpiryDay = rootView.findViewById(id);
      if (tvExpiryDay == null) {
        break missingId;
      }

      id = R.id.tv_expiry_title;
      TextView tvExpiryTitle = rootView.findViewById(id);
      if (tvExpiryTitle == null) {
        break missingId;
      }

      id = R.id.tv_refresh_tag;
      TextView tvRefreshTag = rootView.findViewById(id);
      if (tvRefreshTag == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      // findViewById walks the whole tree, included layouts too, so if an include also held a
      // tv_title, whichever the walk met first would be bound here.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_deadline;
      TextView tvTopDeadline = rootView.findViewById(id);
      if (tvTopDeadline == null) {
        break missingId;
      }

      id = R.id.tv_top_stop;
      TextView tvTopStop = rootView.findViewById(id);
      if (tvTopStop == null) {
        break missingId;
      }

      id = R.id.tv_top_stop_time;
      TextView tvTopStopTime = rootView.findViewById(id);
      if (tvTopStopTime == null) {
        break missingId;
      }

      // The last lookup; reaching the return after it means every one of the thirty-one ids
      // resolved.
      id = R.id.tv_top_tag;
      TextView tvTopTag = rootView.findViewById(id);
      if (tvTopTag == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. The root cast here throws
      // ClassCastException if the layout root is not a ConstraintLayout, even after all thirty-one
      // lookups succeeded.
      return new ItemPositionReleaseBinding((ConstraintLayout) rootView, arrows,
          binding_autoRefresh, binding_browser, close, binding_collect, edit, binding_invite,
          llAction, binding_match, preview, refresh, binding_resume, binding_share, stopDelete,
          stopReset, binding_tagChecking, tagStatus, top, topDelete, topRenew, tvDate, tvExpiry,
          tvExpiryDay, tvExpiryTitle, tvRefreshTag, tvRefuseReason, tvTitle, tvTopDeadline,
          tvTopStop, tvTopStopTime, tvTopTag);
    }
    // getResourceName turns the int into its package:id/name form, so the message names, for
    // example, id/tv_top_tag rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
