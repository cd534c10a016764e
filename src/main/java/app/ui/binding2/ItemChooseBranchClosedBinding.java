/*
 * Binds the item_choose_branch_closed layout, a LinearLayout root holding branch text, image and
 * overlay views, to typed fields. Either inflate creates the view tree and passes its root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all of
 * them are present. A missing child ends the lookup and becomes a NullPointerException that names
 * the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinia.ui.widgets.CofeMultiImageView;
import com.solbenex.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChooseBranchClosedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView branchStatusTextView;

  @NonNull
  public final ShapeableImageView brandImageView;

  /**
   * Not a child view: bind fills it with the root itself, so it is the same LinearLayout as
   * rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView brandLocationShortAddressTextView;

  @NonNull
  public final View closedOverLayView;

  @NonNull
  public final TextView closedTextView;

  @NonNull
  public final TextView distanceTextView;

  /**
   * bind needs the view under R.id.fulfillmentsImageView to be of this class or a subclass, or the
   * typed assignment throws ClassCastException.
   */
  @NonNull
  public final CofeMultiImageView fulfillmentsImageView;

  @NonNull
  public final ConstraintLayout vendorLogoContainer;

  private ItemChooseBranchClosedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView branchStatusTextView, @NonNull ShapeableImageView brandImageView,
      @NonNull LinearLayout container, @NonNull TextView brandLocationShortAddressTextView,
      @NonNull View closedOverLayView, @NonNull TextView closedTextView,
      @NonNull TextView distanceTextView, @NonNull CofeMultiImageView fulfillmentsImageView,
      @NonNull ConstraintLayout vendorLogoContainer) {
    this.rootView = rootView;
    this.branchStatusTextView = branchStatusTextView;
    this.brandImageView = brandImageView;
    this.container = container;
    this.brandLocationShortAddressTextView = brandLocationShortAddressTextView;
    this.closedOverLayView = closedOverLayView;
    this.closedTextView = closedTextView;
    this.distanceTextView = distanceTextView;
    this.fulfillmentsImageView = fulfillmentsImageView;
    this.vendorLogoContainer = vendorLogoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBranchClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBranchClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, which bind needs.
    // The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_choose_branch_closed, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBranchClosedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.branchStatusTextView;
      // findChildViewById searches the root's descendants, not the root itself. A view found under
      // the id but of another type fails the typed assignment with ClassCastException.
      TextView branchStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchStatusTextView == null) {
        break missingId;
      }

      id = R.id.brandImageView;
      ShapeableImageView brandImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandImageView == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, since the id search skips the root. A
      // root that is not a LinearLayout throws ClassCastException here, after the first two
      // lookups have succeeded.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.brandLocationShortAddressTextView;
      TextView brandLocationShortAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandLocationShortAddressTextView == null) {
        break missingId;
      }

      id = R.id.closedOverLayView;
      View closedOverLayView = ViewBindings.findChildViewById(rootView, id);
      if (closedOverLayView == null) {
        break missingId;
      }

      id = R.id.closedTextView;
      TextView closedTextView = ViewBindings.findChildViewById(rootView, id);
      if (closedTextView == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.fulfillmentsImageView;
      CofeMultiImageView fulfillmentsImageView = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentsImageView == null) {
        break missingId;
      }

      id = R.id.vendorLogoContainer;
      ConstraintLayout vendorLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogoContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. container and rootView receive the
      // same object.
      return new ItemChooseBranchClosedBinding((LinearLayout) rootView, branchStatusTextView,
          brandImageView, container, brandLocationShortAddressTextView, closedOverLayView, closedTextView,
          distanceTextView, fulfillmentsImageView, vendorLogoContainer);
    }
    // id still holds the last value assigned before the break, e.g. R.id.closedTextView when that
    // view is absent, giving "Missing required view with ID: com.solbenex:id/closedTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
