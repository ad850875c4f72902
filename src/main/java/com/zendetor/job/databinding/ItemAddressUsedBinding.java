/*
 * Gathers the views of one address row into a binding whose fields are all non-null: a save
 * action, a location icon, three address texts, and an option area with a line. bind() checks each
 * id under the row's root, wraps the included line layout in its own LineBinding, and only then
 * builds the object. inflate() creates that root and can attach it to a parent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_address_used.xml: one saved or searched address.
 */
public final class ItemAddressUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass with id btn_save, Button among them, passes the
   * lookup.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivAddressUsedLoc;

  /**
   * The binding of an included layout, not a View; it is built from the view with id line_opt.
   */
  @NonNull
  public final LineBinding lineOpt;

  @NonNull
  public final LinearLayout llOpt;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressUsed;

  private ItemAddressUsedBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView ivAddressUsedLoc, @NonNull LineBinding lineOpt,
      @NonNull LinearLayout llOpt, @NonNull TextView tvAddress, @NonNull TextView tvAddressName,
      @NonNull TextView tvAddressUsed) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivAddressUsedLoc = ivAddressUsedLoc;
    this.lineOpt = lineOpt;
    this.llOpt = llOpt;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvAddressUsed = tvAddressUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent's addView places the row after its existing children.
   */
  @NonNull
  public static ItemAddressUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressUsedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_address_used_loc;
      ImageView ivAddressUsedLoc = rootView.findViewById(id);
      if (ivAddressUsedLoc == null) {
        break missingId;
      }

      id = R.id.line_opt;
      // An include is first found as a plain View. Only after the null check is it passed to
      // LineBinding.bind, so a missing include is reported here as line_opt.
      View lineOpt = rootView.findViewById(id);
      if (lineOpt == null) {
        break missingId;
      }
      LineBinding binding_lineOpt = LineBinding.bind(lineOpt);

      id = R.id.ll_opt;
      LinearLayout llOpt = rootView.findViewById(id);
      if (llOpt == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_address_used;
      TextView tvAddressUsed = rootView.findViewById(id);
      if (tvAddressUsed == null) {
        break missingId;
      }

      // binding_lineOpt is passed instead of the raw view, so this class exposes the line only
      // through its LineBinding.
      return new ItemAddressUsedBinding((LinearLayout) rootView, btnSave, ivAddressUsedLoc,
          binding_lineOpt, llOpt, tvAddress, tvAddressName, tvAddressUsed);
    }
    // id still holds the id of the lookup that failed, because each break follows its own
    // assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
