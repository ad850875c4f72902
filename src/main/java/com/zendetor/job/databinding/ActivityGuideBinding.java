/*
 * Holds the guide screen's views: a FrameLayout root with the banner, the enter button and the
 * skip text. Both inflate and bind produce it. bind checks bt_enter, guide and tv_skip in turn and
 * throws with the resource name of the first one missing. It nests no child binding, and because
 * its root is typed as FrameLayout, getRoot returns that type.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_guide: the guide pager with its skip and enter views (the pager
 * looks these two up by id).
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btEnter;

  /**
   * Typed as BGABanner, so callers use the banner's own methods without casting.
   */
  @NonNull
  public final BGABanner guide;

  @NonNull
  public final TextView tvSkip;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull Button btEnter,
      @NonNull BGABanner guide, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btEnter = btEnter;
    this.guide = guide;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also wrap a root obtained elsewhere, such as one already set as content; it does no
   * inflating of its own.
   */
  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.bt_enter;
      Button btEnter = rootView.findViewById(id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.guide;
      BGABanner guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if bind is given a view that is not
      // this layout's root, even when all three ids are found beneath it.
      return new ActivityGuideBinding((FrameLayout) rootView, btEnter, guide, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
