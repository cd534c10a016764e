/*
 * Binds the location picker screen, loaded from the activity_select_location layout. It holds a
 * pin image, a toolbar title, an empty-state container and two included sub-layouts, a bottom
 * sheet and a progress bar, each wrapped in its own binding. bind resolves five ids in a fixed
 * order and wraps each included view right after finding it. A missing id stops bind with a
 * NullPointerException that names that id. The root is a CoordinatorLayout, which is also exposed
 * as coordinatorLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class SelectLocationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same view as rootView, cast from the root in bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView pinpointIv;

  /**
   * Built by BottomsheetSelectLocationBinding.bind from the view found under placeContainer, right
   * after that view is found.
   */
  @NonNull
  public final BottomsheetSelectLocationBinding placeContainer;

  /**
   * Built by DialogInfiniteProgressbarBinding.bind from the view found under progressBar.
   */
  @NonNull
  public final DialogInfiniteProgressbarBinding progressBar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout zeroDataContainer;

  private SelectLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView pinpointIv,
      @NonNull BottomsheetSelectLocationBinding placeContainer,
      @NonNull DialogInfiniteProgressbarBinding progressBar, @NonNull TextView toolbarTitle,
      @NonNull ConstraintLayout zeroDataContainer) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.pinpointIv = pinpointIv;
    this.placeContainer = placeContainer;
    this.progressBar = progressBar;
    this.toolbarTitle = toolbarTitle;
    this.zeroDataContainer = zeroDataContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; when attachToParent is true, it is added to parent on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CoordinatorLayout fails with a
      // ClassCastException before any child is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The order is pinpointIv, placeContainer, progressBar, toolbarTitle, zeroDataContainer; the
      // first null ends the block.
      id = R.id.pinpointIv;
      ImageView pinpointIv = ViewBindings.findChildViewById(rootView, id);
      if (pinpointIv == null) {
        break missingId;
      }

      id = R.id.placeContainer;
      View placeContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeContainer == null) {
        break missingId;
      }
      BottomsheetSelectLocationBinding placeContainerBinding = BottomsheetSelectLocationBinding.bind(placeContainer);

      // R.id.progressBar is one constant shared with other layouts; the search stays under this
      // root, so only this layout's view is found.
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      DialogInfiniteProgressbarBinding progressBarBinding = DialogInfiniteProgressbarBinding.bind(progressBar);

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.zeroDataContainer;
      // zeroDataContainer must be a ConstraintLayout in the layout, or this assignment fails with
      // a ClassCastException.
      ConstraintLayout zeroDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (zeroDataContainer == null) {
        break missingId;
      }

      return new SelectLocationBinding((CoordinatorLayout) rootView, coordinatorLayout, pinpointIv,
          placeContainerBinding, progressBarBinding, toolbarTitle, zeroDataContainer);
    }
    // id holds the failed lookup. For example, if toolbarTitle is missing, both included bindings
    // have already been built, zeroDataContainer is never searched, and the message names
    // toolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
