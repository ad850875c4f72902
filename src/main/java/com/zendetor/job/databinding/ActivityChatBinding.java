/*
 * Binds the chat screen layout into 25 view fields, filled once by bind from lookups under the
 * root. Six of them are child bindings built from included views: the buy and role bars, the
 * company and personal add panels, the phrase panel and a TitleChatBinding title bar. The other
 * nineteen are plain widgets and containers. Both inflate overloads end in bind, which checks ids
 * in alphabetical order of their names and throws on the first one absent. A returned binding
 * therefore has every field set, and a layout edit that drops any id makes binding fail at
 * runtime.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_chat: title bar, warning line, job header, employer shortcuts,
 * notice bars, the refreshable message list, the input row and the bottom panels (more-panels and
 * quick phrases) that the chat helper opens.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnChangeJob;

  /**
   * clBuy and clRole are child bindings, so their inner views are reached through them rather than
   * through fields of this class.
   */
  @NonNull
  public final LayoutChatBuyBinding clBuy;

  @NonNull
  public final LayoutChatRoleBinding clRole;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivOften;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivWarnClose;

  /**
   * llAddCompany and llAddPersonal have distinct binding types, so their panels cannot be mixed up
   * at compile time, unlike the plain LinearLayout fields.
   */
  @NonNull
  public final LayoutChatAddCompanyBinding llAddCompany;

  @NonNull
  public final LayoutChatAddPersonalBinding llAddPersonal;

  @NonNull
  public final LinearLayout llCompanyOpt;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llJobHeader;

  @NonNull
  public final LayoutChatPhraseBinding llPhrase;

  /**
   * The three llTag fields are plain LinearLayouts; this class attaches no listeners to them.
   */
  @NonNull
  public final LinearLayout llTagInviteInterview;

  @NonNull
  public final LinearLayout llTagSendLocation;

  @NonNull
  public final LinearLayout llTagShowResume;

  @NonNull
  public final LinearLayout llWarn;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SwipeRefreshLayout swipeChat;

  /**
   * The title uses TitleChatBinding, not the TitleBinding used by the other layouts in this
   * package.
   */
  @NonNull
  public final TitleChatBinding titleChat;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvWarnText;

  /**
   * Private, so instances come only from bind. Nine LinearLayout and four ImageView parameters sit
   * side by side; swapping two in this list or in the call in bind still compiles and binds those
   * fields to the wrong views.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull Button btnChangeJob, @NonNull LayoutChatBuyBinding clBuy,
      @NonNull LayoutChatRoleBinding clRole, @NonNull EditText etContent, @NonNull ImageView ivAdd,
      @NonNull ImageView ivOften, @NonNull ImageView ivSend, @NonNull ImageView ivWarnClose,
      @NonNull LayoutChatAddCompanyBinding llAddCompany,
      @NonNull LayoutChatAddPersonalBinding llAddPersonal, @NonNull LinearLayout llCompanyOpt,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llJobHeader, @NonNull LayoutChatPhraseBinding llPhrase,
      @NonNull LinearLayout llTagInviteInterview, @NonNull LinearLayout llTagSendLocation,
      @NonNull LinearLayout llTagShowResume, @NonNull LinearLayout llWarn,
      @NonNull RecyclerView rvChatList, @NonNull SwipeRefreshLayout swipeChat,
      @NonNull TitleChatBinding titleChat, @NonNull TextView tvJobTitle,
      @NonNull TextView tvWarnText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnChangeJob = btnChangeJob;
    this.clBuy = clBuy;
    this.clRole = clRole;
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.ivOften = ivOften;
    this.ivSend = ivSend;
    this.ivWarnClose = ivWarnClose;
    this.llAddCompany = llAddCompany;
    this.llAddPersonal = llAddPersonal;
    this.llCompanyOpt = llCompanyOpt;
    this.llContent = llContent;
    this.llInput = llInput;
    this.llJobHeader = llJobHeader;
    this.llPhrase = llPhrase;
    this.llTagInviteInterview = llTagInviteInterview;
    this.llTagSendLocation = llTagSendLocation;
    this.llTagShowResume = llTagShowResume;
    this.llWarn = llWarn;
    this.rvChatList = rvChatList;
    this.swipeChat = swipeChat;
    this.titleChat = titleChat;
    this.tvJobTitle = tvJobTitle;
    this.tvWarnText = tvWarnText;
  }

  /**
   * Returns the root passed to bind, narrowed from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent without attachment returns the root detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // Every lookup starts at the layout root, so how these containers nest inside one another does
    // not matter; only the presence of each id below the root does.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_change_job;
      Button btnChangeJob = rootView.findViewById(id);
      if (btnChangeJob == null) {
        break missingId;
      }

      id = R.id.cl_buy;
      View clBuy = rootView.findViewById(id);
      if (clBuy == null) {
        break missingId;
      }
      // The found view becomes the root of LayoutChatBuyBinding. An exception from that bind
      // propagates out of this one before the remaining ids are checked.
      LayoutChatBuyBinding binding_clBuy = LayoutChatBuyBinding.bind(clBuy);

      id = R.id.cl_role;
      View clRole = rootView.findViewById(id);
      if (clRole == null) {
        break missingId;
      }
      LayoutChatRoleBinding binding_clRole = LayoutChatRoleBinding.bind(clRole);

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_often;
      ImageView ivOften = rootView.findViewById(id);
      if (ivOften == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      // ivWarnClose and llWarn are separate lookups; the close icon need not be inside llWarn for
      // bind to succeed.
      id = R.id.iv_warn_close;
      ImageView ivWarnClose = rootView.findViewById(id);
      if (ivWarnClose == null) {
        break missingId;
      }

      id = R.id.ll_add_company;
      View llAddCompany = rootView.findViewById(id);
      if (llAddCompany == null) {
        break missingId;
      }
      // Bound even when the panel is hidden, because findViewById ignores visibility and needs
      // only the view in the tree.
      LayoutChatAddCompanyBinding binding_llAddCompany = LayoutChatAddCompanyBinding.bind(
          llAddCompany);

      id = R.id.ll_add_personal;
      View llAddPersonal = rootView.findViewById(id);
      if (llAddPersonal == null) {
        break missingId;
      }
      LayoutChatAddPersonalBinding binding_llAddPersonal = LayoutChatAddPersonalBinding.bind(
          llAddPersonal);

      id = R.id.ll_company_opt;
      LinearLayout llCompanyOpt = rootView.findViewById(id);
      if (llCompanyOpt == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      // The job header and tvJobTitle are also independent lookups from the root.
      id = R.id.ll_job_header;
      LinearLayout llJobHeader = rootView.findViewById(id);
      if (llJobHeader == null) {
        break missingId;
      }

      id = R.id.ll_phrase;
      View llPhrase = rootView.findViewById(id);
      if (llPhrase == null) {
        break missingId;
      }
      // The same rule holds for the phrase panel: it must be present in the layout whether or not
      // it is open.
      LayoutChatPhraseBinding binding_llPhrase = LayoutChatPhraseBinding.bind(llPhrase);

      id = R.id.ll_tag_invite_interview;
      LinearLayout llTagInviteInterview = rootView.findViewById(id);
      if (llTagInviteInterview == null) {
        break missingId;
      }

      id = R.id.ll_tag_send_location;
      LinearLayout llTagSendLocation = rootView.findViewById(id);
      if (llTagSendLocation == null) {
        break missingId;
      }

      id = R.id.ll_tag_show_resume;
      LinearLayout llTagShowResume = rootView.findViewById(id);
      if (llTagShowResume == null) {
        break missingId;
      }

      id = R.id.ll_warn;
      LinearLayout llWarn = rootView.findViewById(id);
      if (llWarn == null) {
        break missingId;
      }

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.swipe_chat;
      // swipeChat and rvChatList are each searched from the root, so neither lookup depends on the
      // other's position.
      SwipeRefreshLayout swipeChat = rootView.findViewById(id);
      if (swipeChat == null) {
        break missingId;
      }

      id = R.id.title_chat;
      View titleChat = rootView.findViewById(id);
      if (titleChat == null) {
        break missingId;
      }
      TitleChatBinding binding_titleChat = TitleChatBinding.bind(titleChat);

      id = R.id.tv_job_title;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_warn_text;
      TextView tvWarnText = rootView.findViewById(id);
      if (tvWarnText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another type throws
      // ClassCastException.
      return new ActivityChatBinding((LinearLayout) rootView, bottomLayout, btnChangeJob,
          binding_clBuy, binding_clRole, etContent, ivAdd, ivOften, ivSend, ivWarnClose,
          binding_llAddCompany, binding_llAddPersonal, llCompanyOpt, llContent, llInput,
          llJobHeader, binding_llPhrase, llTagInviteInterview, llTagSendLocation, llTagShowResume,
          llWarn, rvChatList, swipeChat, binding_titleChat, tvJobTitle, tvWarnText);
    }
    // Example: with every id through ll_warn present but rv_chat_list absent, id holds
    // R.id.rv_chat_list and the message ends package:id/rv_chat_list. swipe_chat and later ids go
    // unchecked even if they are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
