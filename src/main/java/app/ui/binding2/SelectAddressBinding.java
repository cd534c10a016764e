/*
 * Binds the address-selection screen, a CoordinatorLayout root with back and pinpoint icons, a
 * title, an empty-state container and two included layouts held as nested bindings. For each
 * include, bind looks up the include's root by id, checks it, then hands it to that layout's own
 * bind; plain views are looked up directly. Any id not found stops the process and throws with its
 * resource name. coordinator is the root itself, not a looked-up child.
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

public final class SelectAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  /**
   * A nested binding built from the view with id apiBottomSheetLayout; that layout's views are
   * reached through it.
   */
  @NonNull
  public final ApiAutocompleteBottomSheetBinding apiBottomSheet;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView pinpointIv;

  /**
   * Also a nested binding; the view found with id progressBar serves only as its root.
   */
  @NonNull
  public final DialogInfiniteProgressbarBinding progressBar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout zeroDataContainer;

  private SelectAddressBinding(@NonNull CoordinatorLayout root,
      @NonNull ApiAutocompleteBottomSheetBinding apiBottomSheet, @NonNull ImageView backIv,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView pinpointIv,
      @NonNull DialogInfiniteProgressbarBinding progressBar, @NonNull TextView toolbarTitle,
      @NonNull ConstraintLayout zeroDataContainer) {
    this.root = root;
    this.apiBottomSheet = apiBottomSheet;
    this.backIv = backIv;
    this.coordinator = coordinator;
    this.pinpointIv = pinpointIv;
    this.progressBar = progressBar;
    this.toolbarTitle = toolbarTitle;
    this.zeroDataContainer = zeroDataContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.apiBottomSheetLayout;
      View apiBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (apiBottomSheetLayout == null) {
        break missingId;
      }
      // Built before the remaining checks, so if a later view is absent, this nested binding is
      // discarded and the error names the later id.
      ApiAutocompleteBottomSheetBinding apiBottomSheet = ApiAutocompleteBottomSheetBinding.bind(apiBottomSheetLayout);

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // No lookup here: a root that is not a CoordinatorLayout throws ClassCastException at this
      // point, after the first two lookups have passed.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.pinpointIv;
      ImageView pinpointIv = ViewBindings.findChildViewById(rootView, id);
      if (pinpointIv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The found view keeps the local name progressBar, so the nested binding is stored as
      // progressBar_; that binding, not this view, is what the constructor receives.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      DialogInfiniteProgressbarBinding progressBar_ = DialogInfiniteProgressbarBinding.bind(progressBar);

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.zeroDataContainer;
      ConstraintLayout zeroDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (zeroDataContainer == null) {
        break missingId;
      }

      return new SelectAddressBinding((CoordinatorLayout) rootView, apiBottomSheet, backIv,
          coordinator, pinpointIv, progressBar_, toolbarTitle, zeroDataContainer);
    }
    // For example, if zeroDataContainer is absent, id still holds R.id.zeroDataContainer, set just
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
