/*
 * Binds the position popup layout. inflate creates R.layout.position_popup and passes the root to
 * bind, which fills each public field with a child found by id. Among the widgets are a Button,
 * two CheckBoxes, an inner ConstraintLayout, two ImageViews and many TextViews. Four fields are
 * LineBinding instances, one for each included line layout; bind finds each include as a plain
 * View and passes it to LineBinding.bind. Each include is bound separately, so the four fields
 * refer to four distinct view subtrees. Checks run in field order, and the first missing view ends
 * binding with a NullPointerException that names its resource.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class PositionPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox cbEnhance;

  @NonNull
  public final CheckBox cbTop;

  /**
   * An inner ConstraintLayout found by id, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout cslDelegate;

  @NonNull
  public final ImageView ivClose;

  /**
   * One of four LineBinding fields. Each wraps a different include of the same line layout, so
   * changing one does not affect the others.
   */
  @NonNull
  public final LineBinding ivHeaderCompanyMyLine;

  @NonNull
  public final LineBinding ivHeaderCompanyMyLine2;

  @NonNull
  public final LineBinding ivHeaderCompanyMyLine3;

  @NonNull
  public final ImageView ivInfoMore;

  @NonNull
  public final LineBinding line1;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvECoin;

  @NonNull
  public final TextView tvEnhanceTop;

  @NonNull
  public final TextView tvInfoDay;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvNeedNum;

  @NonNull
  public final TextView tvNeedText;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvUsable;

  @NonNull
  public final TextView way;

  /**
   * Receives every resolved view; bind calls it only after all lookups and nested binds have
   * succeeded.
   */
  private PositionPopupBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull CheckBox cbEnhance, @NonNull CheckBox cbTop, @NonNull ConstraintLayout cslDelegate,
      @NonNull ImageView ivClose, @NonNull LineBinding ivHeaderCompanyMyLine,
      @NonNull LineBinding ivHeaderCompanyMyLine2, @NonNull LineBinding ivHeaderCompanyMyLine3,
      @NonNull ImageView ivInfoMore, @NonNull LineBinding line1, @NonNull TextView position,
      @NonNull TextView title, @NonNull TextView tvDays, @NonNull TextView tvECoin,
      @NonNull TextView tvEnhanceTop, @NonNull TextView tvInfoDay, @NonNull TextView tvJi,
      @NonNull TextView tvNeedNum, @NonNull TextView tvNeedText, @NonNull TextView tvTop,
      @NonNull TextView tvTopTitle, @NonNull TextView tvUsable, @NonNull TextView way) {
    this.rootView = rootView;
    this.button = button;
    this.cbEnhance = cbEnhance;
    this.cbTop = cbTop;
    this.cslDelegate = cslDelegate;
    this.ivClose = ivClose;
    this.ivHeaderCompanyMyLine = ivHeaderCompanyMyLine;
    this.ivHeaderCompanyMyLine2 = ivHeaderCompanyMyLine2;
    this.ivHeaderCompanyMyLine3 = ivHeaderCompanyMyLine3;
    this.ivInfoMore = ivInfoMore;
    this.line1 = line1;
    this.position = position;
    this.title = title;
    this.tvDays = tvDays;
    this.tvECoin = tvECoin;
    this.tvEnhanceTop = tvEnhanceTop;
    this.tvInfoDay = tvInfoDay;
    this.tvJi = tvJi;
    this.tvNeedNum = tvNeedNum;
    this.tvNeedText = tvNeedText;
    this.tvTop = tvTop;
    this.tvTopTitle = tvTopTitle;
    this.tvUsable = tvUsable;
    this.way = way;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached popup; the caller places getRoot into whatever window or container shows
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the popup root is returned; parent is only used for
    // layout params here.
    View root = inflater.inflate(R.layout.position_popup, parent, false);
    // When attachToParent is true, parent must be non-null, and the root is added by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionPopupBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it identifies the view that was
    // missing.
    int id;
    // Every step breaks out on the first null result, so later views are never checked. For
    // example, if cb_top is absent, button and cb_enhance have already been found, and the message
    // names cb_top.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cb_enhance;
      CheckBox cbEnhance = rootView.findViewById(id);
      if (cbEnhance == null) {
        break missingId;
      }

      id = R.id.cb_top;
      CheckBox cbTop = rootView.findViewById(id);
      if (cbTop == null) {
        break missingId;
      }

      id = R.id.csl_delegate;
      ConstraintLayout cslDelegate = rootView.findViewById(id);
      if (cslDelegate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header_company_my_line;
      // The include root is typed as View because the included layout is bound through LineBinding
      // rather than used directly.
      View ivHeaderCompanyMyLine = rootView.findViewById(id);
      if (ivHeaderCompanyMyLine == null) {
        break missingId;
      }
      // Runs only once the include is found. Any view missing inside the line layout fails in
      // LineBinding.bind with its own message.
      LineBinding binding_ivHeaderCompanyMyLine = LineBinding.bind(ivHeaderCompanyMyLine);

      id = R.id.iv_header_company_my_line2;
      View ivHeaderCompanyMyLine2 = rootView.findViewById(id);
      if (ivHeaderCompanyMyLine2 == null) {
        break missingId;
      }
      // A second, independent LineBinding for a different include of the same line layout.
      LineBinding binding_ivHeaderCompanyMyLine2 = LineBinding.bind(ivHeaderCompanyMyLine2);

      id = R.id.iv_header_company_my_line3;
      View ivHeaderCompanyMyLine3 = rootView.findViewById(id);
      if (ivHeaderCompanyMyLine3 == null) {
        break missingId;
      }
      LineBinding binding_ivHeaderCompanyMyLine3 = LineBinding.bind(ivHeaderCompanyMyLine3);

      id = R.id.iv_info_more;
      ImageView ivInfoMore = rootView.findViewById(id);
      if (ivInfoMore == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }
      // line1 also goes through LineBinding, making four nested bindings in all.
      LineBinding binding_line1 = LineBinding.bind(line1);

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_e_coin;
      TextView tvECoin = rootView.findViewById(id);
      if (tvECoin == null) {
        break missingId;
      }

      id = R.id.tv_enhance_top;
      TextView tvEnhanceTop = rootView.findViewById(id);
      if (tvEnhanceTop == null) {
        break missingId;
      }

      id = R.id.tv_info_day;
      TextView tvInfoDay = rootView.findViewById(id);
      if (tvInfoDay == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = rootView.findViewById(id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_need_num;
      TextView tvNeedNum = rootView.findViewById(id);
      if (tvNeedNum == null) {
        break missingId;
      }

      id = R.id.tv_need_text;
      TextView tvNeedText = rootView.findViewById(id);
      if (tvNeedText == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_usable;
      TextView tvUsable = rootView.findViewById(id);
      if (tvUsable == null) {
        break missingId;
      }

      id = R.id.way;
      TextView way = rootView.findViewById(id);
      if (way == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // after all lookups have already succeeded.
      return new PositionPopupBinding((ConstraintLayout) rootView, button, cbEnhance, cbTop,
          cslDelegate, ivClose, binding_ivHeaderCompanyMyLine, binding_ivHeaderCompanyMyLine2,
          binding_ivHeaderCompanyMyLine3, ivInfoMore, binding_line1, position, title, tvDays,
          tvECoin, tvEnhanceTop, tvInfoDay, tvJi, tvNeedNum, tvNeedText, tvTop, tvTopTitle, tvUsable,
          way);
    }
    // Turns the numeric id from the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
