/*
 * Binds the views of the job-detail bottom bar layout to typed, final fields so callers can reach
 * every button, container, icon and label without repeated lookups. A caller gets an instance in
 * one of two ways: through inflate, which builds the view tree from
 * R.layout.layout_job_detail_bottom_custom and hands it to bind, or by calling bind on a tree that
 * already exists. bind looks up each required ID in a fixed order and wraps the iv_job_bottom_line
 * view in a LineBinding. Only after every lookup succeeds does it call the private constructor, so
 * a built instance never holds a null view. If any lookup fails, bind throws a
 * NullPointerException naming the first missing ID instead of returning.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/** View Binding class for {@code layout_job_detail_bottom_custom.xml}. */
public final class LayoutJobDetailBottomCustomBinding implements ViewBinding {
  /**
   * Root of the bound tree exactly as passed to bind; getRoot returns it, and bind also stores
   * this same object in csl.
   */
  private final LinearLayout rootView;

  /**
   * Like every view field here, it is set once by the constructor and is non-null, because bind
   * refuses to build an instance when any lookup returns null.
   */
  public final Button btJobBottom;

  public final Button btJobBottomDial2;

  public final Button btJobBottomDial3;

  public final Button btJobBottomSend2;

  public final Button btJobBottomSend3;

  public final Button btJobChat;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so csl and getRoot()
   * refer to the same LinearLayout object.
   */
  public final LinearLayout csl;

  public final LinearLayout cslChat;

  public final LinearLayout cslChat2;

  public final LinearLayout cslChat3;

  public final LinearLayout cslDial;

  public final ImageView ivJobBottomCall;

  public final ImageView ivJobBottomChat;

  /**
   * Typed as LineBinding rather than as a View, because bind finds R.id.iv_job_bottom_line as a
   * plain View and passes it to LineBinding.bind before storing the result here.
   */
  public final LineBinding ivJobBottomLine;

  /**
   * style2, style3 and styleCustom have no Iv or Tv fields sharing their prefix, so any children
   * they hold are reachable only through their own findViewById calls.
   */
  public final LinearLayout style2;

  public final LinearLayout style3;

  public final LinearLayout styleCustom;

  /**
   * Each style* container, icon and label is found by its own ID rather than as a child of another
   * field, since findViewById searches the whole tree under the root; a shared name prefix implies
   * nothing about nesting in this code.
   */
  public final LinearLayout styleFourBtnLeftTwoIconRightTwoTv;

  public final LinearLayout styleFourBtnLeftTwoIconRightTwoTvLeftIcon1;

  public final ImageView styleFourBtnLeftTwoIconRightTwoTvLeftIcon1Iv;

  public final TextView styleFourBtnLeftTwoIconRightTwoTvLeftIcon1Tv;

  public final LinearLayout styleFourBtnLeftTwoIconRightTwoTvLeftIcon2;

  public final ImageView styleFourBtnLeftTwoIconRightTwoTvLeftIcon2Iv;

  public final TextView styleFourBtnLeftTwoIconRightTwoTvLeftIcon2Tv;

  public final TextView styleFourBtnLeftTwoIconRightTwoTvRightTv1;

  public final TextView styleFourBtnLeftTwoIconRightTwoTvRightTv2;

  public final LinearLayout styleFourBtnThreeIcon1;

  public final ImageView styleFourBtnThreeIcon1Iv;

  public final TextView styleFourBtnThreeIcon1Tv;

  public final LinearLayout styleFourBtnThreeIcon2;

  public final ImageView styleFourBtnThreeIcon2Iv;

  public final TextView styleFourBtnThreeIcon2Tv;

  public final LinearLayout styleFourBtnThreeIcon3;

  public final ImageView styleFourBtnThreeIcon3Iv;

  public final TextView styleFourBtnThreeIcon3Tv;

  public final LinearLayout styleFourBtnThreeIconSingleTv;

  public final TextView styleFourBtnThreeIconSingleTvTv;

  public final LinearLayout styleSingleBtn;

  public final TextView styleSingleBtnTv;

  public final LinearLayout styleThreeBtnLeftIconRightTwoTv;

  public final LinearLayout styleThreeBtnLeftIconRightTwoTvLeftIcon;

  public final ImageView styleThreeBtnLeftIconRightTwoTvLeftIconIv;

  public final TextView styleThreeBtnLeftIconRightTwoTvLeftIconTv;

  public final TextView styleThreeBtnLeftIconRightTwoTvLeftTv1;

  public final TextView styleThreeBtnLeftIconRightTwoTvLeftTv2;

  /**
   * Unlike most style containers here, this one has no Iv or Tv fields sharing its prefix, so its
   * children are not exposed by this binding.
   */
  public final LinearLayout styleThreeBtnTwoIconSingleTv;

  public final LinearLayout styleTwoBtn;

  public final LinearLayout styleTwoBtnLeftIcon;

  public final ImageView styleTwoBtnLeftIconIv;

  public final LinearLayout styleTwoBtnLeftIconRightTv;

  public final TextView styleTwoBtnLeftTv;

  public final TextView styleTwoBtnRightTv;

  public final TextView styleTwoBtnTvLeft;

  public final TextView styleTwoBtnTvRight;

  public final TextView tvJobBottomCall;

  public final TextView tvJobBottomChat;

  public final TextView tvJobBottomChat3;

  /**
   * Private so that bind is the only way to build an instance; it assigns each argument to its
   * field unchanged and checks nothing, relying on bind having rejected nulls. The argument order
   * must match the call in bind exactly, because many neighbouring parameters share a type, such
   * as the five Buttons in a row, and a swap would still compile.
   */
  private LayoutJobDetailBottomCustomBinding(LinearLayout rootView, Button btJobBottom,
      Button btJobBottomDial2, Button btJobBottomDial3, Button btJobBottomSend2,
      Button btJobBottomSend3, Button btJobChat, LinearLayout csl, LinearLayout cslChat,
      LinearLayout cslChat2, LinearLayout cslChat3, LinearLayout cslDial, ImageView ivJobBottomCall,
      ImageView ivJobBottomChat, LineBinding ivJobBottomLine, LinearLayout style2,
      LinearLayout style3, LinearLayout styleCustom, LinearLayout styleFourBtnLeftTwoIconRightTwoTv,
      LinearLayout styleFourBtnLeftTwoIconRightTwoTvLeftIcon1,
      ImageView styleFourBtnLeftTwoIconRightTwoTvLeftIcon1Iv,
      TextView styleFourBtnLeftTwoIconRightTwoTvLeftIcon1Tv,
      LinearLayout styleFourBtnLeftTwoIconRightTwoTvLeftIcon2,
      ImageView styleFourBtnLeftTwoIconRightTwoTvLeftIcon2Iv,
      TextView styleFourBtnLeftTwoIconRightTwoTvLeftIcon2Tv, TextView styleFourBtnLeftTwoIconRightTwoTvRightTv1,
      TextView styleFourBtnLeftTwoIconRightTwoTvRightTv2, LinearLayout styleFourBtnThreeIcon1,
      ImageView styleFourBtnThreeIcon1Iv, TextView styleFourBtnThreeIcon1Tv,
      LinearLayout styleFourBtnThreeIcon2, ImageView styleFourBtnThreeIcon2Iv,
      TextView styleFourBtnThreeIcon2Tv, LinearLayout styleFourBtnThreeIcon3,
      ImageView styleFourBtnThreeIcon3Iv, TextView styleFourBtnThreeIcon3Tv,
      LinearLayout styleFourBtnThreeIconSingleTv, TextView styleFourBtnThreeIconSingleTvTv,
      LinearLayout styleSingleBtn, TextView styleSingleBtnTv,
      LinearLayout styleThreeBtnLeftIconRightTwoTv,
      LinearLayout styleThreeBtnLeftIconRightTwoTvLeftIcon,
      ImageView styleThreeBtnLeftIconRightTwoTvLeftIconIv,
      TextView styleThreeBtnLeftIconRightTwoTvLeftIconTv,
      TextView styleThreeBtnLeftIconRightTwoTvLeftTv1,
      TextView styleThreeBtnLeftIconRightTwoTvLeftTv2, LinearLayout styleThreeBtnTwoIconSingleTv,
      LinearLayout styleTwoBtn, LinearLayout styleTwoBtnLeftIcon, ImageView styleTwoBtnLeftIconIv,
      LinearLayout styleTwoBtnLeftIconRightTv, TextView styleTwoBtnLeftTv, TextView styleTwoBtnRightTv,
      TextView styleTwoBtnTvLeft, TextView styleTwoBtnTvRight, TextView tvJobBottomCall,
      TextView tvJobBottomChat, TextView tvJobBottomChat3) {
    this.rootView = rootView;
    this.btJobBottom = btJobBottom;
    this.btJobBottomDial2 = btJobBottomDial2;
    this.btJobBottomDial3 = btJobBottomDial3;
    this.btJobBottomSend2 = btJobBottomSend2;
    this.btJobBottomSend3 = btJobBottomSend3;
    this.btJobChat = btJobChat;
    this.csl = csl;
    this.cslChat = cslChat;
    this.cslChat2 = cslChat2;
    this.cslChat3 = cslChat3;
    this.cslDial = cslDial;
    this.ivJobBottomCall = ivJobBottomCall;
    this.ivJobBottomChat = ivJobBottomChat;
    this.ivJobBottomLine = ivJobBottomLine;
    this.style2 = style2;
    this.style3 = style3;
    this.styleCustom = styleCustom;
    this.styleFourBtnLeftTwoIconRightTwoTv = styleFourBtnLeftTwoIconRightTwoTv;
    this.styleFourBtnLeftTwoIconRightTwoTvLeftIcon1 = styleFourBtnLeftTwoIconRightTwoTvLeftIcon1;
    this.styleFourBtnLeftTwoIconRightTwoTvLeftIcon1Iv = styleFourBtnLeftTwoIconRightTwoTvLeftIcon1Iv;
    this.styleFourBtnLeftTwoIconRightTwoTvLeftIcon1Tv = styleFourBtnLeftTwoIconRightTwoTvLeftIcon1Tv;
    this.styleFourBtnLeftTwoIconRightTwoTvLeftIcon2 = styleFourBtnLeftTwoIconRightTwoTvLeftIcon2;
    this.styleFourBtnLeftTwoIconRightTwoTvLeftIcon2Iv = styleFourBtnLeftTwoIconRightTwoTvLeftIcon2Iv;
    this.styleFourBtnLeftTwoIconRightTwoTvLeftIcon2Tv = styleFourBtnLeftTwoIconRightTwoTvLeftIcon2Tv;
    this.styleFourBtnLeftTwoIconRightTwoTvRightTv1 = styleFourBtnLeftTwoIconRightTwoTvRightTv1;
    this.styleFourBtnLeftTwoIconRightTwoTvRightTv2 = styleFourBtnLeftTwoIconRightTwoTvRightTv2;
    this.styleFourBtnThreeIcon1 = styleFourBtnThreeIcon1;
    this.styleFourBtnThreeIcon1Iv = styleFourBtnThreeIcon1Iv;
    this.styleFourBtnThreeIcon1Tv = styleFourBtnThreeIcon1Tv;
    this.styleFourBtnThreeIcon2 = styleFourBtnThreeIcon2;
    this.styleFourBtnThreeIcon2Iv = styleFourBtnThreeIcon2Iv;
    this.styleFourBtnThreeIcon2Tv = styleFourBtnThreeIcon2Tv;
    this.styleFourBtnThreeIcon3 = styleFourBtnThreeIcon3;
    this.styleFourBtnThreeIcon3Iv = styleFourBtnThreeIcon3Iv;
    this.styleFourBtnThreeIcon3Tv = styleFourBtnThreeIcon3Tv;
    this.styleFourBtnThreeIconSingleTv = styleFourBtnThreeIconSingleTv;
    this.styleFourBtnThreeIconSingleTvTv = styleFourBtnThreeIconSingleTvTv;
    this.styleSingleBtn = styleSingleBtn;
    this.styleSingleBtnTv = styleSingleBtnTv;
    this.styleThreeBtnLeftIconRightTwoTv = styleThreeBtnLeftIconRightTwoTv;
    this.styleThreeBtnLeftIconRightTwoTvLeftIcon = styleThreeBtnLeftIconRightTwoTvLeftIcon;
    this.styleThreeBtnLeftIconRightTwoTvLeftIconIv = styleThreeBtnLeftIconRightTwoTvLeftIconIv;
    this.styleThreeBtnLeftIconRightTwoTvLeftIconTv = styleThreeBtnLeftIconRightTwoTvLeftIconTv;
    this.styleThreeBtnLeftIconRightTwoTvLeftTv1 = styleThreeBtnLeftIconRightTwoTvLeftTv1;
    this.styleThreeBtnLeftIconRightTwoTvLeftTv2 = styleThreeBtnLeftIconRightTwoTvLeftTv2;
    this.styleThreeBtnTwoIconSingleTv = styleThreeBtnTwoIconSingleTv;
    this.styleTwoBtn = styleTwoBtn;
    this.styleTwoBtnLeftIcon = styleTwoBtnLeftIcon;
    this.styleTwoBtnLeftIconIv = styleTwoBtnLeftIconIv;
    this.styleTwoBtnLeftIconRightTv = styleTwoBtnLeftIconRightTv;
    this.styleTwoBtnLeftTv = styleTwoBtnLeftTv;
    this.styleTwoBtnRightTv = styleTwoBtnRightTv;
    this.styleTwoBtnTvLeft = styleTwoBtnTvLeft;
    this.styleTwoBtnTvRight = styleTwoBtnTvRight;
    this.tvJobBottomCall = tvJobBottomCall;
    this.tvJobBottomChat = tvJobBottomChat;
    this.tvJobBottomChat3 = tvJobBottomChat3;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with a null parent the inflater has no container to
   * build layout params from, so the root's own layout_width and layout_height are not applied
   * until the caller adds it to a parent.
   */
  public static LayoutJobDetailBottomCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false,
   * because attaching calls parent.addView.
   */
  public static LayoutJobDetailBottomCustomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false for attachToRoot so the returned view is the layout's own root rather
    // than parent; passing parent still lets the inflater generate matching layout params for that
    // root.
    View root = inflater.inflate(R.layout.layout_job_detail_bottom_custom, parent, false);
    // Attaching here has the same visible effect as attachToRoot true, but root keeps pointing at
    // the inflated LinearLayout that bind needs; with attachToRoot true the inflater would return
    // parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Returns a binding or throws; rootView must be a LinearLayout, since it is cast both for csl
   * and for the rootView field, and a non-LinearLayout root fails at the csl cast with a
   * ClassCastException unless an earlier button ID is missing first.
   */
  public static LayoutJobDetailBottomCustomBinding bind(View rootView) {
    // Declared outside the labeled block so it still holds the ID of the failed lookup after break
    // missingId jumps past the return.
    int id;
    // Each step assigns id first, then breaks out on null; the first missing view in this fixed
    // order is the one reported, and later IDs are never checked. Example: if bt_job_bottom exists
    // but bt_job_bottom_dial2 does not, id equals R.id.bt_job_bottom_dial2 at the break and the
    // exception names that ID only.
    missingId: {
      id = R.id.bt_job_bottom;
      // findViewById searches rootView and all its descendants, so the first view carrying this ID
      // anywhere in the tree is the one returned.
      Button btJobBottom = rootView.findViewById(id);
      if (btJobBottom == null) {
        break missingId;
      }

      id = R.id.bt_job_bottom_dial2;
      Button btJobBottomDial2 = rootView.findViewById(id);
      if (btJobBottomDial2 == null) {
        break missingId;
      }

      id = R.id.bt_job_bottom_dial3;
      Button btJobBottomDial3 = rootView.findViewById(id);
      if (btJobBottomDial3 == null) {
        break missingId;
      }

      id = R.id.bt_job_bottom_send2;
      Button btJobBottomSend2 = rootView.findViewById(id);
      if (btJobBottomSend2 == null) {
        break missingId;
      }

      id = R.id.bt_job_bottom_send3;
      Button btJobBottomSend3 = rootView.findViewById(id);
      if (btJobBottomSend3 == null) {
        break missingId;
      }

      id = R.id.bt_job_chat;
      Button btJobChat = rootView.findViewById(id);
      if (btJobChat == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills csl, so the final constructor call
      // passes the same object twice.
      LinearLayout csl = (LinearLayout) rootView;

      id = R.id.csl_chat;
      LinearLayout cslChat = rootView.findViewById(id);
      if (cslChat == null) {
        break missingId;
      }

      id = R.id.csl_chat2;
      LinearLayout cslChat2 = rootView.findViewById(id);
      if (cslChat2 == null) {
        break missingId;
      }

      id = R.id.csl_chat3;
      LinearLayout cslChat3 = rootView.findViewById(id);
      if (cslChat3 == null) {
        break missingId;
      }

      id = R.id.csl_dial;
      LinearLayout cslDial = rootView.findViewById(id);
      if (cslDial == null) {
        break missingId;
      }

      id = R.id.iv_job_bottom_call;
      ImageView ivJobBottomCall = rootView.findViewById(id);
      if (ivJobBottomCall == null) {
        break missingId;
      }

      id = R.id.iv_job_bottom_chat;
      ImageView ivJobBottomChat = rootView.findViewById(id);
      if (ivJobBottomChat == null) {
        break missingId;
      }

      // Looked up as a plain View rather than a specific widget type, because it is only handed to
      // LineBinding.bind.
      id = R.id.iv_job_bottom_line;
      View ivJobBottomLine = rootView.findViewById(id);
      if (ivJobBottomLine == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so LineBinding.bind always receives a non-null
      // view here.
      LineBinding binding_ivJobBottomLine = LineBinding.bind(ivJobBottomLine);

      id = R.id.style2;
      LinearLayout style2 = rootView.findViewById(id);
      if (style2 == null) {
        break missingId;
      }

      id = R.id.style3;
      LinearLayout style3 = rootView.findViewById(id);
      if (style3 == null) {
        break missingId;
      }

      id = R.id.style_custom;
      LinearLayout styleCustom = rootView.findViewById(id);
      if (styleCustom == null) {
        break missingId;
      }

      // The style_* lookups that follow use the same pattern, and each container, icon and label
      // is required, so a layout lacking any one of them cannot be bound by this class.
      id = R.id.style_four_btn_left_two_icon_right_two_tv;
      LinearLayout styleFourBtnLeftTwoIconRightTwoTv = rootView.findViewById(id);
      if (styleFourBtnLeftTwoIconRightTwoTv == null) {
        break missingId;
      }

      id = R.id.style_four_btn_left_two_icon_right_two_tv_left_icon1;
      LinearLayout styleFourBtnLeftTwoIconRightTwoTvLeftIcon1 = rootView.findViewById(id);
      if (styleFourBtnLeftTwoIconRightTwoTvLeftIcon1 == null) {
        break missingId;
      }

      id = R.id.style_four_btn_left_two_icon_right_two_tv_left_icon1_iv;
      ImageView styleFourBtnLeftTwoIconRightTwoTvLeftIcon1Iv = rootView.findViewById(id);
      if (styleFourBtnLeftTwoIconRightTwoTvLeftIcon1Iv == null) {
        break missingId;
      }

      id = R.id.style_four_btn_left_two_icon_right_two_tv_left_icon1_tv;
      TextView styleFourBtnLeftTwoIconRightTwoTvLeftIcon1Tv = rootView.findViewById(id);
      if (styleFourBtnLeftTwoIconRightTwoTvLeftIcon1Tv == null) {
        break missingId;
      }

      id = R.id.style_four_btn_left_two_icon_right_two_tv_left_icon2;
      LinearLayout styleFourBtnLeftTwoIconRightTwoTvLeftIcon2 = rootView.findViewById(id);
      if (styleFourBtnLeftTwoIconRightTwoTvLeftIcon2 == null) {
        break missingId;
      }

      id = R.id.style_four_btn_left_two_icon_right_two_tv_left_icon2_iv;
      ImageView styleFourBtnLeftTwoIconRightTwoTvLeftIcon2Iv = rootView.findViewById(id);
      if (styleFourBtnLeftTwoIconRightTwoTvLeftIcon2Iv == null) {
        break missingId;
      }

      id = R.id.style_four_btn_left_two_icon_right_two_tv_left_icon2_tv;
      TextView styleFourBtnLeftTwoIconRightTwoTvLeftIcon2Tv = rootView.findViewById(id);
      if (styleFourBtnLeftTwoIconRightTwoTvLeftIcon2Tv == null) {
        break missingId;
      }

      id = R.id.style_four_btn_left_two_icon_right_two_tv_right_tv1;
      TextView styleFourBtnLeftTwoIconRightTwoTvRightTv1 = rootView.findViewById(id);
      if (styleFourBtnLeftTwoIconRightTwoTvRightTv1 == null) {
        break missingId;
      }

      id = R.id.style_four_btn_left_two_icon_right_two_tv_right_tv2;
      TextView styleFourBtnLeftTwoIconRightTwoTvRightTv2 = rootView.findViewById(id);
      if (styleFourBtnLeftTwoIconRightTwoTvRightTv2 == null) {
        break missingId;
      }

      id = R.id.style_four_btn_three_icon1;
      LinearLayout styleFourBtnThreeIcon1 = rootView.findViewById(id);
      if (styleFourBtnThreeIcon1 == null) {
        break missingId;
      }

      id = R.id.style_four_btn_three_icon1_iv;
      ImageView styleFourBtnThreeIcon1Iv = rootView.findViewById(id);
      if (styleFourBtnThreeIcon1Iv == null) {
        break missingId;
      }

      id = R.id.style_four_btn_three_icon1_tv;
      TextView styleFourBtnThreeIcon1Tv = rootView.findViewById(id);
      if (styleFourBtnThreeIcon1Tv == null) {
        break missingId;
      }

      id = R.id.style_four_btn_three_icon2;
      LinearLayout styleFourBtnThreeIcon2 = rootView.findViewById(id);
      if (styleFourBtnThreeIcon2 == null) {
        break missingId;
      }

      id = R.id.style_four_btn_three_icon2_iv;
      ImageView styleFourBtnThreeIcon2Iv = rootView.findViewById(id);
      if (styleFourBtnThreeIcon2Iv == null) {
        break missingId;
      }

      id = R.id.style_four_btn_three_icon2_tv;
      TextView styleFourBtnThreeIcon2Tv = rootView.findViewById(id);
      if (styleFourBtnThreeIcon2Tv == null) {
        break missingId;
      }

      id = R.id.style_four_btn_three_icon3;
      LinearLayout styleFourBtnThreeIcon3 = rootView.findViewById(id);
      if (styleFourBtnThreeIcon3 == null) {
        break missingId;
      }

      id = R.id.style_four_btn_three_icon3_iv;
      ImageView styleFourBtnThreeIcon3Iv = rootView.findViewById(id);
      if (styleFourBtnThreeIcon3Iv == null) {
        break missingId;
      }

      id = R.id.style_four_btn_three_icon3_tv;
      TextView styleFourBtnThreeIcon3Tv = rootView.findViewById(id);
      if (styleFourBtnThreeIcon3Tv == null) {
        break missingId;
      }

      id = R.id.style_four_btn_three_icon_single_tv;
      LinearLayout styleFourBtnThreeIconSingleTv = rootView.findViewById(id);
      if (styleFourBtnThreeIconSingleTv == null) {
        break missingId;
      }

      id = R.id.style_four_btn_three_icon_single_tv_tv;
      TextView styleFourBtnThreeIconSingleTvTv = rootView.findViewById(id);
      if (styleFourBtnThreeIconSingleTvTv == null) {
        break missingId;
      }

      id = R.id.style_single_btn;
      LinearLayout styleSingleBtn = rootView.findViewById(id);
      if (styleSingleBtn == null) {
        break missingId;
      }

      id = R.id.style_single_btn_tv;
      TextView styleSingleBtnTv = rootView.findViewById(id);
      if (styleSingleBtnTv == null) {
        break missingId;
      }

      id = R.id.style_three_btn_left_icon_right_two_tv;
      LinearLayout styleThreeBtnLeftIconRightTwoTv = rootView.findViewById(id);
      if (styleThreeBtnLeftIconRightTwoTv == null) {
        break missingId;
      }

      id = R.id.style_three_btn_left_icon_right_two_tv_left_icon;
      LinearLayout styleThreeBtnLeftIconRightTwoTvLeftIcon = rootView.findViewById(id);
      if (styleThreeBtnLeftIconRightTwoTvLeftIcon == null) {
        break missingId;
      }

      id = R.id.style_three_btn_left_icon_right_two_tv_left_icon_iv;
      ImageView styleThreeBtnLeftIconRightTwoTvLeftIconIv = rootView.findViewById(id);
      if (styleThreeBtnLeftIconRightTwoTvLeftIconIv == null) {
        break missingId;
      }

      id = R.id.style_three_btn_left_icon_right_two_tv_left_icon_tv;
      TextView styleThreeBtnLeftIconRightTwoTvLeftIconTv = rootView.findViewById(id);
      if (styleThreeBtnLeftIconRightTwoTvLeftIconTv == null) {
        break missingId;
      }

      id = R.id.style_three_btn_left_icon_right_two_tv_left_tv1;
      TextView styleThreeBtnLeftIconRightTwoTvLeftTv1 = rootView.findViewById(id);
      if (styleThreeBtnLeftIconRightTwoTvLeftTv1 == null) {
        break missingId;
      }

      id = R.id.style_three_btn_left_icon_right_two_tv_left_tv2;
      TextView styleThreeBtnLeftIconRightTwoTvLeftTv2 = rootView.findViewById(id);
      if (styleThreeBtnLeftIconRightTwoTvLeftTv2 == null) {
        break missingId;
      }

      id = R.id.style_three_btn_two_icon_single_tv;
      LinearLayout styleThreeBtnTwoIconSingleTv = rootView.findViewById(id);
      if (styleThreeBtnTwoIconSingleTv == null) {
        break missingId;
      }

      id = R.id.style_two_btn;
      LinearLayout styleTwoBtn = rootView.findViewById(id);
      if (styleTwoBtn == null) {
        break missingId;
      }

      id = R.id.style_two_btn_left_icon;
      LinearLayout styleTwoBtnLeftIcon = rootView.findViewById(id);
      if (styleTwoBtnLeftIcon == null) {
        break missingId;
      }

      id = R.id.style_two_btn_left_icon_iv;
      ImageView styleTwoBtnLeftIconIv = rootView.findViewById(id);
      if (styleTwoBtnLeftIconIv == null) {
        break missingId;
      }

      id = R.id.style_two_btn_left_icon_right_tv;
      LinearLayout styleTwoBtnLeftIconRightTv = rootView.findViewById(id);
      if (styleTwoBtnLeftIconRightTv == null) {
        break missingId;
      }

      id = R.id.style_two_btn_left_tv;
      TextView styleTwoBtnLeftTv = rootView.findViewById(id);
      if (styleTwoBtnLeftTv == null) {
        break missingId;
      }

      id = R.id.style_two_btn_right_tv;
      TextView styleTwoBtnRightTv = rootView.findViewById(id);
      if (styleTwoBtnRightTv == null) {
        break missingId;
      }

      id = R.id.style_two_btn_tv_left;
      TextView styleTwoBtnTvLeft = rootView.findViewById(id);
      if (styleTwoBtnTvLeft == null) {
        break missingId;
      }

      id = R.id.style_two_btn_tv_right;
      TextView styleTwoBtnTvRight = rootView.findViewById(id);
      if (styleTwoBtnTvRight == null) {
        break missingId;
      }

      id = R.id.tv_job_bottom_call;
      TextView tvJobBottomCall = rootView.findViewById(id);
      if (tvJobBottomCall == null) {
        break missingId;
      }

      id = R.id.tv_job_bottom_chat;
      TextView tvJobBottomChat = rootView.findViewById(id);
      if (tvJobBottomChat == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every lookup returned non-null.
      id = R.id.tv_job_bottom_chat3;
      TextView tvJobBottomChat3 = rootView.findViewById(id);
      if (tvJobBottomChat3 == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as csl, and passes the LineBinding in
      // place of the raw line view; all other arguments are the lookups above in declaration
      // order.
      return new LayoutJobDetailBottomCustomBinding((LinearLayout) rootView, btJobBottom,
          btJobBottomDial2, btJobBottomDial3, btJobBottomSend2, btJobBottomSend3, btJobChat, csl,
          cslChat, cslChat2, cslChat3, cslDial, ivJobBottomCall, ivJobBottomChat,
          binding_ivJobBottomLine, style2, style3, styleCustom, styleFourBtnLeftTwoIconRightTwoTv,
          styleFourBtnLeftTwoIconRightTwoTvLeftIcon1, styleFourBtnLeftTwoIconRightTwoTvLeftIcon1Iv,
          styleFourBtnLeftTwoIconRightTwoTvLeftIcon1Tv, styleFourBtnLeftTwoIconRightTwoTvLeftIcon2,
          styleFourBtnLeftTwoIconRightTwoTvLeftIcon2Iv, styleFourBtnLeftTwoIconRightTwoTvLeftIcon2Tv,
          styleFourBtnLeftTwoIconRightTwoTvRightTv1, styleFourBtnLeftTwoIconRightTwoTvRightTv2,
          styleFourBtnThreeIcon1, styleFourBtnThreeIcon1Iv, styleFourBtnThreeIcon1Tv,
          styleFourBtnThreeIcon2, styleFourBtnThreeIcon2Iv, styleFourBtnThreeIcon2Tv,
          styleFourBtnThreeIcon3, styleFourBtnThreeIcon3Iv, styleFourBtnThreeIcon3Tv,
          styleFourBtnThreeIconSingleTv, styleFourBtnThreeIconSingleTvTv, styleSingleBtn,
          styleSingleBtnTv, styleThreeBtnLeftIconRightTwoTv,
          styleThreeBtnLeftIconRightTwoTvLeftIcon, styleThreeBtnLeftIconRightTwoTvLeftIconIv,
          styleThreeBtnLeftIconRightTwoTvLeftIconTv, styleThreeBtnLeftIconRightTwoTvLeftTv1,
          styleThreeBtnLeftIconRightTwoTvLeftTv2, styleThreeBtnTwoIconSingleTv, styleTwoBtn,
          styleTwoBtnLeftIcon, styleTwoBtnLeftIconIv, styleTwoBtnLeftIconRightTv, styleTwoBtnLeftTv,
          styleTwoBtnRightTv, styleTwoBtnTvLeft, styleTwoBtnTvRight, tvJobBottomCall,
          tvJobBottomChat, tvJobBottomChat3);
    }
    // Reached only through break missingId; id still holds the failed lookup, and getResourceName
    // turns it into the full package:type/entry name, for example one ending in
    // id/bt_job_bottom_dial2.
    String missingId = rootView.getResources().getResourceName(id);
    // The readable resource name goes into the message so it points at the layout ID that was not
    // found rather than at a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
