/*
 * Wraps the inflated footer_invite_interview layout in a typed object: a LinearLayout root holding
 * one required EditText with id et_remark_content. Either inflate overload builds the view tree
 * and passes its root to bind(). bind() looks up the EditText and either builds the binding or
 * throws a NullPointerException naming the missing id. The binding only keeps the two view
 * references, fixed at construction.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for footer_invite_interview.xml: the remark box under the interview-invitation
 * form.
 */
public final class FooterInviteInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The remark input found under R.id.et_remark_content; bind() never constructs a binding with it
   * null.
   */
  @NonNull
  public final EditText etRemarkContent;

  private FooterInviteInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemarkContent) {
    this.rootView = rootView;
    this.etRemarkContent = etRemarkContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterInviteInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root gets no parent-generated
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterInviteInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_invite_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterInviteInterviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_remark_content;
      EditText etRemarkContent = rootView.findViewById(id);
      if (etRemarkContent == null) {
        break missingId;
      }

      // The cast expects the passed view to be this layout's LinearLayout root; a root of any
      // other class fails here with ClassCastException.
      return new FooterInviteInterviewBinding((LinearLayout) rootView, etRemarkContent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
