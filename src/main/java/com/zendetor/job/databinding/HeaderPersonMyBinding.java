/*
 * Gives typed access to the views of the job seeker header layout. inflate builds the layout and
 * passes its root to bind. bind checks each required id under that root, wraps the included
 * layouts in their own binding classes, and hands everything to the private constructor. The
 * fields are final and set once, and nothing here fills, adapts or shows data, so the calling code
 * owns all content, listeners and visibility.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.zendetor.job.R;
import com.zendetor.job.widget.ad.AdView;

/**
 * View binding for header_person_my.xml: the head of the job seeker's "mine" page: profile, resume
 * state, counters, resume score, services, guides and ads.
 */
public final class HeaderPersonMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The app's own AdView widget, found by id like any other view. This class only holds the
   * reference.
   */
  @NonNull
  public final AdView ad;

  @NonNull
  public final Banner bannerMyFragmentPerson;

  /**
   * collect, communicate, deliver and invite are separate ItemMenuNumBinding instances, each built
   * from its own include. Their inner views are reached through these objects.
   */
  @NonNull
  public final ItemMenuNumBinding collect;

  @NonNull
  public final ItemMenuNumBinding communicate;

  /**
   * A TextView despite the csl prefix, unlike cslResume, which is a LinearLayout.
   */
  @NonNull
  public final TextView cslMyZhaoren;

  @NonNull
  public final LinearLayout cslResume;

  @NonNull
  public final ItemMenuNumBinding deliver;

  @NonNull
  public final ItemCompleteResumeBinding includeItemCompleteResume;

  @NonNull
  public final ItemMenuNumBinding invite;

  /**
   * ivAvatar and ivMyAvatar are distinct ImageViews under different ids. Setting one does not
   * affect the other.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMyAvatar;

  @NonNull
  public final ImageView ivMyGender;

  /**
   * resumeComplete and resumeRefresh share ItemMyServiceBinding but come from different includes,
   * so they are separate instances.
   */
  @NonNull
  public final ItemMyServiceBinding resumeComplete;

  @NonNull
  public final ItemMyServiceBinding resumeRefresh;

  /**
   * No adapter or layout manager is set here. Both must be supplied by the caller before the list
   * shows anything.
   */
  @NonNull
  public final RecyclerView rlGuide;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvResumeEdit;

  @NonNull
  public final TextView tvResumeEmpty;

  @NonNull
  public final TextView tvResumePercent;

  @NonNull
  public final TextView tvResumeTips;

  /**
   * Private, so only bind() creates instances. Same-typed parameters stand next to each other
   * (collect, communicate; resumeComplete, resumeRefresh), so argument order matters even though a
   * swap still compiles.
   */
  private HeaderPersonMyBinding(@NonNull LinearLayout rootView, @NonNull AdView ad,
      @NonNull Banner bannerMyFragmentPerson, @NonNull ItemMenuNumBinding collect,
      @NonNull ItemMenuNumBinding communicate, @NonNull TextView cslMyZhaoren,
      @NonNull LinearLayout cslResume, @NonNull ItemMenuNumBinding deliver,
      @NonNull ItemCompleteResumeBinding includeItemCompleteResume,
      @NonNull ItemMenuNumBinding invite, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivMyAvatar, @NonNull ImageView ivMyGender,
      @NonNull ItemMyServiceBinding resumeComplete, @NonNull ItemMyServiceBinding resumeRefresh,
      @NonNull RecyclerView rlGuide, @NonNull TextView tvMyName, @NonNull TextView tvResumeEdit,
      @NonNull TextView tvResumeEmpty, @NonNull TextView tvResumePercent,
      @NonNull TextView tvResumeTips) {
    this.rootView = rootView;
    this.ad = ad;
    this.bannerMyFragmentPerson = bannerMyFragmentPerson;
    this.collect = collect;
    this.communicate = communicate;
    this.cslMyZhaoren = cslMyZhaoren;
    this.cslResume = cslResume;
    this.deliver = deliver;
    this.includeItemCompleteResume = includeItemCompleteResume;
    this.invite = invite;
    this.ivAvatar = ivAvatar;
    this.ivMyAvatar = ivMyAvatar;
    this.ivMyGender = ivMyGender;
    this.resumeComplete = resumeComplete;
    this.resumeRefresh = resumeRefresh;
    this.rlGuide = rlGuide;
    this.tvMyName = tvMyName;
    this.tvResumeEdit = tvResumeEdit;
    this.tvResumeEmpty = tvResumeEmpty;
    this.tvResumePercent = tvResumePercent;
    this.tvResumeTips = tvResumeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPersonMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPersonMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_person_my, parent, false);
    // The root is added only after bind has its own reference to it. A null parent with
    // attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPersonMyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups start with ad and stop at the first missing id, which the error path then names. For
    // example, a layout without rl_guide fails after fourteen successful lookups, and tv_my_name
    // and later ids are not checked.
    missingId: {
      id = R.id.ad;
      AdView ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.banner_my_fragment_person;
      Banner bannerMyFragmentPerson = rootView.findViewById(id);
      if (bannerMyFragmentPerson == null) {
        break missingId;
      }

      id = R.id.collect;
      // Includes are first found as plain Views, so this only confirms the include exists before
      // the typed binding is built from it.
      View collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }
      ItemMenuNumBinding binding_collect = ItemMenuNumBinding.bind(collect);

      id = R.id.communicate;
      View communicate = rootView.findViewById(id);
      if (communicate == null) {
        break missingId;
      }
      ItemMenuNumBinding binding_communicate = ItemMenuNumBinding.bind(communicate);

      id = R.id.csl_my_zhaoren;
      TextView cslMyZhaoren = rootView.findViewById(id);
      if (cslMyZhaoren == null) {
        break missingId;
      }

      id = R.id.csl_resume;
      LinearLayout cslResume = rootView.findViewById(id);
      if (cslResume == null) {
        break missingId;
      }

      id = R.id.deliver;
      View deliver = rootView.findViewById(id);
      if (deliver == null) {
        break missingId;
      }
      ItemMenuNumBinding binding_deliver = ItemMenuNumBinding.bind(deliver);

      id = R.id.include_item_complete_resume;
      View includeItemCompleteResume = rootView.findViewById(id);
      if (includeItemCompleteResume == null) {
        break missingId;
      }
      // The include's root is passed on, and only the binding is kept, not the raw View.
      ItemCompleteResumeBinding binding_includeItemCompleteResume = ItemCompleteResumeBinding.bind(includeItemCompleteResume);

      id = R.id.invite;
      View invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }
      ItemMenuNumBinding binding_invite = ItemMenuNumBinding.bind(invite);

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_my_avatar;
      ImageView ivMyAvatar = rootView.findViewById(id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_my_gender;
      ImageView ivMyGender = rootView.findViewById(id);
      if (ivMyGender == null) {
        break missingId;
      }

      id = R.id.resume_complete;
      View resumeComplete = rootView.findViewById(id);
      if (resumeComplete == null) {
        break missingId;
      }
      ItemMyServiceBinding binding_resumeComplete = ItemMyServiceBinding.bind(resumeComplete);

      id = R.id.resume_refresh;
      View resumeRefresh = rootView.findViewById(id);
      if (resumeRefresh == null) {
        break missingId;
      }
      ItemMyServiceBinding binding_resumeRefresh = ItemMyServiceBinding.bind(resumeRefresh);

      id = R.id.rl_guide;
      RecyclerView rlGuide = rootView.findViewById(id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_resume_edit;
      TextView tvResumeEdit = rootView.findViewById(id);
      if (tvResumeEdit == null) {
        break missingId;
      }

      id = R.id.tv_resume_empty;
      TextView tvResumeEmpty = rootView.findViewById(id);
      if (tvResumeEmpty == null) {
        break missingId;
      }

      id = R.id.tv_resume_percent;
      TextView tvResumePercent = rootView.findViewById(id);
      if (tvResumePercent == null) {
        break missingId;
      }

      id = R.id.tv_resume_tips;
      TextView tvResumeTips = rootView.findViewById(id);
      if (tvResumeTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup but throws ClassCastException at
      // this cast.
      return new HeaderPersonMyBinding((LinearLayout) rootView, ad, bannerMyFragmentPerson,
          binding_collect, binding_communicate, cslMyZhaoren, cslResume, binding_deliver,
          binding_includeItemCompleteResume, binding_invite, ivAvatar, ivMyAvatar, ivMyGender,
          binding_resumeComplete, binding_resumeRefresh, rlGuide, tvMyName, tvResumeEdit,
          tvResumeEmpty, tvResumePercent, tvResumeTips);
    }
    // Reached only through a break, so id is the failed lookup. getResourceName converts it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
