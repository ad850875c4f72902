/*
 * Binds footer_person_my, a LinearLayout holding three included setting rows and an AdView. bind()
 * looks the views up in a fixed order (about_us, account_setting, ad, clear_cache). It wraps each
 * row's view in its own ItemMySettingBinding and stops at the first id not found, throwing
 * NullPointerException with that id's resource name. The inflate overloads only create the tree
 * and defer to bind(); the finished binding holds the four references.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;
import com.zendetor.job.widget.ad.AdView;

/**
 * View binding for footer_person_my.xml: the settings rows at the bottom of the job seeker's
 * "mine" page.
 */
public final class FooterPersonMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ItemMySettingBinding wraps the view found under its id, so that row's children are
   * reached through the nested binding rather than through this root.
   */
  @NonNull
  public final ItemMySettingBinding aboutUs;

  @NonNull
  public final ItemMySettingBinding accountSetting;

  @NonNull
  public final AdView ad;

  @NonNull
  public final ItemMySettingBinding clearCache;

  private FooterPersonMyBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMySettingBinding aboutUs, @NonNull ItemMySettingBinding accountSetting,
      @NonNull AdView ad, @NonNull ItemMySettingBinding clearCache) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.accountSetting = accountSetting;
    this.ad = ad;
    this.clearCache = clearCache;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPersonMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPersonMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_person_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPersonMyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.about_us;
      View aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }
      // Only a non-null row view reaches the nested bind, because the null check above breaks out
      // first.
      ItemMySettingBinding binding_aboutUs = ItemMySettingBinding.bind(aboutUs);

      id = R.id.account_setting;
      View accountSetting = rootView.findViewById(id);
      if (accountSetting == null) {
        break missingId;
      }
      ItemMySettingBinding binding_accountSetting = ItemMySettingBinding.bind(accountSetting);

      // The AdView is kept as is; only the three rows get nested bindings.
      id = R.id.ad;
      AdView ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      View clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }
      ItemMySettingBinding binding_clearCache = ItemMySettingBinding.bind(clearCache);

      // Casting the root to LinearLayout throws ClassCastException if bind() was handed a root of
      // another class.
      return new FooterPersonMyBinding((LinearLayout) rootView, binding_aboutUs,
          binding_accountSetting, ad, binding_clearCache);
    }
    // id still holds the lookup that failed: when about_us and account_setting were found but the
    // ad was not, it is R.id.ad and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
