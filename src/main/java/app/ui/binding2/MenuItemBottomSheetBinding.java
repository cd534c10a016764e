/*
 * Binds a bottom-sheet layout with a handle image, a title and a RecyclerView under a
 * CoordinatorLayout root. Inflation feeds the root to bind, which finds the three children by id.
 * It stops at the first missing one and throws a NullPointerException with that id's resource
 * name. The root is cast rather than looked up and is stored twice, as rootView and as container.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class MenuItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView handleImage;

  @NonNull
  public final RecyclerView menuItemRecycler;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView title;

  private MenuItemBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView handleImage, @NonNull RecyclerView menuItemRecycler,
      @NonNull CoordinatorLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.handleImage = handleImage;
    this.menuItemRecycler = menuItemRecycler;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params; with attachToParent true, a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.fragment_menu_item_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.handleImageView;
      ImageView handleImage = ViewBindings.findChildViewById(rootView, id);
      if (handleImage == null) {
        break missingId;
      }

      id = R.id.subscriptionMenuItemRecyclerView;
      RecyclerView menuItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuItemRecycler == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a CoordinatorLayout fails with
      // ClassCastException only after the handle and recycler were found.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // The title is checked last; if only it is missing, id still names it when the block is
      // left.
      id = R.id.titleTextView;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MenuItemBottomSheetBinding((CoordinatorLayout) rootView, handleImage,
          menuItemRecycler, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
