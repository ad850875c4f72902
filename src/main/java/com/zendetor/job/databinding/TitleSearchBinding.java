/*
 * Wraps the views of the title_search layout in the same way: inflate creates the layout, bind
 * checks and collects the children, and the resulting object exposes them as final fields. Unlike
 * the popup binding, the search container is the root LinearLayout itself, so rootView and
 * cslSearch hold the same view.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class TitleSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cslSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSearchClose;

    @NonNull
    public final TextView tvSearch;

    private TitleSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cslSearch,
            @NonNull EditText etSearch, @NonNull ImageView ivSearch,
            @NonNull ImageView ivSearchClose, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.cslSearch = cslSearch;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.ivSearchClose = ivSearchClose;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout's own root, and the parent only
        // shapes its layout params. The parent must be non-null when attachToParent is true, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.title_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // No lookup is needed for the container because the root view is cast directly. A root
            // that is not a LinearLayout throws ClassCastException here.
            LinearLayout cslSearch = (LinearLayout) rootView;

            // The four child lookups run in order and stop at the first missing one. id keeps that
            // view's ID so the exception below names it; for example, a missing et_search reports
            // that resource.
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

            id = R.id.iv_search_close;
            ImageView ivSearchClose = rootView.findViewById(id);
            if (ivSearchClose == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            return new TitleSearchBinding((LinearLayout) rootView, cslSearch, etSearch, ivSearch,
                    ivSearchClose, tvSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
