/*
 * Binds the single-text category item layout: the root must be a ConstraintLayout and must contain
 * the menuCategory text view, or bind throws.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding exposes; bind fails if it is absent.
   */
  @NonNull
  public final TextView menuCategory;

  private ItemCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView menuCategory) {
    this.rootView = rootView;
    this.menuCategory = menuCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a missing-view error from this method can only name menuCategory.
      id = R.id.menuCategory;
      TextView menuCategory = ViewBindings.findChildViewById(rootView, id);
      if (menuCategory == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds, so a missing child is reported ahead
      // of a wrong root type.
      return new ItemCategoryBinding((ConstraintLayout) rootView, menuCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
