/*
 * Gives typed access to fragment_company: three included filter layouts, a search EditText, a
 * RecyclerView and a SwipeRefreshLayout under a LinearLayout root. bind() looks the ids up in
 * order and wraps each filter's view in an ItemFilterBinding. It returns the assembled binding, or
 * throws NullPointerException naming the first id that is missing. inflate() only builds the tree
 * and defers to bind(); the binding keeps references and no other state.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for fragment_company.xml: the company list tab: search box, three filters and the
 * refreshable list.
 */
public final class FragmentCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * company_area, company_subarea and company_welfare each resolve to one ItemFilterBinding, so
   * all three expose the same set of fields.
   */
  @NonNull
  public final ItemFilterBinding companyArea;

  @NonNull
  public final ItemFilterBinding companySubarea;

  @NonNull
  public final ItemFilterBinding companyWelfare;

  @NonNull
  public final EditText edtSearch;

  /**
   * rl is the RecyclerView and srl the SwipeRefreshLayout; both are found by a search of the whole
   * tree, so bind() does not depend on where they are nested.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFilterBinding companyArea, @NonNull ItemFilterBinding companySubarea,
      @NonNull ItemFilterBinding companyWelfare, @NonNull EditText edtSearch,
      @NonNull RecyclerView rl, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.companyArea = companyArea;
    this.companySubarea = companySubarea;
    this.companyWelfare = companyWelfare;
    this.edtSearch = edtSearch;
    this.rl = rl;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order decides which id the exception names when several are missing: with
    // company_area and edt_search both absent it reports company_area.
    missingId: {
      id = R.id.company_area;
      View companyArea = rootView.findViewById(id);
      if (companyArea == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a found view.
      ItemFilterBinding binding_companyArea = ItemFilterBinding.bind(companyArea);

      id = R.id.company_subarea;
      View companySubarea = rootView.findViewById(id);
      if (companySubarea == null) {
        break missingId;
      }
      ItemFilterBinding binding_companySubarea = ItemFilterBinding.bind(companySubarea);

      id = R.id.company_welfare;
      View companyWelfare = rootView.findViewById(id);
      if (companyWelfare == null) {
        break missingId;
      }
      ItemFilterBinding binding_companyWelfare = ItemFilterBinding.bind(companyWelfare);

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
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

      // Constructor order follows the lookups; the root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentCompanyBinding((LinearLayout) rootView, binding_companyArea,
          binding_companySubarea, binding_companyWelfare, edtSearch, rl, srl);
    }
    // Builds the message from the resource name of id, which is the last id assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
