/*
 * Binds a screen layout with a CoordinatorLayout root that contains two included layouts, a
 * progress overlay and a toolbar. bind finds the root of each include by ID and wraps it with that
 * include's own binding class. The result therefore exposes nested bindings rather than raw views.
 * A missing include ends in a NullPointerException naming its ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final DialogInfiniteProgressbarBinding progressBar;

  @NonNull
  public final TitleToolbarBinding toolbarContainer;

  private EditAddressBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout layout,
      @NonNull DialogInfiniteProgressbarBinding progressBar,
      @NonNull TitleToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.layout = layout;
    this.progressBar = progressBar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflating, so bind receives the inflated root and not the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      CoordinatorLayout layout = (CoordinatorLayout) rootView;

      id = R.id.editAddressProgressBar;
      // Found as a plain View because its children are resolved by
      // DialogInfiniteProgressbarBinding.bind. A failure inside that call comes from there and not
      // from the missingId block.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      DialogInfiniteProgressbarBinding binding_progressBar = DialogInfiniteProgressbarBinding.bind(progressBar);

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolbarContainer = TitleToolbarBinding.bind(toolbarContainer);

      // layout and rootView are the same cast root.
      return new EditAddressBinding((CoordinatorLayout) rootView, layout, binding_progressBar,
          binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
