/*
 * Binds a quick-phrase panel layout: two text links, their container row and a list, all under a
 * LinearLayout root. Both inflate overloads funnel into bind, which resolves the four views by id
 * in declaration order and builds the binding only when every one is found. The RecyclerView field
 * is only located here; no adapter or layout manager is attached.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.layout_chat_phrase, the chat quick-phrase panel: the phrase list and the
 * add/manage links below it.
 */
public final class LayoutChatPhraseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnManage;

  /**
   * Container of the two links; findViewById searches the whole subtree, so the links are found
   * whether or not they sit inside it.
   */
  @NonNull
  public final LinearLayout llOpt;

  @NonNull
  public final RecyclerView rvList;

  private LayoutChatPhraseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnManage, @NonNull LinearLayout llOpt, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnManage = btnManage;
    this.llOpt = llOpt;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller is responsible for adding the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_chat_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatPhraseBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_manage;
      TextView btnManage = rootView.findViewById(id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.ll_opt;
      LinearLayout llOpt = rootView.findViewById(id);
      if (llOpt == null) {
        break missingId;
      }

      // Checked last, so a layout missing both a link and the list reports the link.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayout fails only
      // once every child view has been found.
      return new LayoutChatPhraseBinding((LinearLayout) rootView, btnAdd, btnManage, llOpt, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
