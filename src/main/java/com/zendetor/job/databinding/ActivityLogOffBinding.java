/*
 * Collects the views of activity_log_off, three of which are included layouts wrapped as nested
 * bindings: a picture-code field, an SMS-code field and the title. bind() resolves them in
 * alphabetical id order and builds each nested binding as soon as its view is found, so a finished
 * object holds only non-null references. inflate() inflates the layout detached and hands the root
 * to bind().
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_log_off: reason, picture and SMS codes, and the submit button.
 */
public final class ActivityLogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogOff;

  @NonNull
  public final EditText etLogOff;

  /**
   * A LayoutPicVerifyBinding wrapping the included view with id et_pic, not an EditText; the inner
   * views are reached through its own fields.
   */
  @NonNull
  public final LayoutPicVerifyBinding etPic;

  /**
   * Likewise a LayoutVerifyCodeBinding over the view with id et_sms.
   */
  @NonNull
  public final LayoutVerifyCodeBinding etSms;

  @NonNull
  public final TitleBinding titleLogOff;

  @NonNull
  public final TextView tvTips;

  /**
   * Reached only from bind(), after every argument has been found.
   */
  private ActivityLogOffBinding(@NonNull LinearLayout rootView, @NonNull Button btLogOff,
      @NonNull EditText etLogOff, @NonNull LayoutPicVerifyBinding etPic,
      @NonNull LayoutVerifyCodeBinding etSms, @NonNull TitleBinding titleLogOff,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btLogOff = btLogOff;
    this.etLogOff = etLogOff;
    this.etPic = etPic;
    this.etSms = etSms;
    this.titleLogOff = titleLogOff;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.bt_log_off;
      Button btLogOff = rootView.findViewById(id);
      if (btLogOff == null) {
        break missingId;
      }

      id = R.id.et_log_off;
      EditText etLogOff = rootView.findViewById(id);
      if (etLogOff == null) {
        break missingId;
      }

      // Found as a plain View because it is only passed on to LayoutPicVerifyBinding.bind and is
      // never stored itself.
      id = R.id.et_pic;
      View etPic = rootView.findViewById(id);
      if (etPic == null) {
        break missingId;
      }
      LayoutPicVerifyBinding binding_etPic = LayoutPicVerifyBinding.bind(etPic);

      id = R.id.et_sms;
      View etSms = rootView.findViewById(id);
      if (etSms == null) {
        break missingId;
      }
      LayoutVerifyCodeBinding binding_etSms = LayoutVerifyCodeBinding.bind(etSms);

      id = R.id.title_log_off;
      View titleLogOff = rootView.findViewById(id);
      if (titleLogOff == null) {
        break missingId;
      }
      TitleBinding binding_titleLogOff = TitleBinding.bind(titleLogOff);

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The nested bindings, not their raw views, go into the constructor; the root must be a
      // LinearLayout for the cast.
      return new ActivityLogOffBinding((LinearLayout) rootView, btLogOff, etLogOff, binding_etPic,
          binding_etSms, binding_titleLogOff, tvTips);
    }
    // For example, a layout without tv_tips gets through every earlier lookup and reports tv_tips,
    // the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
