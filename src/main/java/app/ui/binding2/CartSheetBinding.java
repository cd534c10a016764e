/*
 * Wraps the cart bottom-sheet layout in an object whose final fields give typed access to its
 * views. Callers either inflate the layout through inflate, which always ends in bind, or pass an
 * already inflated view straight to bind. bind looks up each required child by ID in a fixed order
 * and builds the binding only when all of them are found. The first absent ID stops the lookup and
 * is reported by its resource name in a NullPointerException. Once built, the binding holds only
 * these view references and changes nothing in the hierarchy.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView bottomTotalValueTv;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an ID lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView cartHeaderLine;

  @NonNull
  public final RecyclerView cartRv;

  @NonNull
  public final ImageView cartVendorLogo;

  @NonNull
  public final Button checkoutProceedTv;

  /**
   * A ConstraintLayout Group has no visible content of its own; visibility set on it is applied to
   * the views it references.
   */
  @NonNull
  public final Group expandedGroup;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final LinearLayout minimumDeliveryInfo;

  @NonNull
  public final TextView minimumOrder;

  @NonNull
  public final TextView subtotalTv;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView topRightValueTv;

  @NonNull
  public final TextView totalItemsTv;

  @NonNull
  public final CardView vendorLogoContainer;

  @NonNull
  public final TextView vendorName;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * references are stored as given with no further checks.
   */
  private CartSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull TextView bottomTotalValueTv, @NonNull ConstraintLayout container,
      @NonNull ImageView cartHeaderLine, @NonNull RecyclerView cartRv,
      @NonNull ImageView cartVendorLogo, @NonNull Button checkoutProceedTv,
      @NonNull Group expandedGroup, @NonNull ConstraintLayout headerContainer,
      @NonNull TextView locationName, @NonNull LinearLayout minimumDeliveryInfo,
      @NonNull TextView minimumOrder, @NonNull TextView subtotalTv, @NonNull View topDivider,
      @NonNull TextView topRightValueTv, @NonNull TextView totalItemsTv,
      @NonNull CardView vendorLogoContainer, @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomTotalValueTv = bottomTotalValueTv;
    this.container = container;
    this.cartHeaderLine = cartHeaderLine;
    this.cartRv = cartRv;
    this.cartVendorLogo = cartVendorLogo;
    this.checkoutProceedTv = checkoutProceedTv;
    this.expandedGroup = expandedGroup;
    this.headerContainer = headerContainer;
    this.locationName = locationName;
    this.minimumDeliveryInfo = minimumDeliveryInfo;
    this.minimumOrder = minimumOrder;
    this.subtotalTv = subtotalTv;
    this.topDivider = topDivider;
    this.topRightValueTv = topRightValueTv;
    this.totalItemsTv = totalItemsTv;
    this.vendorLogoContainer = vendorLogoContainer;
    this.vendorName = vendorName;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, the same object held in container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container and the
   * view is left unattached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CartSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout parameters are generated from it;
   * attaching is always done here by addView, and only when attachToParent is true. In that case
   * parent must be non-null.
   */
  @NonNull
  public static CartSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 17 child IDs in declaration order. rootView must be a ConstraintLayout, because it is
   * cast both for container and for the root.
   */
  @NonNull
  public static CartSheetBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last looked-up view so a missing one can be reported by name
    missingId: {
      id = R.id.bottomDivider;
      // Kept as a plain View with no cast, so any view type carrying this ID is accepted.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottomTotalValueTv;
      // If the view with this ID is not a TextView, the cast throws ClassCastException instead of
      // the missing-view error below.
      TextView bottomTotalValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomTotalValueTv == null) {
        break missingId;
      }

      // The cast happens here, after two lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once bottomDivider and bottomTotalValueTv were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cartHeaderLine;
      ImageView cartHeaderLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cartHeaderLine == null) {
        break missingId;
      }

      id = R.id.cartRv;
      RecyclerView cartRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cartRv == null) {
        break missingId;
      }

      id = R.id.cartVendorLogo;
      ImageView cartVendorLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cartVendorLogo == null) {
        break missingId;
      }

      id = R.id.checkoutProceedTv;
      Button checkoutProceedTv = (Button) ViewBindings.findChildViewById(rootView, id);
      if (checkoutProceedTv == null) {
        break missingId;
      }

      id = R.id.expandedGroup;
      Group expandedGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (expandedGroup == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.minimumDeliveryInfo;
      LinearLayout minimumDeliveryInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (minimumDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.minimumOrder;
      TextView minimumOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minimumOrder == null) {
        break missingId;
      }

      id = R.id.subtotalTv;
      TextView subtotalTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtotalTv == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.topRightValueTv;
      TextView topRightValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topRightValueTv == null) {
        break missingId;
      }

      id = R.id.totalItemsTv;
      TextView totalItemsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalItemsTv == null) {
        break missingId;
      }

      id = R.id.vendorLogoContainer;
      CardView vendorLogoContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (vendorLogoContainer == null) {
        break missingId;
      }

      id = R.id.vendorName;
      TextView vendorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as container, so both fields
      // refer to one view.
      return new CartSheetBinding((ConstraintLayout) rootView, bottomDivider, bottomTotalValueTv,
          container, cartHeaderLine, cartRv, cartVendorLogo, checkoutProceedTv, expandedGroup,
          headerContainer, locationName, minimumDeliveryInfo, minimumOrder, subtotalTv, topDivider,
          topRightValueTv, totalItemsTv, vendorLogoContainer, vendorName);
    }
    // Example: if subtotalTv is absent, the eleven lookups before it succeed, id still equals
    // R.id.subtotalTv at the break, and getResourceName turns it into the full package:type/entry
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
