/*
 * Binds the fragment_my layout: a LinearLayout root, a permission row, the RecyclerView under
 * R.id.rl, and two included blocks wrapped in FragmentMyUnloginBinding and LayoutUnloginBinding.
 * bind resolves them in field order and returns only when all four are present. Otherwise it
 * throws, naming the first missing id. Callers get the root through getRoot and reach inner views
 * through the nested bindings.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for fragment_my.xml: the "mine" tab: permission notice, logged-out blocks and the
 * page list (its header and footer are added in code).
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the include at R.id.fragments_my_unlogin; it was bound from that include's
   * root, so its lookups covered only that subtree.
   */
  @NonNull
  public final FragmentMyUnloginBinding fragmentsMyUnlogin;

  @NonNull
  public final LinearLayout llRequestPermission;

  @NonNull
  public final RecyclerView rl;

  /**
   * A second, separate included block, of the same binding type as the unlogin field in the
   * messages layout, so the same inner views are available in both.
   */
  @NonNull
  public final LayoutUnloginBinding unlogin;

  private FragmentMyBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentMyUnloginBinding fragmentsMyUnlogin,
      @NonNull LinearLayout llRequestPermission, @NonNull RecyclerView rl,
      @NonNull LayoutUnloginBinding unlogin) {
    this.rootView = rootView;
    this.fragmentsMyUnlogin = fragmentsMyUnlogin;
    this.llRequestPermission = llRequestPermission;
    this.rl = rl;
    this.unlogin = unlogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup leaves id set to the one being tried, so when two views are absent, the
    // message names whichever comes first in this sequence.
    missingId: {
      id = R.id.fragments_my_unlogin;
      View fragmentsMyUnlogin = rootView.findViewById(id);
      if (fragmentsMyUnlogin == null) {
        break missingId;
      }
      // The nested bind may throw for its own missing views before the later lookups here run.
      FragmentMyUnloginBinding binding_fragmentsMyUnlogin = FragmentMyUnloginBinding.bind(fragmentsMyUnlogin);

      id = R.id.ll_request_permission;
      LinearLayout llRequestPermission = rootView.findViewById(id);
      if (llRequestPermission == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.unlogin;
      View unlogin = rootView.findViewById(id);
      if (unlogin == null) {
        break missingId;
      }
      LayoutUnloginBinding binding_unlogin = LayoutUnloginBinding.bind(unlogin);

      // The LinearLayout cast is the last check; a root of another type raises ClassCastException
      // rather than the NullPointerException used for missing views.
      return new FragmentMyBinding((LinearLayout) rootView, binding_fragmentsMyUnlogin,
          llRequestPermission, rl, binding_unlogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
