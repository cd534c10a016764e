/*
 * Builds a typed holder for R.layout.bottomsheet_topup_new, whose root is a CoordinatorLayout
 * holding a collapsing toolbar, a scroll view, notification text and image, and a button area.
 * inflate creates the view tree and hands its root to bind. bind resolves eight ids in order and
 * calls the private constructor only when all are present. A missing id makes bind throw a
 * NullPointerException with that id's resource name, so no instance with null fields can exist.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.solbenex.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopupBottomSheetBinding implements ViewBinding {
  /**
   * Holds the root given to bind, typed CoordinatorLayout because of the cast there; callers get
   * it through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnPlaceAnOrder;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final Toolbar toolbar;

  private TopupBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnPlaceAnOrder, @NonNull LinearLayout buttonContainer,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView notificationDescription,
      @NonNull ImageView notificationImage, @NonNull TextView notificationTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnPlaceAnOrder = btnPlaceAnOrder;
    this.buttonContainer = buttonContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.nestedScrollView = nestedScrollView;
    this.notificationDescription = notificationDescription;
    this.notificationImage = notificationImage;
    this.notificationTitle = notificationTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is this layout's root and not parent; with
    // parent given, the root still takes its layout params from it.
    View root = inflater.inflate(R.layout.bottomsheet_topup_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in field order with ViewBindings.findChildViewById, which searches below
   * rootView, not rootView itself. Several ids are snake_case while the fields are camelCase, so a
   * field name does not always match its id. For example, btnPlaceAnOrder is found under
   * btn_place_an_order.
   */
  @NonNull
  public static TopupBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The field is a TextView even though its id names a button, so the view in the layout must
      // be a TextView or a subclass for the assignment to hold.
      id = R.id.btn_place_an_order;
      TextView btnPlaceAnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceAnOrder == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // Looks up collapsingToolbar by the id collapsing_toolbar, not the field's own spelling;
      // renaming the id in the layout means changing it here.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.notification_description;
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only once all eight views are non-null; the root must be a CoordinatorLayout or the
      // cast throws ClassCastException.
      return new TopupBottomSheetBinding((CoordinatorLayout) rootView, btnPlaceAnOrder,
          buttonContainer, collapsingToolbar, nestedScrollView, notificationDescription,
          notificationImage, notificationTitle, toolbar);
    }
    // id still holds the value that failed, and getResourceName gives its package:type/entry form
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
