/*
 * Binds fragment_home, a LinearLayout with a plain LinearLayout abr, a RecyclerView and a
 * SwipeRefreshLayout. It also holds three includes, bottom_tips, tab_rl and title, each wrapped in
 * its own binding type. bind() checks the ids in order and wraps each include as soon as it is
 * found. It then builds the binding, or throws NullPointerException naming the first id not found.
 * The inflate overloads only create the tree and call bind().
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
 * View binding for fragment_home.xml: the home tab: title bar, job tabs, the refreshable home list
 * and a bottom tip bar.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * abr is a plain LinearLayout found directly, unlike the three includes that get nested
   * bindings.
   */
  @NonNull
  public final LinearLayout abr;

  /**
   * Bound as LayoutBottomTipsBinding from the view under R.id.bottom_tips.
   */
  @NonNull
  public final LayoutBottomTipsBinding bottomTips;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * tabRl is a HomeTabBinding wrapping the view with id tab_rl; the list itself is rl.
   */
  @NonNull
  public final HomeTabBinding tabRl;

  @NonNull
  public final TitleHomeBinding title;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout abr,
      @NonNull LayoutBottomTipsBinding bottomTips, @NonNull RecyclerView rl,
      @NonNull SwipeRefreshLayout srl, @NonNull HomeTabBinding tabRl,
      @NonNull TitleHomeBinding title) {
    this.rootView = rootView;
    this.abr = abr;
    this.bottomTips = bottomTips;
    this.rl = rl;
    this.srl = srl;
    this.tabRl = tabRl;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root carries no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run abr, bottom_tips, rl, srl, tab_rl, title; with rl and title both missing, only
    // rl is reported.
    missingId: {
      id = R.id.abr;
      LinearLayout abr = rootView.findViewById(id);
      if (abr == null) {
        break missingId;
      }

      id = R.id.bottom_tips;
      View bottomTips = rootView.findViewById(id);
      if (bottomTips == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the nested bind always receives a found view.
      LayoutBottomTipsBinding binding_bottomTips = LayoutBottomTipsBinding.bind(bottomTips);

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

      id = R.id.tab_rl;
      View tabRl = rootView.findViewById(id);
      if (tabRl == null) {
        break missingId;
      }
      HomeTabBinding binding_tabRl = HomeTabBinding.bind(tabRl);

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleHomeBinding binding_title = TitleHomeBinding.bind(title);

      // The cast throws ClassCastException unless the root is a LinearLayout; the arguments follow
      // the lookup order.
      return new FragmentHomeBinding((LinearLayout) rootView, abr, binding_bottomTips, rl, srl,
          binding_tabRl, binding_title);
    }
    // id holds the failed lookup at this point, so its resource name identifies which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
