/*
 * Binds one purchasable amount cell of the top-up grid to its count, unit and price texts. The
 * inflate overloads create the cell without attaching it and pass it to bind. bind searches for
 * tv_num, tv_num_text and tv_price, keeping the id of the current search in id. On the first null
 * it jumps past the constructor call and throws an exception naming that id. Callers fill the
 * three public views and use getRoot as the grid cell.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_money_buy.xml: one purchasable amount (count, unit text and price) in the
 * top-up grid.
 */
public final class ItemMoneyBuyBinding implements ViewBinding {
  /**
   * The cell's ConstraintLayout. bind casts the root to it only after all lookups succeed, so a
   * root of another type raises ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumText;

  @NonNull
  public final TextView tvPrice;

  private ItemMoneyBuyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvNumText, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvNumText = tvNumText;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_money_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyBuyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Searched only after tv_num succeeds. findViewById searches the whole root subtree, so the
      // match may sit at any depth.
      id = R.id.tv_num_text;
      TextView tvNumText = rootView.findViewById(id);
      if (tvNumText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemMoneyBuyBinding((ConstraintLayout) rootView, tvNum, tvNumText, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
