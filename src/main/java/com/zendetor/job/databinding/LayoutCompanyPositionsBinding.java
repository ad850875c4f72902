/*
 * Binds layout_company_positions by finding its four required children once and keeping them in
 * final fields beside the LinearLayout root. Both inflate overloads inflate the layout and
 * delegate to bind(), so either entry point runs the same checks. bind() searches the ids in a
 * fixed order and throws NullPointerException naming the first missing one, so it never returns a
 * half-filled binding.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.zendetor.job.R;

/**
 * View binding for layout_company_positions.xml: the company's position pages: state tabs, today's
 * refresh count and the pager.
 */
public final class LayoutCompanyPositionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fR;

  /**
   * findViewById is generic, so the cast to CommonTabLayout happens at the assignment in bind().
   * An id that belongs to another view type fails there with ClassCastException.
   */
  @NonNull
  public final CommonTabLayout positionManager;

  @NonNull
  public final TextView refreshNum;

  @NonNull
  public final ViewPager2 viewPager2;

  private LayoutCompanyPositionsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fR,
      @NonNull CommonTabLayout positionManager, @NonNull TextView refreshNum,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.fR = fR;
    this.positionManager = positionManager;
    this.refreshNum = refreshNum;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_company_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyPositionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The four lookups run in order, and the first null ends the block, so ids after it are never
    // searched.
    missingId: {
      id = R.id.fR;
      FrameLayout fR = rootView.findViewById(id);
      if (fR == null) {
        break missingId;
      }

      id = R.id.position_manager;
      CommonTabLayout positionManager = rootView.findViewById(id);
      if (positionManager == null) {
        break missingId;
      }

      id = R.id.refresh_num;
      TextView refreshNum = rootView.findViewById(id);
      if (refreshNum == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout for getRoot(), while the four children come from the
      // lookups above.
      return new LayoutCompanyPositionsBinding((LinearLayout) rootView, fR, positionManager,
          refreshNum, viewPager2);
    }
    // The id is still set to the lookup that failed, so the message reports that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
