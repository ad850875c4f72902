/*
 * Binds the immediate job list layout, holding its RecyclerView, the SwipeRefreshLayout and the
 * nested title bar binding. Either inflate overload leads to bind. bind checks rl, srl and title
 * in that order and raises a NullPointerException naming the first id it cannot find. Refresh
 * handling and list adapters are left to the caller, because the binding holds only references.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_immediate_job_list: title bar and the refreshable job list.
 */
public final class ActivityImmediateJobListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rl;

  /**
   * Typed as SwipeRefreshLayout, so its refresh methods are called on this field without casting.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleBinding title;

  private ActivityImmediateJobListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rl,
      @NonNull SwipeRefreshLayout srl, @NonNull TitleBinding title) {
    this.rootView = rootView;
    this.rl = rl;
    this.srl = srl;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImmediateJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImmediateJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_immediate_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImmediateJobListBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      // rl is looked up before srl, so if both are missing the message names rl.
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

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBinding binding_title = TitleBinding.bind(title);

      // Only the title view is passed wrapped in a binding. rl and srl are stored as the views
      // that were found.
      return new ActivityImmediateJobListBinding((LinearLayout) rootView, rl, srl, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
