/*
 * Gives typed access to every view in the header layout, so callers never look up ids themselves.
 * The only way in is through inflate or bind. inflate builds the layout and passes its root to
 * bind. bind finds each required id under that root, wraps every included sub-layout in its own
 * binding class, and hands the whole set to the private constructor in one call. All fields are
 * final and set once, so the object is tied to a single view tree and a fresh tree needs a fresh
 * binding.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.zendetor.job.R;

/**
 * View binding for header_company_my.xml: the head of the company's "mine" page: company, review
 * state, membership, balances and the position and resume shortcuts.
 */
public final class HeaderCompanyMyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is the same object bind() was given, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class configures the banner, and the same holds for every other view here.
   * Text, images, data and visibility are all set by callers through these fields.
   */
  @NonNull
  public final Banner bannerMyFragmentComapny;

  /**
   * The csl_ containers are LinearLayouts, except cslHearderCompanyMyKefu, which is a TextView.
   */
  @NonNull
  public final LinearLayout cslCertification;

  @NonNull
  public final LinearLayout cslHeaderCompanyMyAuthOption;

  @NonNull
  public final LinearLayout cslHearderCompanyMyAuth;

  @NonNull
  public final LinearLayout cslHearderCompanyMyEmpty;

  @NonNull
  public final LinearLayout cslHearderCompanyMyJob;

  /**
   * Typed TextView even though its csl_ siblings are LinearLayouts. Changing the view class under
   * this id means changing this type and the matching lookup in bind together.
   */
  @NonNull
  public final TextView cslHearderCompanyMyKefu;

  /**
   * A nested binding, not a View. The included layout's root and inner views are reached through
   * this object. Four fields share ItemMenuNumBinding (eBalance, fire, resumePackage, sms), each
   * built from a different include.
   */
  @NonNull
  public final ItemMenuNumBinding eBalanceHeaderCompanyMy;

  @NonNull
  public final ItemMenuNumBinding fireHeaderCompanyMy;

  /**
   * One of seven fields typed ItemCompanyPositionMenuBinding. Each is built from its own include,
   * so they are separate instances over separate subtrees even though they share a binding class.
   */
  @NonNull
  public final ItemCompanyPositionMenuBinding hireingHearderCompanyMy;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final ImageView ivHearderCompanyMyAuthStatus;

  @NonNull
  public final ImageView ivHearderCompanyMyAvatar;

  @NonNull
  public final ImageView ivHearderCompanyMyHome;

  /**
   * Binding for the included label layout. It is the only field of this type.
   */
  @NonNull
  public final LayoutCompanyMyLabelBinding labelHeaderCompanyMy;

  /**
   * The only position entry typed ItemCompanyPositionMenuNumBinding instead of
   * ItemCompanyPositionMenuBinding.
   */
  @NonNull
  public final ItemCompanyPositionMenuNumBinding receiveHearderCompanyMy;

  @NonNull
  public final ItemCompanyPositionMenuBinding releseHearderCompanyMy;

  @NonNull
  public final ItemCompanyPositionMenuBinding resumeHearderCompanyMy;

  @NonNull
  public final ItemMenuNumBinding resumePackageHeaderCompanyMy;

  @NonNull
  public final ItemMenuNumBinding smsHeaderCompanyMy;

  @NonNull
  public final ItemCompanyPositionMenuBinding starHearderCompanyMy;

  @NonNull
  public final ItemCompanyPositionMenuBinding stopHearderCompanyMy;

  @NonNull
  public final ItemCompanyPositionMenuBinding topHearderCompanyMy;

  @NonNull
  public final TextView tvCertificationMsg;

  @NonNull
  public final TextView tvCertificationOption;

  @NonNull
  public final TextView tvHearderCompanyMyAuthMsg;

  @NonNull
  public final TextView tvHearderCompanyMyAuthOption;

  @NonNull
  public final TextView tvHearderCompanyMyAuthStatus;

  @NonNull
  public final TextView tvHearderCompanyMyName;

  @NonNull
  public final TextView tvHearderCompanyMyVip;

  @NonNull
  public final TextView tvHearderCompanyMyVipDetail;

  @NonNull
  public final TextView tvHearderCompanyMyVipTips;

  @NonNull
  public final ItemCompanyPositionMenuBinding viewHearderCompanyMy;

  /**
   * Private, so instances come only from bind(), which has already rejected any null lookup. The
   * constructor just stores the arguments. Several parameters share a type, so a swapped argument
   * still compiles and lands in the wrong field.
   */
  private HeaderCompanyMyBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerMyFragmentComapny, @NonNull LinearLayout cslCertification,
      @NonNull LinearLayout cslHeaderCompanyMyAuthOption,
      @NonNull LinearLayout cslHearderCompanyMyAuth, @NonNull LinearLayout cslHearderCompanyMyEmpty,
      @NonNull LinearLayout cslHearderCompanyMyJob, @NonNull TextView cslHearderCompanyMyKefu,
      @NonNull ItemMenuNumBinding eBalanceHeaderCompanyMy,
      @NonNull ItemMenuNumBinding fireHeaderCompanyMy,
      @NonNull ItemCompanyPositionMenuBinding hireingHearderCompanyMy,
      @NonNull ImageView ivCertification, @NonNull ImageView ivHearderCompanyMyAuthStatus,
      @NonNull ImageView ivHearderCompanyMyAvatar, @NonNull ImageView ivHearderCompanyMyHome,
      @NonNull LayoutCompanyMyLabelBinding labelHeaderCompanyMy,
      @NonNull ItemCompanyPositionMenuNumBinding receiveHearderCompanyMy,
      @NonNull ItemCompanyPositionMenuBinding releseHearderCompanyMy,
      @NonNull ItemCompanyPositionMenuBinding resumeHearderCompanyMy,
      @NonNull ItemMenuNumBinding resumePackageHeaderCompanyMy,
      @NonNull ItemMenuNumBinding smsHeaderCompanyMy,
      @NonNull ItemCompanyPositionMenuBinding starHearderCompanyMy,
      @NonNull ItemCompanyPositionMenuBinding stopHearderCompanyMy,
      @NonNull ItemCompanyPositionMenuBinding topHearderCompanyMy,
      @NonNull TextView tvCertificationMsg, @NonNull TextView tvCertificationOption,
      @NonNull TextView tvHearderCompanyMyAuthMsg, @NonNull TextView tvHearderCompanyMyAuthOption,
      @NonNull TextView tvHearderCompanyMyAuthStatus, @NonNull TextView tvHearderCompanyMyName,
      @NonNull TextView tvHearderCompanyMyVip, @NonNull TextView tvHearderCompanyMyVipDetail,
      @NonNull TextView tvHearderCompanyMyVipTips,
      @NonNull ItemCompanyPositionMenuBinding viewHearderCompanyMy) {
    this.rootView = rootView;
    this.bannerMyFragmentComapny = bannerMyFragmentComapny;
    this.cslCertification = cslCertification;
    this.cslHeaderCompanyMyAuthOption = cslHeaderCompanyMyAuthOption;
    this.cslHearderCompanyMyAuth = cslHearderCompanyMyAuth;
    this.cslHearderCompanyMyEmpty = cslHearderCompanyMyEmpty;
    this.cslHearderCompanyMyJob = cslHearderCompanyMyJob;
    this.cslHearderCompanyMyKefu = cslHearderCompanyMyKefu;
    this.eBalanceHeaderCompanyMy = eBalanceHeaderCompanyMy;
    this.fireHeaderCompanyMy = fireHeaderCompanyMy;
    this.hireingHearderCompanyMy = hireingHearderCompanyMy;
    this.ivCertification = ivCertification;
    this.ivHearderCompanyMyAuthStatus = ivHearderCompanyMyAuthStatus;
    this.ivHearderCompanyMyAvatar = ivHearderCompanyMyAvatar;
    this.ivHearderCompanyMyHome = ivHearderCompanyMyHome;
    this.labelHeaderCompanyMy = labelHeaderCompanyMy;
    this.receiveHearderCompanyMy = receiveHearderCompanyMy;
    this.releseHearderCompanyMy = releseHearderCompanyMy;
    this.resumeHearderCompanyMy = resumeHearderCompanyMy;
    this.resumePackageHeaderCompanyMy = resumePackageHeaderCompanyMy;
    this.smsHeaderCompanyMy = smsHeaderCompanyMy;
    this.starHearderCompanyMy = starHearderCompanyMy;
    this.stopHearderCompanyMy = stopHearderCompanyMy;
    this.topHearderCompanyMy = topHearderCompanyMy;
    this.tvCertificationMsg = tvCertificationMsg;
    this.tvCertificationOption = tvCertificationOption;
    this.tvHearderCompanyMyAuthMsg = tvHearderCompanyMyAuthMsg;
    this.tvHearderCompanyMyAuthOption = tvHearderCompanyMyAuthOption;
    this.tvHearderCompanyMyAuthStatus = tvHearderCompanyMyAuthStatus;
    this.tvHearderCompanyMyName = tvHearderCompanyMyName;
    this.tvHearderCompanyMyVip = tvHearderCompanyMyVip;
    this.tvHearderCompanyMyVipDetail = tvHearderCompanyMyVipDetail;
    this.tvHearderCompanyMyVipTips = tvHearderCompanyMyVipTips;
    this.viewHearderCompanyMy = viewHearderCompanyMy;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent the inflater has no container to
   * build layout params for the root, so its layout_ attributes from the XML are not applied.
   * Whoever adds it later supplies them.
   */
  @NonNull
  public static HeaderCompanyMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent even when attachToParent is false still lets the inflater create layout
   * params suited to that parent, so the XML sizes survive a later addView by the caller.
   */
  @NonNull
  public static HeaderCompanyMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_company_my, parent, false);
    // Adding happens only after inflation, so bind() below still receives the layout root and not
    // the parent. When attachToParent is false, adding the root is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id is required. The first one missing from rootView's subtree stops the lookups and
   * raises NullPointerException, so a binding is never returned with a null field. Lookups run in
   * the order below, which is the constructor's parameter order.
   */
  @NonNull
  public static HeaderCompanyMyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A labelled block used as a forward jump: break missingId skips the return and lands on the
    // error path, with id still holding the lookup that failed. Only the first missing view is
    // reported. For example, if csl_hearder_company_my_job is absent, the five lookups before it
    // succeed and id stays at that value. Any later missing view goes unreported until this one
    // exists.
    missingId: {
      id = R.id.banner_my_fragment_comapny;
      // findViewById searches rootView and its descendants and returns null when nothing matches.
      // The result is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      Banner bannerMyFragmentComapny = rootView.findViewById(id);
      if (bannerMyFragmentComapny == null) {
        break missingId;
      }

      id = R.id.csl_certification;
      LinearLayout cslCertification = rootView.findViewById(id);
      if (cslCertification == null) {
        break missingId;
      }

      id = R.id.csl_header_company_my_auth_option;
      LinearLayout cslHeaderCompanyMyAuthOption = rootView.findViewById(id);
      if (cslHeaderCompanyMyAuthOption == null) {
        break missingId;
      }

      id = R.id.csl_hearder_company_my_auth;
      LinearLayout cslHearderCompanyMyAuth = rootView.findViewById(id);
      if (cslHearderCompanyMyAuth == null) {
        break missingId;
      }

      id = R.id.csl_hearder_company_my_empty;
      LinearLayout cslHearderCompanyMyEmpty = rootView.findViewById(id);
      if (cslHearderCompanyMyEmpty == null) {
        break missingId;
      }

      id = R.id.csl_hearder_company_my_job;
      LinearLayout cslHearderCompanyMyJob = rootView.findViewById(id);
      if (cslHearderCompanyMyJob == null) {
        break missingId;
      }

      id = R.id.csl_hearder_company_my_kefu;
      TextView cslHearderCompanyMyKefu = rootView.findViewById(id);
      if (cslHearderCompanyMyKefu == null) {
        break missingId;
      }

      id = R.id.e_balance_header_company_my;
      // Included layouts are found first as a plain View by the include's id, so this null check
      // only confirms the include is present. The typed binding is built from it on the next step.
      View eBalanceHeaderCompanyMy = rootView.findViewById(id);
      if (eBalanceHeaderCompanyMy == null) {
        break missingId;
      }
      // The include's root, not the header root, is passed on. Only the resulting binding is kept,
      // and the raw View is not stored.
      ItemMenuNumBinding binding_eBalanceHeaderCompanyMy = ItemMenuNumBinding.bind(eBalanceHeaderCompanyMy);

      id = R.id.fire_header_company_my;
      View fireHeaderCompanyMy = rootView.findViewById(id);
      if (fireHeaderCompanyMy == null) {
        break missingId;
      }
      ItemMenuNumBinding binding_fireHeaderCompanyMy = ItemMenuNumBinding.bind(fireHeaderCompanyMy);

      id = R.id.hireing_hearder_company_my;
      View hireingHearderCompanyMy = rootView.findViewById(id);
      if (hireingHearderCompanyMy == null) {
        break missingId;
      }
      ItemCompanyPositionMenuBinding binding_hireingHearderCompanyMy = ItemCompanyPositionMenuBinding.bind(hireingHearderCompanyMy);

      id = R.id.iv_certification;
      ImageView ivCertification = rootView.findViewById(id);
      if (ivCertification == null) {
        break missingId;
      }

      id = R.id.iv_hearder_company_my_auth_status;
      ImageView ivHearderCompanyMyAuthStatus = rootView.findViewById(id);
      if (ivHearderCompanyMyAuthStatus == null) {
        break missingId;
      }

      id = R.id.iv_hearder_company_my_avatar;
      ImageView ivHearderCompanyMyAvatar = rootView.findViewById(id);
      if (ivHearderCompanyMyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_hearder_company_my_home;
      ImageView ivHearderCompanyMyHome = rootView.findViewById(id);
      if (ivHearderCompanyMyHome == null) {
        break missingId;
      }

      id = R.id.label_header_company_my;
      View labelHeaderCompanyMy = rootView.findViewById(id);
      if (labelHeaderCompanyMy == null) {
        break missingId;
      }
      LayoutCompanyMyLabelBinding binding_labelHeaderCompanyMy = LayoutCompanyMyLabelBinding.bind(labelHeaderCompanyMy);

      id = R.id.receive_hearder_company_my;
      View receiveHearderCompanyMy = rootView.findViewById(id);
      if (receiveHearderCompanyMy == null) {
        break missingId;
      }
      // The resulting type must match the constructor parameter for receiveHearderCompanyMy.
      ItemCompanyPositionMenuNumBinding binding_receiveHearderCompanyMy = ItemCompanyPositionMenuNumBinding.bind(receiveHearderCompanyMy);

      id = R.id.relese_hearder_company_my;
      View releseHearderCompanyMy = rootView.findViewById(id);
      if (releseHearderCompanyMy == null) {
        break missingId;
      }
      ItemCompanyPositionMenuBinding binding_releseHearderCompanyMy = ItemCompanyPositionMenuBinding.bind(releseHearderCompanyMy);

      id = R.id.resume_hearder_company_my;
      View resumeHearderCompanyMy = rootView.findViewById(id);
      if (resumeHearderCompanyMy == null) {
        break missingId;
      }
      ItemCompanyPositionMenuBinding binding_resumeHearderCompanyMy = ItemCompanyPositionMenuBinding.bind(resumeHearderCompanyMy);

      id = R.id.resume_package_header_company_my;
      View resumePackageHeaderCompanyMy = rootView.findViewById(id);
      if (resumePackageHeaderCompanyMy == null) {
        break missingId;
      }
      ItemMenuNumBinding binding_resumePackageHeaderCompanyMy = ItemMenuNumBinding.bind(resumePackageHeaderCompanyMy);

      id = R.id.sms_header_company_my;
      View smsHeaderCompanyMy = rootView.findViewById(id);
      if (smsHeaderCompanyMy == null) {
        break missingId;
      }
      ItemMenuNumBinding binding_smsHeaderCompanyMy = ItemMenuNumBinding.bind(smsHeaderCompanyMy);

      id = R.id.star_hearder_company_my;
      View starHearderCompanyMy = rootView.findViewById(id);
      if (starHearderCompanyMy == null) {
        break missingId;
      }
      ItemCompanyPositionMenuBinding binding_starHearderCompanyMy = ItemCompanyPositionMenuBinding.bind(starHearderCompanyMy);

      id = R.id.stop_hearder_company_my;
      View stopHearderCompanyMy = rootView.findViewById(id);
      if (stopHearderCompanyMy == null) {
        break missingId;
      }
      ItemCompanyPositionMenuBinding binding_stopHearderCompanyMy = ItemCompanyPositionMenuBinding.bind(stopHearderCompanyMy);

      id = R.id.top_hearder_company_my;
      View topHearderCompanyMy = rootView.findViewById(id);
      if (topHearderCompanyMy == null) {
        break missingId;
      }
      ItemCompanyPositionMenuBinding binding_topHearderCompanyMy = ItemCompanyPositionMenuBinding.bind(topHearderCompanyMy);

      id = R.id.tv_certification_msg;
      TextView tvCertificationMsg = rootView.findViewById(id);
      if (tvCertificationMsg == null) {
        break missingId;
      }

      id = R.id.tv_certification_option;
      TextView tvCertificationOption = rootView.findViewById(id);
      if (tvCertificationOption == null) {
        break missingId;
      }

      id = R.id.tv_hearder_company_my_auth_msg;
      TextView tvHearderCompanyMyAuthMsg = rootView.findViewById(id);
      if (tvHearderCompanyMyAuthMsg == null) {
        break missingId;
      }

      id = R.id.tv_hearder_company_my_auth_option;
      TextView tvHearderCompanyMyAuthOption = rootView.findViewById(id);
      if (tvHearderCompanyMyAuthOption == null) {
        break missingId;
      }

      id = R.id.tv_hearder_company_my_auth_status;
      TextView tvHearderCompanyMyAuthStatus = rootView.findViewById(id);
      if (tvHearderCompanyMyAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_hearder_company_my_name;
      TextView tvHearderCompanyMyName = rootView.findViewById(id);
      if (tvHearderCompanyMyName == null) {
        break missingId;
      }

      id = R.id.tv_hearder_company_my_vip;
      TextView tvHearderCompanyMyVip = rootView.findViewById(id);
      if (tvHearderCompanyMyVip == null) {
        break missingId;
      }

      id = R.id.tv_hearder_company_my_vip_detail;
      TextView tvHearderCompanyMyVipDetail = rootView.findViewById(id);
      if (tvHearderCompanyMyVipDetail == null) {
        break missingId;
      }

      id = R.id.tv_hearder_company_my_vip_tips;
      TextView tvHearderCompanyMyVipTips = rootView.findViewById(id);
      if (tvHearderCompanyMyVipTips == null) {
        break missingId;
      }

      id = R.id.view_hearder_company_my;
      View viewHearderCompanyMy = rootView.findViewById(id);
      if (viewHearderCompanyMy == null) {
        break missingId;
      }
      // Last lookup. After this point every local is known to be non-null.
      ItemCompanyPositionMenuBinding binding_viewHearderCompanyMy = ItemCompanyPositionMenuBinding.bind(viewHearderCompanyMy);

      // Reached only when all lookups succeeded. The LinearLayout cast is the first check on
      // rootView's own class, so a root of another class passes every lookup and then throws
      // ClassCastException here.
      return new HeaderCompanyMyBinding((LinearLayout) rootView, bannerMyFragmentComapny,
          cslCertification, cslHeaderCompanyMyAuthOption, cslHearderCompanyMyAuth,
          cslHearderCompanyMyEmpty, cslHearderCompanyMyJob, cslHearderCompanyMyKefu,
          binding_eBalanceHeaderCompanyMy, binding_fireHeaderCompanyMy,
          binding_hireingHearderCompanyMy, ivCertification, ivHearderCompanyMyAuthStatus,
          ivHearderCompanyMyAvatar, ivHearderCompanyMyHome, binding_labelHeaderCompanyMy,
          binding_receiveHearderCompanyMy, binding_releseHearderCompanyMy,
          binding_resumeHearderCompanyMy, binding_resumePackageHeaderCompanyMy,
          binding_smsHeaderCompanyMy, binding_starHearderCompanyMy, binding_stopHearderCompanyMy,
          binding_topHearderCompanyMy, tvCertificationMsg, tvCertificationOption,
          tvHearderCompanyMyAuthMsg, tvHearderCompanyMyAuthOption, tvHearderCompanyMyAuthStatus,
          tvHearderCompanyMyName, tvHearderCompanyMyVip, tvHearderCompanyMyVipDetail,
          tvHearderCompanyMyVipTips, binding_viewHearderCompanyMy);
    }
    // Reached only through a break, so id is the first lookup that returned null. getResourceName
    // turns it into its package:type/name form, and it throws Resources.NotFoundException itself
    // if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the name lookup failed, the message ends in :id/tv_hearder_company_my_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
