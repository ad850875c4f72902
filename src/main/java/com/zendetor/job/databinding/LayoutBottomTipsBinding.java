/*
 * Binds the bottom tip bar: a button, a close image, a title text and a message text inside a
 * LinearLayout root that is also exposed as csl. inflate builds the bar, optionally attaches it
 * and calls bind. bind finds bt_tips, takes the root as csl, then finds iv_tips_close,
 * tv_tips_content and tv_tips_title in turn. It throws a NullPointerException that names the first
 * missing id. The binding stores only these final references and keeps no state of its own about
 * whether the bar is shown.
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
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for layout_bottom_tips.xml: the tip bar at the bottom of the home tab: title,
 * message, action and close.
 */
public final class LayoutBottomTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so when several children are missing, the exception always names bt_tips if
   * it is among them.
   */
  @NonNull
  public final Button btTips;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout csl;

  @NonNull
  public final ImageView ivTipsClose;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  private LayoutBottomTipsBinding(@NonNull LinearLayout rootView, @NonNull Button btTips,
      @NonNull LinearLayout csl, @NonNull ImageView ivTipsClose, @NonNull TextView tvTipsContent,
      @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.btTips = btTips;
    this.csl = csl;
    this.ivTipsClose = ivTipsClose;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTipsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_tips;
      Button btTips = rootView.findViewById(id);
      if (btTips == null) {
        break missingId;
      }

      // csl is the root itself, so it needs no lookup.
      LinearLayout csl = (LinearLayout) rootView;

      // The root cast sits just above this lookup. A root that is not a LinearLayout therefore
      // fails with a ClassCastException only when bt_tips was found; otherwise the missing bt_tips
      // is reported first.
      id = R.id.iv_tips_close;
      ImageView ivTipsClose = rootView.findViewById(id);
      if (ivTipsClose == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // The last lookup. With only the title missing, the message ends in the full resource name
      // of tv_tips_title from getResourceName.
      id = R.id.tv_tips_title;
      TextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      return new LayoutBottomTipsBinding((LinearLayout) rootView, btTips, csl, ivTipsClose,
          tvTipsContent, tvTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
