/*
 * Holds typed references to the views of the activity_company_contract layout. inflate builds the
 * tree and hands its root to bind, which looks up seven ids in order. Four include roots, for
 * contract name, email, landline and phone, are each wrapped in a separate ItemBasicInfoBinding,
 * and two more in title bindings. The first missing id ends bind with a NullPointerException that
 * names it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityCompanyContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Four fields share the ItemBasicInfoBinding type but each wraps a different include, so they
   * are independent copies of the same row layout.
   */
  @NonNull
  public final ItemBasicInfoBinding includeContractName;

  @NonNull
  public final ItemBasicInfoBinding includeEmail;

  @NonNull
  public final ItemBasicInfoBinding includeLandline;

  @NonNull
  public final ItemBasicInfoBinding includePhone;

  @NonNull
  public final IncludeMainSubTitleBinding includeTitle;

  @NonNull
  public final TitleBinding titleInfo;

  /**
   * Private; bind is the only caller and passes non-null values for every field.
   */
  private ActivityCompanyContractBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ItemBasicInfoBinding includeContractName,
      @NonNull ItemBasicInfoBinding includeEmail, @NonNull ItemBasicInfoBinding includeLandline,
      @NonNull ItemBasicInfoBinding includePhone,
      @NonNull IncludeMainSubTitleBinding includeTitle, @NonNull TitleBinding titleInfo) {
    this.rootView = rootView;
    this.button = button;
    this.includeContractName = includeContractName;
    this.includeEmail = includeEmail;
    this.includeLandline = includeLandline;
    this.includePhone = includePhone;
    this.includeTitle = includeTitle;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new layout root for bind; true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_company_contract, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyContractBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this labelled block with id holding the missing id, so only
    // the first absent view is reported.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.include_contract_name;
      View includeContractName = rootView.findViewById(id);
      if (includeContractName == null) {
        break missingId;
      }
      // The include's own root is passed to the nested bind, so this binding covers that include
      // only.
      ItemBasicInfoBinding binding_includeContractName = ItemBasicInfoBinding.bind(includeContractName);

      id = R.id.include_email;
      View includeEmail = rootView.findViewById(id);
      if (includeEmail == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includeEmail = ItemBasicInfoBinding.bind(includeEmail);

      id = R.id.include_landline;
      View includeLandline = rootView.findViewById(id);
      if (includeLandline == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includeLandline = ItemBasicInfoBinding.bind(includeLandline);

      id = R.id.include_phone;
      View includePhone = rootView.findViewById(id);
      if (includePhone == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includePhone = ItemBasicInfoBinding.bind(includePhone);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeMainSubTitleBinding binding_includeTitle = IncludeMainSubTitleBinding.bind(includeTitle);

      id = R.id.title_info;
      View titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }
      TitleBinding binding_titleInfo = TitleBinding.bind(titleInfo);

      // The root cast to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new ActivityCompanyContractBinding((LinearLayout) rootView, button,
          binding_includeContractName, binding_includeEmail, binding_includeLandline,
          binding_includePhone, binding_includeTitle, binding_titleInfo);
    }
    // getResourceName gives the id's full package:type/name form, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
