/*
 * Binds the notification detail layout, whose root is a CoordinatorLayout holding a collapsing
 * toolbar area, scrolling content and the views that show and act on one notification. inflate
 * builds the tree, and bind resolves eight ids in an order that differs from the field order,
 * starting with the order button. The first absent id ends bind with a NullPointerException that
 * carries its resource name. Otherwise bind returns an instance with every view set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class SingleNotificationDetailBinding implements ViewBinding {
  /**
   * A CoordinatorLayout, unlike most bindings in this package, so getRoot() returns that type and
   * bind casts the root to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView placeOrderButton;

  @NonNull
  public final Toolbar toolbar;

  private SingleNotificationDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout buttonContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView notificationDescription,
      @NonNull ImageView notificationImage, @NonNull TextView notificationTitle,
      @NonNull TextView placeOrderButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.buttonContainer = buttonContainer;
    this.nestedScrollView = nestedScrollView;
    this.notificationDescription = notificationDescription;
    this.notificationImage = notificationImage;
    this.notificationTitle = notificationTitle;
    this.placeOrderButton = placeOrderButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the coordinator root itself, which bind casts.
    // Attaching happens by hand only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_single_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleNotificationDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, not the field order. So when several views are missing and
      // btn_place_an_order is among them, the message names it first.
      id = R.id.btn_place_an_order;
      TextView placeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButton == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // Typed as the Material CollapsingToolbarLayout. If the layout puts this id on a different
      // view class, the assignment fails with ClassCastException rather than taking the
      // missing-view path.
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
      // The androidx Toolbar type is expected here, not android.widget.Toolbar; a platform Toolbar
      // with this id would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which differs from the lookup order above. The
      // three TextView parameters are matched only by position, so swapping them would compile but
      // mislabel views.
      return new SingleNotificationDetailBinding((CoordinatorLayout) rootView, collapsingToolbar,
          buttonContainer, nestedScrollView, notificationDescription, notificationImage,
          notificationTitle, placeOrderButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
