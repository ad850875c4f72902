/*
 * Holds typed references to the views of the activity_company_basic_info layout. inflate builds
 * the tree and passes its root to bind, which checks seven ids in order and stops with a
 * NullPointerException naming the first one that is missing. The same item layout is included five
 * times under different ids, and each include root gets its own ItemBasicInfoBinding. Each of
 * those fields therefore reaches one copy, for name, type, size, address and introduce.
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

public final class ActivityCompanyBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * The five ItemBasicInfoBinding fields are separate instances of the same binding class, each
   * tied to its own include.
   */
  @NonNull
  public final ItemBasicInfoBinding includeCompanyAddress;

  @NonNull
  public final ItemBasicInfoBinding includeCompanyIntroduce;

  @NonNull
  public final ItemBasicInfoBinding includeCompanyName;

  @NonNull
  public final ItemBasicInfoBinding includeCompanySize;

  @NonNull
  public final ItemBasicInfoBinding includeCompanyType;

  @NonNull
  public final IncludeMainSubTitleBinding includeTitle;

  @NonNull
  public final TitleBinding titleInfo;

  /**
   * Private, so instances come only from bind after all seven lookups returned non-null views.
   */
  private ActivityCompanyBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ItemBasicInfoBinding includeCompanyAddress,
      @NonNull ItemBasicInfoBinding includeCompanyIntroduce,
      @NonNull ItemBasicInfoBinding includeCompanyName,
      @NonNull ItemBasicInfoBinding includeCompanySize,
      @NonNull ItemBasicInfoBinding includeCompanyType,
      @NonNull IncludeMainSubTitleBinding includeTitle, @NonNull TitleBinding titleInfo) {
    this.rootView = rootView;
    this.button = button;
    this.includeCompanyAddress = includeCompanyAddress;
    this.includeCompanyIntroduce = includeCompanyIntroduce;
    this.includeCompanyName = includeCompanyName;
    this.includeCompanySize = includeCompanySize;
    this.includeCompanyType = includeCompanyType;
    this.includeTitle = includeTitle;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new layout root, which bind needs; with
    // true it would return the parent.
    View root = inflater.inflate(R.layout.activity_company_basic_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every null lookup breaks out with id set to the failing id, skipping the
    // return below and reaching the throw.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.include_company_address;
      View includeCompanyAddress = rootView.findViewById(id);
      if (includeCompanyAddress == null) {
        break missingId;
      }
      // The include's root is passed on, so the nested binding works on this copy of the item
      // layout rather than on the whole screen.
      ItemBasicInfoBinding binding_includeCompanyAddress = ItemBasicInfoBinding.bind(includeCompanyAddress);

      id = R.id.include_company_introduce;
      View includeCompanyIntroduce = rootView.findViewById(id);
      if (includeCompanyIntroduce == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includeCompanyIntroduce = ItemBasicInfoBinding.bind(includeCompanyIntroduce);

      id = R.id.include_company_name;
      View includeCompanyName = rootView.findViewById(id);
      if (includeCompanyName == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includeCompanyName = ItemBasicInfoBinding.bind(includeCompanyName);

      id = R.id.include_company_size;
      View includeCompanySize = rootView.findViewById(id);
      if (includeCompanySize == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includeCompanySize = ItemBasicInfoBinding.bind(includeCompanySize);

      id = R.id.include_company_type;
      View includeCompanyType = rootView.findViewById(id);
      if (includeCompanyType == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includeCompanyType = ItemBasicInfoBinding.bind(includeCompanyType);

      // include_title and title_info use other nested binding types than the five item rows.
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

      // Cast of the root to LinearLayout throws ClassCastException if the layout's top element has
      // another type.
      return new ActivityCompanyBasicInfoBinding((LinearLayout) rootView, button,
          binding_includeCompanyAddress, binding_includeCompanyIntroduce, binding_includeCompanyName,
          binding_includeCompanySize, binding_includeCompanyType, binding_includeTitle,
          binding_titleInfo);
    }
    // Example: if include_company_size is absent, id still equals R.id.include_company_size here
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
