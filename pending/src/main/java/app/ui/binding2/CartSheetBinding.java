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

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Binds the bottomsheet_cart_layout layout; every one of the eighteen child fields must exist or
 * bind() throws.
 */
public final class CartSheetBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final View bottomDivider;

  @m0_2
  public final TextView bottomTotalValueTv;

  @m0_2
  public final ConstraintLayout container;

  @m0_2
  public final ImageView cartHeaderLine;

  @m0_2
  public final RecyclerView cartRv;

  @m0_2
  public final ImageView cartVendorLogo;

  @m0_2
  public final Button checkoutProceedTv;

  @m0_2
  public final Group expandedGroup;

  @m0_2
  public final ConstraintLayout headerContainer;

  @m0_2
  public final TextView locationName;

  @m0_2
  public final LinearLayout minimumDeliveryInfo;

  @m0_2
  public final TextView minimumOrder;

  @m0_2
  public final TextView subtotalTv;

  @m0_2
  public final View topDivider;

  @m0_2
  public final TextView topRightValueTv;

  @m0_2
  public final TextView totalItemsTv;

  @m0_2
  public final CardView vendorLogoContainer;

  @m0_2
  public final TextView vendorName;

  private CartSheetBinding(@m0_2 ConstraintLayout rootView, @m0_2 View bottomDivider,
      @m0_2 TextView bottomTotalValueTv, @m0_2 ConstraintLayout container,
      @m0_2 ImageView cartHeaderLine, @m0_2 RecyclerView cartRv,
      @m0_2 ImageView cartVendorLogo, @m0_2 Button checkoutProceedTv,
      @m0_2 Group expandedGroup, @m0_2 ConstraintLayout headerContainer,
      @m0_2 TextView locationName, @m0_2 LinearLayout minimumDeliveryInfo,
      @m0_2 TextView minimumOrder, @m0_2 TextView subtotalTv, @m0_2 View topDivider,
      @m0_2 TextView topRightValueTv, @m0_2 TextView totalItemsTv,
      @m0_2 CardView vendorLogoContainer, @m0_2 TextView vendorName) {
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

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static CartSheetBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static CartSheetBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when asked, after inflating without attaching, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.bottomsheet_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static CartSheetBinding bind(@m0_2 View rootView) {
    int id;
    // id holds the last looked-up view so a missing one can be reported by name
    missingId: {
      id = R.id.bottomDivider;
      // Dividers are held as plain View, so the layout may use any view type for them.
      View bottomDivider = d_2.a(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottomTotalValueTv;
      TextView bottomTotalValueTv = (TextView) d_2.a(rootView, id);
      if (bottomTotalValueTv == null) {
        break missingId;
      }

      // container is the root itself rather than a lookup, so it never fails the check but needs
      // rootView to be a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cartHeaderLine;
      ImageView cartHeaderLine = (ImageView) d_2.a(rootView, id);
      if (cartHeaderLine == null) {
        break missingId;
      }

      id = R.id.cartRv;
      RecyclerView cartRv = (RecyclerView) d_2.a(rootView, id);
      if (cartRv == null) {
        break missingId;
      }

      id = R.id.cartVendorLogo;
      ImageView cartVendorLogo = (ImageView) d_2.a(rootView, id);
      if (cartVendorLogo == null) {
        break missingId;
      }

      id = R.id.checkoutProceedTv;
      // checkoutProceedTv is cast to Button despite its name; a TextView under this ID would throw
      // ClassCastException.
      Button checkoutProceedTv = (Button) d_2.a(rootView, id);
      if (checkoutProceedTv == null) {
        break missingId;
      }

      id = R.id.expandedGroup;
      // expandedGroup is a ConstraintLayout Group helper that gathers other views by ID, so those
      // views must still sit in this layout.
      Group expandedGroup = (Group) d_2.a(rootView, id);
      if (expandedGroup == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      // headerContainer is a nested ConstraintLayout found by ID, separate from the root
      // container.
      ConstraintLayout headerContainer = (ConstraintLayout) d_2.a(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = (TextView) d_2.a(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.minimumDeliveryInfo;
      LinearLayout minimumDeliveryInfo = (LinearLayout) d_2.a(rootView, id);
      if (minimumDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.minimumOrder;
      TextView minimumOrder = (TextView) d_2.a(rootView, id);
      if (minimumOrder == null) {
        break missingId;
      }

      id = R.id.subtotalTv;
      TextView subtotalTv = (TextView) d_2.a(rootView, id);
      if (subtotalTv == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = d_2.a(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.topRightValueTv;
      TextView topRightValueTv = (TextView) d_2.a(rootView, id);
      if (topRightValueTv == null) {
        break missingId;
      }

      id = R.id.totalItemsTv;
      TextView totalItemsTv = (TextView) d_2.a(rootView, id);
      if (totalItemsTv == null) {
        break missingId;
      }

      id = R.id.vendorLogoContainer;
      CardView vendorLogoContainer = (CardView) d_2.a(rootView, id);
      if (vendorLogoContainer == null) {
        break missingId;
      }

      id = R.id.vendorName;
      TextView vendorName = (TextView) d_2.a(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      return new CartSheetBinding((ConstraintLayout) rootView, bottomDivider, bottomTotalValueTv,
          container, cartHeaderLine, cartRv, cartVendorLogo, checkoutProceedTv, expandedGroup,
          headerContainer, locationName, minimumDeliveryInfo, minimumOrder, subtotalTv, topDivider,
          topRightValueTv, totalItemsTv, vendorLogoContainer, vendorName);
    }
    // id holds the ID that was looked up last, which is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
