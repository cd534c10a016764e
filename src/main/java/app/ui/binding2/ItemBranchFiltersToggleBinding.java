/*
 * Binds the item_branch_filters_toggle layout and exposes its switch, label and a separator view
 * as non-null references. The inflate overloads inflate without attaching, add the root to the
 * parent on request and call bind. bind checks each child in turn, casts the root to
 * ConstraintLayout and throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBranchFiltersToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SwitchMaterial branchFiltersToggle;

  @NonNull
  public final TextView labelTextView;

  /**
   * The field is named separator but is bound from R.id.view2, so a missing-view error names
   * view2.
   */
  @NonNull
  public final View separator;

  private ItemBranchFiltersToggleBinding(@NonNull ConstraintLayout root,
      @NonNull SwitchMaterial branchFiltersToggle, @NonNull TextView labelTextView,
      @NonNull View separator) {
    this.root = root;
    this.branchFiltersToggle = branchFiltersToggle;
    this.labelTextView = labelTextView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBranchFiltersToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchFiltersToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_branch_filters_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchFiltersToggleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.branchFiltersToggle;
      SwitchMaterial branchFiltersToggle = ViewBindings.findChildViewById(rootView, R.id.branchFiltersToggle);
      if (branchFiltersToggle == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, R.id.labelTextView);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.view2;
      // Fetched as a plain View, so any view class is accepted under this ID.
      View separator = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (separator == null) {
        break missingId;
      }

      // Every argument is non-null here; a root that is not a ConstraintLayout fails with
      // ClassCastException.
      return new ItemBranchFiltersToggleBinding((ConstraintLayout) rootView,
          branchFiltersToggle, labelTextView, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
