/*
 * Binds one shortcut of the company's "mine" page: an icon, a label and a count text on a
 * LinearLayout root. inflate() builds item_company_position_menu_num and passes the root to
 * bind(). bind() takes the root as csl, then finds the three children in the order icon, label,
 * count. It builds the binding only when all three exist and otherwise throws a
 * NullPointerException naming the first missing id.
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
 * View binding for item_company_position_menu_num.xml: a shortcut of the company's "mine" page
 * with an unread count.
 */
public final class ItemCompanyPositionMenuNumBinding implements ViewBinding {
  /**
   * Same object as csl, since bind() passes the one root for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout csl;

  @NonNull
  public final ImageView ivCompanyMyMenu;

  @NonNull
  public final TextView tvCompanyMyMenu;

  /**
   * Holds the count text. bind() sets neither its text nor its visibility, so the caller decides
   * both.
   */
  @NonNull
  public final TextView tvCompanyMyMenuNum;

  private ItemCompanyPositionMenuNumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout csl, @NonNull ImageView ivCompanyMyMenu,
      @NonNull TextView tvCompanyMyMenu, @NonNull TextView tvCompanyMyMenuNum) {
    this.rootView = rootView;
    this.csl = csl;
    this.ivCompanyMyMenu = ivCompanyMyMenu;
    this.tvCompanyMyMenu = tvCompanyMyMenu;
    this.tvCompanyMyMenuNum = tvCompanyMyMenuNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyPositionMenuNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The caller adds the root to a container and supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyPositionMenuNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_position_menu_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyPositionMenuNumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // csl is the root itself, so it needs no lookup.
      LinearLayout csl = (LinearLayout) rootView;

      id = R.id.iv_company_my_menu;
      ImageView ivCompanyMyMenu = rootView.findViewById(id);
      if (ivCompanyMyMenu == null) {
        break missingId;
      }

      id = R.id.tv_company_my_menu;
      TextView tvCompanyMyMenu = rootView.findViewById(id);
      if (tvCompanyMyMenu == null) {
        break missingId;
      }

      id = R.id.tv_company_my_menu_num;
      // Looked up last. If the icon and the label exist but this is missing, both found views are
      // dropped and the message names tv_company_my_menu_num.
      TextView tvCompanyMyMenuNum = rootView.findViewById(id);
      if (tvCompanyMyMenuNum == null) {
        break missingId;
      }

      // The second cast repeats the one used for csl on the same object, so it cannot fail at this
      // point.
      return new ItemCompanyPositionMenuNumBinding((LinearLayout) rootView, csl, ivCompanyMyMenu,
          tvCompanyMyMenu, tvCompanyMyMenuNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
