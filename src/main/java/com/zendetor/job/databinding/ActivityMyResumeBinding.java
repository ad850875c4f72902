/*
 * Gathers the resume screen's views in one pass: a resume list inside a swipe-refresh container, a
 * PDF viewer, a back icon, and the bindings of the included download bar and title bar. inflate
 * produces the layout and always finishes in bind. bind looks up each id in a fixed order and
 * either returns an instance with every field set or throws a NullPointerException naming the
 * first missing id. The list and the PDF viewer are held side by side, and this class never
 * changes their visibility.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_my_resume: the resume sections list (or the resume PDF) and the
 * download bar. The hidden standalone back icon has the id ivLeft so that its lookup does not find
 * the title bar's iv_left.
 */
public final class ActivityMyResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included download bar, not a plain view. Its inner views are reached through
   * it.
   */
  @NonNull
  public final LayoutDownloadResumeBinding downloadResume;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final PDFView pdfView;

  /**
   * rl and srl are looked up separately from the root. Both must exist somewhere in the tree,
   * since findViewById searches all descendants and not only direct children.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleBinding titleResume;

  private ActivityMyResumeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDownloadResumeBinding downloadResume, @NonNull ImageView ivLeft,
      @NonNull PDFView pdfView, @NonNull RecyclerView rl, @NonNull SwipeRefreshLayout srl,
      @NonNull TitleBinding titleResume) {
    this.rootView = rootView;
    this.downloadResume = downloadResume;
    this.ivLeft = ivLeft;
    this.pdfView = pdfView;
    this.rl = rl;
    this.srl = srl;
    this.titleResume = titleResume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_my_resume, parent, false);
    // A true attachToParent with a null parent fails at addView. With false, the parent only
    // supplies layout params for the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyResumeBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.download_resume;
      View downloadResume = rootView.findViewById(id);
      if (downloadResume == null) {
        break missingId;
      }
      // The include's root view is wrapped in its own binding as soon as it is found, before any
      // later lookup can fail.
      LayoutDownloadResumeBinding binding_downloadResume = LayoutDownloadResumeBinding.bind(
          downloadResume);

      id = R.id.ivLeft;
      // The lookup is typed: a view under this id that is not an ImageView fails the assignment
      // with a ClassCastException.
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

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

      id = R.id.title_resume;
      View titleResume = rootView.findViewById(id);
      if (titleResume == null) {
        break missingId;
      }
      TitleBinding binding_titleResume = TitleBinding.bind(titleResume);

      // The root is cast to LinearLayout, so binding a tree whose top view is another type throws
      // a ClassCastException instead of the missing-view error.
      return new ActivityMyResumeBinding((LinearLayout) rootView, binding_downloadResume, ivLeft,
          pdfView, rl, srl, binding_titleResume);
    }
    // Example: with download_resume and ivLeft present but pdf_view absent, the break leaves id at
    // R.id.pdf_view. rl, srl and title_resume are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
