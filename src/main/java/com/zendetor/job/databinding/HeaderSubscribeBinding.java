/*
 * Binds the three views of the subscription header: a LabelsView of subscribed positions and two
 * texts, one for editing and one for the empty state. bind() finds them under the given root in a
 * fixed order, and inflate() only creates that root first. The result holds final fields, none of
 * them null.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * View binding for header_subscribe.xml: the head of the subscription screen: the subscribed
 * positions and an edit link.
 */
public final class HeaderSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LabelsView comes from a third-party library; this binding only holds the reference and never
   * sets its labels.
   */
  @NonNull
  public final LabelsView lvPosition;

  @NonNull
  public final TextView tvSubscribeEdit;

  @NonNull
  public final TextView tvSubscribeEmpty;

  private HeaderSubscribeBinding(@NonNull LinearLayout rootView, @NonNull LabelsView lvPosition,
      @NonNull TextView tvSubscribeEdit, @NonNull TextView tvSubscribeEmpty) {
    this.rootView = rootView;
    this.lvPosition = lvPosition;
    this.tvSubscribeEdit = tvSubscribeEdit;
    this.tvSubscribeEmpty = tvSubscribeEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups in a row. If tv_subscribe_edit were missing, lv_position would already have been
   * found, but the method still throws and names tv_subscribe_edit.
   */
  @NonNull
  public static HeaderSubscribeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.lv_position;
      LabelsView lvPosition = rootView.findViewById(id);
      if (lvPosition == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_edit;
      TextView tvSubscribeEdit = rootView.findViewById(id);
      if (tvSubscribeEdit == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_empty;
      TextView tvSubscribeEmpty = rootView.findViewById(id);
      if (tvSubscribeEmpty == null) {
        break missingId;
      }

      return new HeaderSubscribeBinding((LinearLayout) rootView, lvPosition, tvSubscribeEdit,
          tvSubscribeEmpty);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
