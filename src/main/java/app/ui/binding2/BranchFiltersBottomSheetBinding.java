/*
 * Gives typed access to the six views of the fragment_branch_filters_bottom_sheet layout, whose
 * root is a CoordinatorLayout. Inflation goes through bind, which finds each required child by id
 * in a fixed order. It either returns a binding holding them or throws naming the first id it
 * could not find. The coordinatorLayout field and getRoot both refer to the root view itself.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class BranchFiltersBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView branchFiltersRecyclerView;

  @NonNull
  public final Button clearFilterButton;

  @NonNull
  public final ImageView handleImageView;

  @NonNull
  public final TextView labelTextView;

  /**
   * Same object as rootView and getRoot(); it is not looked up among the children.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button viewResultButton;

  private BranchFiltersBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView branchFiltersRecyclerView, @NonNull Button clearFilterButton,
      @NonNull ImageView handleImageView, @NonNull TextView labelTextView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Button viewResultButton) {
    this.rootView = rootView;
    this.branchFiltersRecyclerView = branchFiltersRecyclerView;
    this.clearFilterButton = clearFilterButton;
    this.handleImageView = handleImageView;
    this.labelTextView = labelTextView;
    this.coordinatorLayout = coordinatorLayout;
    this.viewResultButton = viewResultButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root has no layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so attaching happens only through the addView below;
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_branch_filters_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchFiltersBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null breaks to the throw with id still set to that
    // view. For example, if the recycler view and clear button are found but handleImageView is
    // missing, the message names handleImageView and the later lookups never run.
    missingId: {
      id = R.id.branchFiltersRecyclerView;
      RecyclerView branchFiltersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (branchFiltersRecyclerView == null) {
        break missingId;
      }

      id = R.id.clearFilterButton;
      Button clearFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterButton == null) {
        break missingId;
      }

      id = R.id.handleImageView;
      ImageView handleImageView = ViewBindings.findChildViewById(rootView, id);
      if (handleImageView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a lookup. This runs after the first four lookups,
      // so a root of the wrong type surfaces as ClassCastException only if those four views exist.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.viewResultButton;
      Button viewResultButton = ViewBindings.findChildViewById(rootView, id);
      if (viewResultButton == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so rootView and
      // coordinatorLayout hold the same reference.
      return new BranchFiltersBottomSheetBinding((CoordinatorLayout) rootView,
          branchFiltersRecyclerView, clearFilterButton, handleImageView, labelTextView,
          coordinatorLayout, viewResultButton);
    }
    // Reached only by a break, so id is always the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
