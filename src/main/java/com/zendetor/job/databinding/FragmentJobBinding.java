/*
 * Holds typed references to the sixteen views the fragment_job layout needs, so callers look each
 * one up only once. Callers get an instance either from inflate, which builds the tree and hands
 * its root to bind, or by calling bind on a view already inflated from this layout. bind walks the
 * ids in a fixed order and wraps each included block in its own nested binding. It builds the
 * object only when every part is found; otherwise it throws, naming the first id it could not
 * find. The instance keeps no other state: every field is final and points into the one view tree.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.youth.banner.Banner;
import com.zendetor.job.R;

/**
 * View binding for fragment_job.xml: the job list tab (also the map search screen): search bar,
 * filters, the list, and the map with its job cards.
 */
public final class FragmentJobBinding implements ViewBinding {
  /**
   * The layout root exactly as passed to bind and returned by getRoot; every other field is a
   * descendant found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivLocation;

  /**
   * The five filter fields share ItemFilterBinding, and each was bound on its own include root, so
   * their inner views stay distinct even though the inner ids repeat.
   */
  @NonNull
  public final ItemFilterBinding jobArea;

  @NonNull
  public final ItemFilterBinding jobDistance;

  @NonNull
  public final ItemFilterBinding jobMore;

  @NonNull
  public final ItemFilterBinding jobSalary;

  @NonNull
  public final ItemFilterBinding jobSubarea;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * tagList and tagMap are two copies of one included layout; which copy a caller changes depends
   * only on which field it uses.
   */
  @NonNull
  public final LayoutJobTagMapBinding tagList;

  @NonNull
  public final LayoutJobTagMapBinding tagMap;

  @NonNull
  public final TitleSearchBinding title;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every view
   * was found.
   */
  private FragmentJobBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivList, @NonNull ImageView ivLocation,
      @NonNull ItemFilterBinding jobArea, @NonNull ItemFilterBinding jobDistance,
      @NonNull ItemFilterBinding jobMore, @NonNull ItemFilterBinding jobSalary,
      @NonNull ItemFilterBinding jobSubarea, @NonNull LinearLayout llMap, @NonNull MapView map,
      @NonNull RecyclerView rl, @NonNull SwipeRefreshLayout srl,
      @NonNull LayoutJobTagMapBinding tagList, @NonNull LayoutJobTagMapBinding tagMap,
      @NonNull TitleSearchBinding title) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivList = ivList;
    this.ivLocation = ivLocation;
    this.jobArea = jobArea;
    this.jobDistance = jobDistance;
    this.jobMore = jobMore;
    this.jobSalary = jobSalary;
    this.jobSubarea = jobSubarea;
    this.llMap = llMap;
    this.map = map;
    this.rl = rl;
    this.srl = srl;
    this.tagList = tagList;
    this.tagMap = tagMap;
    this.title = title;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, matching the cast done in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams built from its layout_ attributes until it
   * is added to some container.
   */
  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching still lets the inflater build the root's LayoutParams from
   * that parent's type.
   */
  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block gives every failed lookup one exit: each null breaks out to the throw
    // below, and success returns from inside, so the code after the block runs only when a view is
    // missing. For example, if iv_list is absent, id ends as R.id.iv_list and the message names
    // that id, even when later views are missing too.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_list;
      ImageView ivList = rootView.findViewById(id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      // Included layouts are fetched as plain View and then wrapped; the nested bind may throw for
      // a missing inner view, and that message then names an id from the included layout.
      id = R.id.job_area;
      View jobArea = rootView.findViewById(id);
      if (jobArea == null) {
        break missingId;
      }
      ItemFilterBinding binding_jobArea = ItemFilterBinding.bind(jobArea);

      id = R.id.job_distance;
      View jobDistance = rootView.findViewById(id);
      if (jobDistance == null) {
        break missingId;
      }
      ItemFilterBinding binding_jobDistance = ItemFilterBinding.bind(jobDistance);

      id = R.id.job_more;
      View jobMore = rootView.findViewById(id);
      if (jobMore == null) {
        break missingId;
      }
      ItemFilterBinding binding_jobMore = ItemFilterBinding.bind(jobMore);

      id = R.id.job_salary;
      View jobSalary = rootView.findViewById(id);
      if (jobSalary == null) {
        break missingId;
      }
      ItemFilterBinding binding_jobSalary = ItemFilterBinding.bind(jobSalary);

      id = R.id.job_subarea;
      View jobSubarea = rootView.findViewById(id);
      if (jobSubarea == null) {
        break missingId;
      }
      ItemFilterBinding binding_jobSubarea = ItemFilterBinding.bind(jobSubarea);

      id = R.id.ll_map;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tag_list;
      View tagList = rootView.findViewById(id);
      if (tagList == null) {
        break missingId;
      }
      LayoutJobTagMapBinding binding_tagList = LayoutJobTagMapBinding.bind(tagList);

      id = R.id.tag_map;
      View tagMap = rootView.findViewById(id);
      if (tagMap == null) {
        break missingId;
      }
      LayoutJobTagMapBinding binding_tagMap = LayoutJobTagMapBinding.bind(tagMap);

      // findViewById returns the first match in a depth-first walk, so R.id.title must not occur
      // earlier inside an included block, or that view would be bound here instead.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleSearchBinding binding_title = TitleSearchBinding.bind(title);

      // The cast assumes the layout root is a LinearLayout; a root of another type fails here with
      // ClassCastException, after all lookups have passed.
      return new FragmentJobBinding((LinearLayout) rootView, banner, ivBack, ivList, ivLocation,
          binding_jobArea, binding_jobDistance, binding_jobMore, binding_jobSalary,
          binding_jobSubarea, llMap, map, rl, srl, binding_tagList, binding_tagMap, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
