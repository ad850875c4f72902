/*
 * Gives typed access to a resume detail screen with two included bottom bars, an included lock
 * layout, a PDF view, a remark row with its text, a list, a refresh container and a title bar.
 * inflate builds the tree and passes the root to bind. bind resolves ten ids in a fixed order and
 * wraps the four included layouts in their binding classes. It fills the final fields through the
 * private constructor and throws on the first missing view. Both bottom bars are always present in
 * the tree; this class does not decide which one is visible.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_company_resume_detail. The root is a ConstraintLayout because the
 * lock overlay is positioned by a top margin on its ConstraintLayout params; the PDF view covers
 * the list when a resume file is shown.
 */
public final class ActivityCompanyResumeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from bottom_bt with LayoutResumeDetailBottomBinding; bottomBtReceive uses a different
   * binding class, so the two bars are not interchangeable.
   */
  @NonNull
  public final LayoutResumeDetailBottomBinding bottomBt;

  @NonNull
  public final LayoutResumeDetailBottomReceiveBinding bottomBtReceive;

  /**
   * Wraps the included lock layout; its children are reached through this binding.
   */
  @NonNull
  public final LayoutResumeLockBinding lock;

  /**
   * A third-party PDFView found by generic lookup; a view of another class under pdf_view throws
   * ClassCastException.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * The remark row container; its text is held separately in tvRemark, found by its own id.
   */
  @NonNull
  public final LinearLayout remark;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleNoTopBinding titleResumeDetail;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private; reached only from bind, whose single call must keep this parameter order.
   */
  private ActivityCompanyResumeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutResumeDetailBottomBinding bottomBt,
      @NonNull LayoutResumeDetailBottomReceiveBinding bottomBtReceive,
      @NonNull LayoutResumeLockBinding lock, @NonNull PDFView pdfView, @NonNull LinearLayout remark,
      @NonNull RecyclerView rl, @NonNull SwipeRefreshLayout srl,
      @NonNull TitleNoTopBinding titleResumeDetail, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.bottomBt = bottomBt;
    this.bottomBtReceive = bottomBtReceive;
    this.lock = lock;
    this.pdfView = pdfView;
    this.remark = remark;
    this.rl = rl;
    this.srl = srl;
    this.titleResumeDetail = titleResumeDetail;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyResumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes stay unapplied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyResumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_company_resume_detail, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyResumeDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // Lookups run bottom_bt, bottom_bt_receive, lock, pdf_view, remark, rl, srl,
    // title_resume_detail, tv_remark. A break leaves id on the first missing one; if lock and rl
    // are both absent, lock is named.
    missingId: {
      id = R.id.bottom_bt;
      View bottomBt = rootView.findViewById(id);
      if (bottomBt == null) {
        break missingId;
      }
      LayoutResumeDetailBottomBinding binding_bottomBt = LayoutResumeDetailBottomBinding.bind(
          bottomBt);

      id = R.id.bottom_bt_receive;
      View bottomBtReceive = rootView.findViewById(id);
      if (bottomBtReceive == null) {
        break missingId;
      }
      // Bound straight away, so a failure inside this bar's layout ends the method before lock is
      // looked up.
      LayoutResumeDetailBottomReceiveBinding binding_bottomBtReceive = LayoutResumeDetailBottomReceiveBinding.bind(
          bottomBtReceive);

      id = R.id.lock;
      View lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }
      // The lock layout is bound before pdf_view is checked, so a failure inside it surfaces
      // first.
      LayoutResumeLockBinding binding_lock = LayoutResumeLockBinding.bind(lock);

      id = R.id.pdf_view;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.remark;
      LinearLayout remark = rootView.findViewById(id);
      if (remark == null) {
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

      id = R.id.title_resume_detail;
      View titleResumeDetail = rootView.findViewById(id);
      if (titleResumeDetail == null) {
        break missingId;
      }
      TitleNoTopBinding binding_titleResumeDetail = TitleNoTopBinding.bind(titleResumeDetail);

      // The last lookup; it only runs once every earlier view, including the nested bindings, has
      // succeeded.
      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all ten lookups; a different root class throws
      // ClassCastException.
      return new ActivityCompanyResumeDetailBinding((ConstraintLayout) rootView, binding_bottomBt,
          binding_bottomBtReceive, binding_lock, pdfView, remark, rl, srl,
          binding_titleResumeDetail, tvRemark);
    }
    // getResourceName gives the full resource name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
