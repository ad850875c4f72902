/*
 * Binds layout_job_detail_bottom_btn, a CardView root holding a Button. The inflate overloads
 * inflate the layout and delegate to bind(). bind() requires the btn id inside the root, reuses
 * the root for cv, and throws NullPointerException naming btn if it is absent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for layout_job_detail_bottom_btn.xml: one configurable text button of the job detail
 * bottom bar. The root is a CardView whose first child is the Button.
 */
public final class LayoutJobDetailBottomBtnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id, so it must be somewhere under the CardView, at any depth.
   */
  @NonNull
  public final Button btn;

  /**
   * The same object as rootView and getRoot(), not a separate view.
   */
  @NonNull
  public final CardView cv;

  private LayoutJobDetailBottomBtnBinding(@NonNull CardView rootView, @NonNull Button btn,
      @NonNull CardView cv) {
    this.rootView = rootView;
    this.btn = btn;
    this.cv = cv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobDetailBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobDetailBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_job_detail_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobDetailBottomBtnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Only btn is searched. The root's cast to CardView runs after that lookup, so a wrong root
    // type shows up as ClassCastException rather than the missing-view message.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      // cv is the root itself, so it needs no lookup.
      CardView cv = (CardView) rootView;

      // rootView is cast twice, once for the private root and once earlier for cv. Both casts
      // yield the same reference.
      return new LayoutJobDetailBottomBtnBinding((CardView) rootView, btn, cv);
    }
    // Reached only when btn is missing, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
