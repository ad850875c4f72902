/*
 * Binds fragment_money_manage_list: a LinearLayout root holding a header LinearLayout and an
 * included copy of fragment_list. bind finds header_title first, then the include root under
 * R.id.list, and hands that view to FragmentListBinding.bind. The refresh container and the
 * RecyclerView therefore come from the nested binding, not from lookups in this class.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for fragment_money_manage_list.xml: one log page of the money screen: a header row
 * filled in code above the list.
 */
public final class FragmentMoneyManageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerTitle;

  /**
   * Nested binding; the RecyclerView is reached as list.rl and the refresh container as list.srl.
   */
  @NonNull
  public final FragmentListBinding list;

  private FragmentMoneyManageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerTitle, @NonNull FragmentListBinding list) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_money_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyManageListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.header_title;
      LinearLayout headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      // The view under R.id.list is the include root and must be a SwipeRefreshLayout, because
      // FragmentListBinding.bind casts it; the nested rl lookup then searches only that subtree.
      id = R.id.list;
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      FragmentListBinding binding_list = FragmentListBinding.bind(list);

      // A root that is not a LinearLayout fails this cast, and only after both lookups have
      // succeeded.
      return new FragmentMoneyManageListBinding((LinearLayout) rootView, headerTitle, binding_list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
