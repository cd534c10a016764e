/*
 * Gives typed access to the views of the fragment_branch_search layout. The inflate overloads
 * create the view tree and pass its root to bind, which can also be called directly on a tree
 * inflated elsewhere. bind checks fourteen child ids in a fixed order and stops at the first
 * absent one, throwing with that id's resource name. Only when every lookup succeeds does the
 * private constructor store the views in final fields. The root itself doubles as contentLayout,
 * so both fields point at the same ConstraintLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentBranchSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind assigns the root view here, so anything done through
   * contentLayout acts on the whole layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView branchSearchResultsRV;

  @NonNull
  public final MaterialToolbar branchSearchToolbar;

  @NonNull
  public final TextView branchesCountTextView;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references. It must still
   * be found as a child like any other view here, and a layout without it fails binding.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView emptyMessageTextView;

  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final TextView emptyTitleTextView;

  @NonNull
  public final Group initialStateGroup;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView magnifierImageView;

  @NonNull
  public final ImageView searchClearImageView;

  @NonNull
  public final TextView searchDescriptionTextView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView searchTitleTextView;

  /**
   * Private, so instances come only from bind, after every view has been found; the arguments
   * arrive in the same order as the lookups.
   */
  private FragmentBranchSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView branchSearchResultsRV,
      @NonNull MaterialToolbar branchSearchToolbar, @NonNull TextView branchesCountTextView,
      @NonNull Group contentGroup, @NonNull TextView emptyMessageTextView,
      @NonNull Group emptyStateGroup, @NonNull TextView emptyTitleTextView,
      @NonNull Group initialStateGroup, @NonNull ProgressBar loadingBar,
      @NonNull ImageView magnifierImageView, @NonNull ImageView searchClearImageView,
      @NonNull TextView searchDescriptionTextView, @NonNull EditText searchEditText,
      @NonNull TextView searchTitleTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.branchSearchResultsRV = branchSearchResultsRV;
    this.branchSearchToolbar = branchSearchToolbar;
    this.branchesCountTextView = branchesCountTextView;
    this.contentGroup = contentGroup;
    this.emptyMessageTextView = emptyMessageTextView;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyTitleTextView = emptyTitleTextView;
    this.initialStateGroup = initialStateGroup;
    this.loadingBar = loadingBar;
    this.magnifierImageView = magnifierImageView;
    this.searchClearImageView = searchClearImageView;
    this.searchDescriptionTextView = searchDescriptionTextView;
    this.searchEditText = searchEditText;
    this.searchTitleTextView = searchTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not applied until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; with true it would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_branch_search, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent; with attachToParent false, the parent only
      // supplies layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups run in a fixed order. If both the toolbar and the loading bar were absent, only
      // branchSearchToolbar would be reported, because the first break leaves id at that value.
      id = R.id.branchSearchResultsRV;
      RecyclerView branchSearchResultsRV = ViewBindings.findChildViewById(rootView, id);
      if (branchSearchResultsRV == null) {
        break missingId;
      }

      id = R.id.branchSearchToolbar;
      MaterialToolbar branchSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (branchSearchToolbar == null) {
        break missingId;
      }

      id = R.id.branchesCountTextView;
      TextView branchesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchesCountTextView == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.emptyMessageTextView;
      TextView emptyMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateGroup;
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.initialStateGroup;
      Group initialStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (initialStateGroup == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.magnifierImageView;
      ImageView magnifierImageView = ViewBindings.findChildViewById(rootView, id);
      if (magnifierImageView == null) {
        break missingId;
      }

      id = R.id.searchClearImageView;
      ImageView searchClearImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchClearImageView == null) {
        break missingId;
      }

      id = R.id.searchDescriptionTextView;
      TextView searchDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchTitleTextView;
      TextView searchTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, which is what lets every
      // field be @NonNull.
      return new FragmentBranchSearchBinding((ConstraintLayout) rootView, contentLayout,
          branchSearchResultsRV, branchSearchToolbar, branchesCountTextView, contentGroup,
          emptyMessageTextView, emptyStateGroup, emptyTitleTextView, initialStateGroup, loadingBar,
          magnifierImageView, searchClearImageView, searchDescriptionTextView, searchEditText,
          searchTitleTextView);
    }
    // getResourceName turns the int id into its package:type/entry form, for example a name ending
    // in id/searchEditText, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a mismatch between layout and binding fails at bind time
    // instead of leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
