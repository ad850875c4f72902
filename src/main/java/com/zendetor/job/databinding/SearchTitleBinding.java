/*
 * Binds the search title bar layout: a search EditText, an ImageView and a TextView inside a
 * ConstraintLayout root. inflate creates R.layout.search_title and passes it to bind. bind takes
 * cslSearch from the root itself, then resolves the other three views by id. The first one missing
 * ends binding with a NullPointerException that names its resource.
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
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class SearchTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout cslSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvSearch;

  private SearchTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSearch, @NonNull EditText etSearch, @NonNull ImageView ivSearch,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.cslSearch = cslSearch;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned View is the layout root. Attaching to
    // parent, which must then be non-null, happens by hand below.
    View root = inflater.inflate(R.layout.search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTitleBinding bind(@NonNull View rootView) {
    // Holds the id being searched for; the error path reads it to name the view that was missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any view is searched for.
      ConstraintLayout cslSearch = (ConstraintLayout) rootView;

      // The first failing lookup breaks out of the labelled block, so only that view is reported.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new SearchTitleBinding((ConstraintLayout) rootView, cslSearch, etSearch, ivSearch,
          tvSearch);
    }
    // Turns the id from the failed step into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
