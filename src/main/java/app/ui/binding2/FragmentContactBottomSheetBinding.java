/*
 * Binds the contact bottom sheet layout, whose root is a CoordinatorLayout, to its single required
 * RecyclerView. inflate creates the layout, and bind looks up the list and either builds the
 * holder or throws if the list is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class FragmentContactBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  /**
   * The only child reference; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView contactUsRecyclerView;

  private FragmentContactBottomSheetBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull RecyclerView contactUsRecyclerView) {
    this.rootLayout = rootLayout;
    this.contactUsRecyclerView = contactUsRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the sheet's root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contactUsRecyclerView;
      RecyclerView contactUsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsRecyclerView == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException only when the RecyclerView was found.
      return new FragmentContactBottomSheetBinding((CoordinatorLayout) rootView,
          contactUsRecyclerView);
    }
    // Reached only when the RecyclerView lookup returned null; id still holds
    // R.id.contactUsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
