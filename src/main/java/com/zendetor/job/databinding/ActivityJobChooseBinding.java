/*
 * Gathers nine views or nested bindings from the job choice layout into one immutable object.
 * inflate reads the layout and passes its root to bind. bind resolves bottom_button,
 * buttom_select, ll_list, rl_left, rl_right, rl_search_result, search, tips and
 * title_position_choose in that order. Five of these are wrapped in their own bindings as soon as
 * they are found; the other four are stored as the views themselves.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_job_choose, the multi-choice screen for positions and areas: title,
 * search bar, hint, two-level lists (or search results), the chosen strip and the bottom buttons.
 */
public final class ActivityJobChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomButtonBinding bottomButton;

  /**
   * The field and the id it is looked up by are both buttom_select. Renaming the layout id means
   * changing the lookup in bind to match.
   */
  @NonNull
  public final LayoutBottomSelectBinding buttomSelect;

  @NonNull
  public final LinearLayout llList;

  /**
   * rlLeft, rlRight and rlSearchResult are three separate RecyclerViews. Each needs its own layout
   * manager and adapter before it displays anything.
   */
  @NonNull
  public final RecyclerView rlLeft;

  @NonNull
  public final RecyclerView rlRight;

  @NonNull
  public final RecyclerView rlSearchResult;

  @NonNull
  public final TitleSearchBinding search;

  @NonNull
  public final LayoutChooseTipsBinding tips;

  /**
   * Typed TitlePopupBinding, not TitleBinding, because bind wraps title_position_choose with
   * TitlePopupBinding.bind. The two binding types are not interchangeable.
   */
  @NonNull
  public final TitlePopupBinding titlePositionChoose;

  private ActivityJobChooseBinding(@NonNull LinearLayout rootView,
      @NonNull BottomButtonBinding bottomButton, @NonNull LayoutBottomSelectBinding buttomSelect,
      @NonNull LinearLayout llList, @NonNull RecyclerView rlLeft, @NonNull RecyclerView rlRight,
      @NonNull RecyclerView rlSearchResult, @NonNull TitleSearchBinding search,
      @NonNull LayoutChooseTipsBinding tips, @NonNull TitlePopupBinding titlePositionChoose) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.buttomSelect = buttomSelect;
    this.llList = llList;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlSearchResult = rlSearchResult;
    this.search = search;
    this.tips = tips;
    this.titlePositionChoose = titlePositionChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_job_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobChooseBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // The nine lookups share one id variable. Each assigns id first, so the single throw below can
    // name whichever lookup failed.
    missingId: {
      id = R.id.bottom_button;
      View bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }
      BottomButtonBinding binding_bottomButton = BottomButtonBinding.bind(bottomButton);

      id = R.id.buttom_select;
      View buttomSelect = rootView.findViewById(id);
      if (buttomSelect == null) {
        break missingId;
      }
      LayoutBottomSelectBinding binding_buttomSelect = LayoutBottomSelectBinding.bind(buttomSelect);

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RecyclerView rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RecyclerView rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      // Example: if the layout drops rl_search_result, the lookups from bottom_button through
      // rl_right succeed and the two nested bindings already built are thrown away. The exception
      // names rl_search_result, and search, tips and title_position_choose are never looked up.
      id = R.id.rl_search_result;
      RecyclerView rlSearchResult = rootView.findViewById(id);
      if (rlSearchResult == null) {
        break missingId;
      }

      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      TitleSearchBinding binding_search = TitleSearchBinding.bind(search);

      id = R.id.tips;
      View tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }
      LayoutChooseTipsBinding binding_tips = LayoutChooseTipsBinding.bind(tips);

      id = R.id.title_position_choose;
      View titlePositionChoose = rootView.findViewById(id);
      if (titlePositionChoose == null) {
        break missingId;
      }
      TitlePopupBinding binding_titlePositionChoose = TitlePopupBinding.bind(titlePositionChoose);

      return new ActivityJobChooseBinding((LinearLayout) rootView, binding_bottomButton,
          binding_buttomSelect, llList, rlLeft, rlRight, rlSearchResult, binding_search,
          binding_tips, binding_titlePositionChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
