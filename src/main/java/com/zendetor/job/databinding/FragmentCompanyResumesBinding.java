/*
 * Gives typed access to fragment_company_resumes, a LinearLayout holding a title-bar include, four
 * filter includes, a RecyclerView and a SwipeRefreshLayout. bind() looks up seven ids in order and
 * wraps the four filters in ItemFilterBinding and the title in LayoutHomeSearchBinding. It keeps
 * the list and refresh views as found, then builds the binding. The first id not found ends the
 * lookups with a NullPointerException carrying its resource name. The inflate overloads create the
 * tree and always route through bind().
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for fragment_company_resumes.xml: the resume-library tab: title bar with search,
 * four filters and the resume list.
 */
public final class FragmentCompanyResumesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four filter includes share ItemFilterBinding, so they offer the same fields and differ
   * only by the id they were found under.
   */
  @NonNull
  public final ItemFilterBinding resumeArea;

  @NonNull
  public final ItemFilterBinding resumeExp;

  @NonNull
  public final ItemFilterBinding resumeIntent;

  @NonNull
  public final ItemFilterBinding resumeMore;

  /**
   * rl and srl are plain widgets found directly, with no nested binding.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * The title bar include, found under title_company_resumes and bound as LayoutHomeSearchBinding.
   */
  @NonNull
  public final LayoutHomeSearchBinding titleCompanyResumes;

  /**
   * Parameter order matches the lookup order in bind().
   */
  private FragmentCompanyResumesBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFilterBinding resumeArea, @NonNull ItemFilterBinding resumeExp,
      @NonNull ItemFilterBinding resumeIntent, @NonNull ItemFilterBinding resumeMore,
      @NonNull RecyclerView rl, @NonNull SwipeRefreshLayout srl,
      @NonNull LayoutHomeSearchBinding titleCompanyResumes) {
    this.rootView = rootView;
    this.resumeArea = resumeArea;
    this.resumeExp = resumeExp;
    this.resumeIntent = resumeIntent;
    this.resumeMore = resumeMore;
    this.rl = rl;
    this.srl = srl;
    this.titleCompanyResumes = titleCompanyResumes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyResumesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyResumesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company_resumes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyResumesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If resume_exp is missing, the block exits after resume_area was already found and bound;
    // that binding is dropped and the message names resume_exp.
    missingId: {
      id = R.id.resume_area;
      View resumeArea = rootView.findViewById(id);
      if (resumeArea == null) {
        break missingId;
      }
      ItemFilterBinding binding_resumeArea = ItemFilterBinding.bind(resumeArea);

      id = R.id.resume_exp;
      View resumeExp = rootView.findViewById(id);
      if (resumeExp == null) {
        break missingId;
      }
      ItemFilterBinding binding_resumeExp = ItemFilterBinding.bind(resumeExp);

      id = R.id.resume_intent;
      View resumeIntent = rootView.findViewById(id);
      if (resumeIntent == null) {
        break missingId;
      }
      ItemFilterBinding binding_resumeIntent = ItemFilterBinding.bind(resumeIntent);

      id = R.id.resume_more;
      View resumeMore = rootView.findViewById(id);
      if (resumeMore == null) {
        break missingId;
      }
      ItemFilterBinding binding_resumeMore = ItemFilterBinding.bind(resumeMore);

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

      id = R.id.title_company_resumes;
      View titleCompanyResumes = rootView.findViewById(id);
      if (titleCompanyResumes == null) {
        break missingId;
      }
      // The title include is bound last, after all four filters and both list views were found.
      LayoutHomeSearchBinding binding_titleCompanyResumes = LayoutHomeSearchBinding.bind(titleCompanyResumes);

      // The root cast requires a LinearLayout; otherwise ClassCastException is thrown after all
      // seven lookups succeeded.
      return new FragmentCompanyResumesBinding((LinearLayout) rootView, binding_resumeArea,
          binding_resumeExp, binding_resumeIntent, binding_resumeMore, rl, srl,
          binding_titleCompanyResumes);
    }
    // The message uses getResourceName, so it shows the full resource name of the failed id rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
