/*
 * Gives the messages layout typed access to six parts: two plain views, the list and its refresh
 * container, and three included blocks, each wrapped in its own binding. inflate builds the tree
 * and passes its root to bind. bind checks the ids in field order and either returns a complete
 * instance or throws, naming the first id it could not find. No state lives here beyond the final
 * references into the one tree.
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
 * View binding for fragment_msg.xml: the messages tab: title bar, logged-out prompt, shortcut
 * header and the conversation list.
 */
public final class FragmentMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Included header block; its own views are reached through this nested binding, which was bound
   * on the include root.
   */
  @NonNull
  public final HeaderMsgBinding msgHeader;

  @NonNull
  public final RecyclerView rlMsg;

  /**
   * Found by lookup, unlike in fragment_list where the refresh container is the root, so here it
   * may sit anywhere below the LinearLayout root.
   */
  @NonNull
  public final SwipeRefreshLayout srlMsg;

  @NonNull
  public final TitleMainBinding title;

  @NonNull
  public final LayoutUnloginBinding unlogin;

  /**
   * Held as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View vLine;

  private FragmentMsgBinding(@NonNull LinearLayout rootView, @NonNull HeaderMsgBinding msgHeader,
      @NonNull RecyclerView rlMsg, @NonNull SwipeRefreshLayout srlMsg,
      @NonNull TitleMainBinding title, @NonNull LayoutUnloginBinding unlogin, @NonNull View vLine) {
    this.rootView = rootView;
    this.msgHeader = msgHeader;
    this.rlMsg = rlMsg;
    this.srlMsg = srlMsg;
    this.title = title;
    this.unlogin = unlogin;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order matters only for the error: if both msg_header and v_line are missing, the exception
    // names msg_header, because the first failed lookup breaks out.
    missingId: {
      id = R.id.msg_header;
      View msgHeader = rootView.findViewById(id);
      if (msgHeader == null) {
        break missingId;
      }
      // HeaderMsgBinding.bind works on the included root alone, so a failure inside it throws with
      // an id from the header layout, and the lookups below never run.
      HeaderMsgBinding binding_msgHeader = HeaderMsgBinding.bind(msgHeader);

      id = R.id.rl_msg;
      RecyclerView rlMsg = rootView.findViewById(id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.srl_msg;
      SwipeRefreshLayout srlMsg = rootView.findViewById(id);
      if (srlMsg == null) {
        break missingId;
      }

      // R.id.title is also used in other layouts bound here; in this layout it must resolve to the
      // title include and not to a same-id view reached earlier in the walk.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleMainBinding binding_title = TitleMainBinding.bind(title);

      id = R.id.unlogin;
      View unlogin = rootView.findViewById(id);
      if (unlogin == null) {
        break missingId;
      }
      LayoutUnloginBinding binding_unlogin = LayoutUnloginBinding.bind(unlogin);

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new FragmentMsgBinding((LinearLayout) rootView, binding_msgHeader, rlMsg, srlMsg,
          binding_title, binding_unlogin, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
