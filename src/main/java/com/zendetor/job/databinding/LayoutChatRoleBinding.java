/*
 * Binds a call-notice layout, pairing its call button and message text with the LinearLayout root.
 * inflate builds the tree and hands the root to bind. bind looks up the button, then the text, and
 * either constructs the binding with both or throws with the resource name of the first one not
 * found.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.layout_chat_role, the chat notice bar with a message and a call button.
 */
public final class LayoutChatRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRoleCall;

  @NonNull
  public final TextView tvRoleContent;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LayoutChatRoleBinding(@NonNull LinearLayout rootView, @NonNull Button btnRoleCall,
      @NonNull TextView tvRoleContent) {
    this.rootView = rootView;
    this.btnRoleCall = btnRoleCall;
    this.tvRoleContent = tvRoleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_chat_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRoleBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.btn_role_call;
      Button btnRoleCall = rootView.findViewById(id);
      if (btnRoleCall == null) {
        break missingId;
      }

      id = R.id.tv_role_content;
      TextView tvRoleContent = rootView.findViewById(id);
      if (tvRoleContent == null) {
        break missingId;
      }

      return new LayoutChatRoleBinding((LinearLayout) rootView, btnRoleCall, tvRoleContent);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the id by
    // name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
