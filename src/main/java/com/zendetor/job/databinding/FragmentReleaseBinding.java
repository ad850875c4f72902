/*
 * Binds fragment_release, which has the same shape as fragment_list: the root is the
 * SwipeRefreshLayout, and the only lookup is the RecyclerView under R.id.rl. bind throws a
 * NullPointerException naming rl when it is absent and otherwise returns both references.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for fragment_release.xml: one page of the company's position lists: a refreshable
 * list.
 */
public final class FragmentReleaseBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rl;

  /**
   * Points to the same object as rootView; this layout has no separate refresh view.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentReleaseBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rl,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.rl = rl;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast twice, so a root of any other type throws ClassCastException even when rl was
   * found.
   */
  @NonNull
  public static FragmentReleaseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // srl is the root itself, so it needs no lookup.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      // rootView and srl receive the same object, so getRoot() and srl reach one view.
      return new FragmentReleaseBinding((SwipeRefreshLayout) rootView, rl, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
