/*
 * Binds the item_home_company layout, whose root is a CardView, exposing one ImageView and three
 * TextViews. inflate inflates the layout, optionally adds it to a parent, and then calls bind.
 * bind looks up each child by id in the order logo, job count, name, welfare, and creates the
 * binding only when all four exist. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Once construction finishes, every field is final and non-null.
 */
public final class ItemHomeCompanyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final TextView tvCompanyJobCount;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyWelfare;

  private ItemHomeCompanyBinding(@NonNull CardView rootView, @NonNull ImageView ivCompanyLogo,
      @NonNull TextView tvCompanyJobCount, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyWelfare) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.tvCompanyJobCount = tvCompanyJobCount;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyWelfare = tvCompanyWelfare;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so the root is returned and can be
    // attached separately.
    View root = inflater.inflate(R.layout.item_home_company, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = rootView.findViewById(id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.tv_company_job_count;
      TextView tvCompanyJobCount = rootView.findViewById(id);
      if (tvCompanyJobCount == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_welfare;
      TextView tvCompanyWelfare = rootView.findViewById(id);
      if (tvCompanyWelfare == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type fails this cast.
      return new ItemHomeCompanyBinding((CardView) rootView, ivCompanyLogo, tvCompanyJobCount,
          tvCompanyName, tvCompanyWelfare);
    }
    // Resolves the numeric id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
