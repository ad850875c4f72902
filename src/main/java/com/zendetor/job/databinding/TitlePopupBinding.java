/*
 * Wraps the views of the title_popup layout: inflate builds the layout and hands its root to bind,
 * which looks up four child views by ID and stores them with the FrameLayout root in final fields.
 * Callers read the public fields instead of calling findViewById themselves, and getRoot returns
 * the view to attach or set as content.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class TitlePopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout cslTitle;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private TitlePopupBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cslTitle,
            @NonNull ImageView ivLeft, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cslTitle = cslTitle;
        this.ivLeft = ivLeft;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitlePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitlePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, since
        // attaching is done by hand below. When attachToParent is true the parent must therefore
        // be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.title_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitlePopupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the ID before its lookup, so a break leaves id naming the view that was
        // not found. For example, a layout without iv_left ends with an exception naming that
        // resource, and no binding is created.
        missingId: {
            id = R.id.csl_title;
            LinearLayout cslTitle = rootView.findViewById(id);
            if (cslTitle == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so a root view that is not a FrameLayout throws
            // ClassCastException here.
            return new TitlePopupBinding((FrameLayout) rootView, cslTitle, ivLeft, tvSubtitle,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
