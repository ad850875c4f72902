/*
 * Binds the delivery list screen: a RecyclerView, a SwipeRefreshLayout, and two included layouts
 * (the delivery tab and the title) wrapped in their own bindings. inflate() passes the fresh root
 * to bind(), which resolves each id in order and builds the instance only once all four are found.
 * The fields are final, so one binding keeps pointing at the same views.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_resume_delivery_list: the delivery record tabs over the refreshable
 * list.
 */
public final class ActivityResumeDeliveryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id on its own, not through srl, so the binding does not depend on where the list
   * sits in the hierarchy.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * A nested binding over the included tab layout. Its child views are reached as tabDelivery's
   * fields.
   */
  @NonNull
  public final LayoutDeliveryTabBinding tabDelivery;

  @NonNull
  public final TitleBinding titleDelivery;

  private ActivityResumeDeliveryListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rl, @NonNull SwipeRefreshLayout srl,
      @NonNull LayoutDeliveryTabBinding tabDelivery, @NonNull TitleBinding titleDelivery) {
    this.rootView = rootView;
    this.rl = rl;
    this.srl = srl;
    this.tabDelivery = tabDelivery;
    this.titleDelivery = titleDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeDeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeDeliveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_resume_delivery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeDeliveryListBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // The order is rl, srl, tab_delivery, then title_delivery. The first absent id stays in id
    // when the block is left, and the rest go unchecked.
    missingId: {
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

      id = R.id.tab_delivery;
      View tabDelivery = rootView.findViewById(id);
      if (tabDelivery == null) {
        break missingId;
      }
      // LayoutDeliveryTabBinding.bind performs its own lookups and can throw its own exception
      // before title_delivery is searched.
      LayoutDeliveryTabBinding binding_tabDelivery = LayoutDeliveryTabBinding.bind(tabDelivery);

      id = R.id.title_delivery;
      View titleDelivery = rootView.findViewById(id);
      if (titleDelivery == null) {
        break missingId;
      }
      TitleBinding binding_titleDelivery = TitleBinding.bind(titleDelivery);

      // Reached only when all four lookups succeeded. The LinearLayout cast is the last point that
      // can fail.
      return new ActivityResumeDeliveryListBinding((LinearLayout) rootView, rl, srl,
          binding_tabDelivery, binding_titleDelivery);
    }
    // Converts the int id left by the break into its resource name, such as
    // com.zendetor.job:id/srl, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
