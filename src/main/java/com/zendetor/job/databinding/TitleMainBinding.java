/*
 * Binds a tab title bar: a LinearLayout root with an image, a text and an included view handled by
 * SearchTitleBinding. inflate creates the tree and forwards its root. bind resolves the three
 * entries by id, wraps the included one in its own binding and builds the holder. Any missing id
 * aborts with a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for title_main.xml: the title bar of a main tab: search box, search icon and a
 * release button.
 */
public final class TitleMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleSearch;

  /**
   * A nested binding; its views are reached through this object, not through findViewById on the
   * root.
   */
  @NonNull
  public final SearchTitleBinding search;

  @NonNull
  public final TextView tvTitleRelease;

  private TitleMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleSearch,
      @NonNull SearchTitleBinding search, @NonNull TextView tvTitleRelease) {
    this.rootView = rootView;
    this.ivTitleSearch = ivTitleSearch;
    this.search = search;
    this.tvTitleRelease = tvTitleRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.title_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order is iv_title_search, search, tv_title_release. If search and tv_title_release are both
    // missing, the exception names search.
    missingId: {
      id = R.id.iv_title_search;
      ImageView ivTitleSearch = rootView.findViewById(id);
      if (ivTitleSearch == null) {
        break missingId;
      }

      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // Reached only when a view with id search exists, so the nested bind always receives a
      // non-null view.
      SearchTitleBinding binding_search = SearchTitleBinding.bind(search);

      id = R.id.tv_title_release;
      TextView tvTitleRelease = rootView.findViewById(id);
      if (tvTitleRelease == null) {
        break missingId;
      }

      return new TitleMainBinding((LinearLayout) rootView, ivTitleSearch, binding_search,
          tvTitleRelease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
