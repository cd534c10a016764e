/*
 * Wraps the filter and sort bar: two buttons, a divider, a ConstraintLayout Group and a Guideline
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind, which looks up all
 * five children by id in a fixed order. A missing child stops bind with an exception naming that
 * child's resource, so a returned object always has all five fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.solbenex.R;

public final class FilterSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final Group groupFilter;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton sortButton;

  private FilterSortBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull MaterialButton filterButton, @NonNull Group groupFilter,
      @NonNull Guideline guideline, @NonNull MaterialButton sortButton) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.filterButton = filterButton;
    this.groupFilter = groupFilter;
    this.guideline = guideline;
    this.sortButton = sortButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups follow the constructor's parameter order; the first null breaks out with id still
    // holding that child's id, for example the filter button's when both buttons are missing.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.filterButton;
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.groupFilter;
      Group groupFilter = ViewBindings.findChildViewById(rootView, id);
      if (groupFilter == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.sortButton;
      MaterialButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      return new FilterSortBinding((ConstraintLayout) rootView, dividerView, filterButton,
          groupFilter, guideline, sortButton);
    }
    // Converts the failing id to its resource name so the message points at the layout entry
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
