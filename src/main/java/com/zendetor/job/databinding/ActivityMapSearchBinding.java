/*
 * Wraps the map search layout, finding its eight required children once and keeping them in typed
 * final fields. Inflation goes through inflate, which builds the tree and hands it to bind; bind
 * can also be used directly on an existing tree. bind checks each id in a fixed order and throws
 * on the first one it cannot find, so a binding is only returned once all children are present.
 * The child with id title_map_search is kept as a nested TitleBinding, and the search field is
 * typed as an EditText.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityMapSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText here, so the lookup in bind assigns the found view to an EditText variable
   * and the root is expected to hold an editable view under et_search.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchCityMore;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final ImageView ivSearchLine;

  @NonNull
  public final RecyclerView rl;

  /**
   * A binding wrapped around the view with id title_map_search, so the title layout's children are
   * reached through it rather than through this class.
   */
  @NonNull
  public final TitleBinding titleMapSearch;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSearchCity;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityMapSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearchCityMore, @NonNull ImageView ivSearchClose,
      @NonNull ImageView ivSearchLine, @NonNull RecyclerView rl,
      @NonNull TitleBinding titleMapSearch, @NonNull TextView tvSearchCancel,
      @NonNull TextView tvSearchCity) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchCityMore = ivSearchCityMore;
    this.ivSearchClose = ivSearchClose;
    this.ivSearchLine = ivSearchLine;
    this.rl = rl;
    this.titleMapSearch = titleMapSearch;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchCity = tvSearchCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so bind receives the layout's own root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_map_search, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The order of the checks decides which id is reported: if iv_search_close and tv_search_city
    // are both absent, the message names iv_search_close.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_city_more;
      ImageView ivSearchCityMore = rootView.findViewById(id);
      if (ivSearchCityMore == null) {
        break missingId;
      }

      id = R.id.iv_search_close;
      ImageView ivSearchClose = rootView.findViewById(id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.iv_search_line;
      ImageView ivSearchLine = rootView.findViewById(id);
      if (ivSearchLine == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_map_search;
      View titleMapSearch = rootView.findViewById(id);
      if (titleMapSearch == null) {
        break missingId;
      }
      // Called before tv_search_cancel and tv_search_city are looked up, so a failure inside it is
      // reported first.
      TitleBinding binding_titleMapSearch = TitleBinding.bind(titleMapSearch);

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_city;
      TextView tvSearchCity = rootView.findViewById(id);
      if (tvSearchCity == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityMapSearchBinding((ConstraintLayout) rootView, etSearch, ivSearchCityMore,
          ivSearchClose, ivSearchLine, rl, binding_titleMapSearch, tvSearchCancel, tvSearchCity);
    }
    // Reached only through a break, when id still holds the value that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
