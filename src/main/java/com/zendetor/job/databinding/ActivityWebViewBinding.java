/*
 * Binds R.layout.activity_web_view: an included title wrapped as a TitleNoTopBinding and a
 * MyWebView. inflate loads the layout detached, optionally attaches it and calls bind. bind looks
 * up title first and converts it. It then looks up web_view, throwing a NullPointerException
 * naming the first id it cannot find. The root is cast to LinearLayout and returned by getRoot.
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
import com.zendetor.job.widget.MyWebView;

/**
 * Binding for R.layout.activity_web_view: title bar and the web view.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested TitleNoTopBinding built from the view under R.id.title; ActivitySmartCaptchaBinding
   * looks up the same id but wraps it as a TitleBinding.
   */
  @NonNull
  public final TitleNoTopBinding title;

  @NonNull
  public final MyWebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull TitleNoTopBinding title,
      @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title is converted before web_view is looked up, so an exception from
      // TitleNoTopBinding.bind comes out ahead of a missing web view.
      TitleNoTopBinding binding_title = TitleNoTopBinding.bind(title);

      id = R.id.web_view;
      // The result is cast to MyWebView on assignment; a view with this id of another type throws
      // ClassCastException.
      MyWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, binding_title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
