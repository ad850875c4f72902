/*
 * Turns the account settings layout into one object whose fields are its required views. inflate
 * builds the tree and passes it to bind, which looks every id up in turn. bind wraps the title and
 * each included settings row in their own bindings and hands the lot to the private constructor.
 * Any missing view stops bind with a NullPointerException naming it, so a returned binding never
 * holds a null field.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_account_setting: the settings rows (each an included
 * item_my_setting), the push switch and the logout button.
 */
public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); bind casts the layout root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each included row is held as an object made by ItemMySettingBinding.bind from the row's root
   * view, so code reaches the rows through those bindings rather than through a View.
   */
  @NonNull
  public final ItemMySettingBinding autoReply;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final ItemMySettingBinding cardVerify;

  @NonNull
  public final ItemMySettingBinding changePhone;

  @NonNull
  public final ItemMySettingBinding changePsw;

  @NonNull
  public final ItemMySettingBinding changeUserName;

  @NonNull
  public final ImageView ivAccountSettingLine2;

  /**
   * ivWechatTips and tvWechatTips are plain views found by id; being required, they must exist in
   * the layout even when hidden.
   */
  @NonNull
  public final ImageView ivWechatTips;

  @NonNull
  public final ItemMySettingBinding platformVerification;

  @NonNull
  public final ItemMySettingBinding resumeLabel;

  /**
   * Typed as SwitchCompat, so the view under sw_push must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat swPush;

  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvWechatTips;

  @NonNull
  public final ItemMySettingBinding userDelete;

  @NonNull
  public final ItemMySettingBinding wechatBind;

  @NonNull
  public final ItemMySettingBinding zhaohu;

  /**
   * Ten parameters share the type ItemMySettingBinding, so their order must match the field list
   * exactly; a swap compiles and silently binds one row to another's field.
   */
  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMySettingBinding autoReply, @NonNull Button btLogout,
      @NonNull ItemMySettingBinding cardVerify, @NonNull ItemMySettingBinding changePhone,
      @NonNull ItemMySettingBinding changePsw, @NonNull ItemMySettingBinding changeUserName,
      @NonNull ImageView ivAccountSettingLine2, @NonNull ImageView ivWechatTips,
      @NonNull ItemMySettingBinding platformVerification, @NonNull ItemMySettingBinding resumeLabel,
      @NonNull SwitchCompat swPush, @NonNull TitleBinding title, @NonNull TextView tvWechatTips,
      @NonNull ItemMySettingBinding userDelete, @NonNull ItemMySettingBinding wechatBind,
      @NonNull ItemMySettingBinding zhaohu) {
    this.rootView = rootView;
    this.autoReply = autoReply;
    this.btLogout = btLogout;
    this.cardVerify = cardVerify;
    this.changePhone = changePhone;
    this.changePsw = changePsw;
    this.changeUserName = changeUserName;
    this.ivAccountSettingLine2 = ivAccountSettingLine2;
    this.ivWechatTips = ivWechatTips;
    this.platformVerification = platformVerification;
    this.resumeLabel = resumeLabel;
    this.swPush = swPush;
    this.title = title;
    this.tvWechatTips = tvWechatTips;
    this.userDelete = userDelete;
    this.wechatBind = wechatBind;
    this.zhaohu = zhaohu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // Lookups run in alphabetical order of the field names, so with both change_phone and zhaohu
    // missing the exception names change_phone, the first one reached.
    missingId: {
      id = R.id.auto_reply;
      View autoReply = rootView.findViewById(id);
      if (autoReply == null) {
        break missingId;
      }
      // Binding happens only after the null check, so ItemMySettingBinding.bind never receives
      // null from here.
      ItemMySettingBinding binding_autoReply = ItemMySettingBinding.bind(autoReply);

      id = R.id.bt_logout;
      Button btLogout = rootView.findViewById(id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.card_verify;
      View cardVerify = rootView.findViewById(id);
      if (cardVerify == null) {
        break missingId;
      }
      ItemMySettingBinding binding_cardVerify = ItemMySettingBinding.bind(cardVerify);

      id = R.id.change_phone;
      View changePhone = rootView.findViewById(id);
      if (changePhone == null) {
        break missingId;
      }
      ItemMySettingBinding binding_changePhone = ItemMySettingBinding.bind(changePhone);

      id = R.id.change_psw;
      View changePsw = rootView.findViewById(id);
      if (changePsw == null) {
        break missingId;
      }
      ItemMySettingBinding binding_changePsw = ItemMySettingBinding.bind(changePsw);

      id = R.id.change_user_name;
      View changeUserName = rootView.findViewById(id);
      if (changeUserName == null) {
        break missingId;
      }
      ItemMySettingBinding binding_changeUserName = ItemMySettingBinding.bind(changeUserName);

      id = R.id.iv_account_setting_line2;
      ImageView ivAccountSettingLine2 = rootView.findViewById(id);
      if (ivAccountSettingLine2 == null) {
        break missingId;
      }

      id = R.id.iv_wechat_tips;
      ImageView ivWechatTips = rootView.findViewById(id);
      if (ivWechatTips == null) {
        break missingId;
      }

      id = R.id.platform_verification;
      View platformVerification = rootView.findViewById(id);
      if (platformVerification == null) {
        break missingId;
      }
      ItemMySettingBinding binding_platformVerification = ItemMySettingBinding.bind(
          platformVerification);

      id = R.id.resume_label;
      View resumeLabel = rootView.findViewById(id);
      if (resumeLabel == null) {
        break missingId;
      }
      ItemMySettingBinding binding_resumeLabel = ItemMySettingBinding.bind(resumeLabel);

      // Looked up after resume_label and before title, so a missing switch is reported only if the
      // ten earlier lookups succeeded.
      id = R.id.sw_push;
      SwitchCompat swPush = rootView.findViewById(id);
      if (swPush == null) {
        break missingId;
      }

      // The title id is searched from the root and takes the first match found, so another view
      // with that id placed earlier in the tree would be bound instead.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBinding binding_title = TitleBinding.bind(title);

      id = R.id.tv_wechat_tips;
      TextView tvWechatTips = rootView.findViewById(id);
      if (tvWechatTips == null) {
        break missingId;
      }

      id = R.id.user_delete;
      View userDelete = rootView.findViewById(id);
      if (userDelete == null) {
        break missingId;
      }
      ItemMySettingBinding binding_userDelete = ItemMySettingBinding.bind(userDelete);

      id = R.id.wechat_bind;
      View wechatBind = rootView.findViewById(id);
      if (wechatBind == null) {
        break missingId;
      }
      ItemMySettingBinding binding_wechatBind = ItemMySettingBinding.bind(wechatBind);

      // This is the last lookup: getting past it means every required view was found and the
      // constructor call below receives no null.
      id = R.id.zhaohu;
      View zhaohu = rootView.findViewById(id);
      if (zhaohu == null) {
        break missingId;
      }
      ItemMySettingBinding binding_zhaohu = ItemMySettingBinding.bind(zhaohu);

      // The arguments follow the constructor's order, autoReply first and zhaohu last; each
      // included row is passed as its binding, never as the raw View.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, binding_autoReply, btLogout,
          binding_cardVerify, binding_changePhone, binding_changePsw, binding_changeUserName,
          ivAccountSettingLine2, ivWechatTips, binding_platformVerification, binding_resumeLabel,
          swPush, binding_title, tvWechatTips, binding_userDelete, binding_wechatBind,
          binding_zhaohu);
    }
    // id still holds the failed lookup here, since every later assignment was skipped by the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
