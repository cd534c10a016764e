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

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Holds the views of R.layout.item_choose_branch_closed, whose root is a LinearLayout. The
 * container field is that root itself.
 */
public final class ItemChooseBranchClosedBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  @m0_2
  public final TextView branchStatusTextView;

  @m0_2
  public final ShapeableImageView brandImageView;

  @m0_2
  public final LinearLayout container;

  @m0_2
  public final TextView brandLocationShortAddressTextView;

  @m0_2
  public final View closedOverLayView;

  @m0_2
  public final TextView closedTextView;

  @m0_2
  public final TextView distanceTextView;

  @m0_2
  public final CofeMultiImageView fulfillmentsImageView;

  @m0_2
  public final ConstraintLayout vendorLogoContainer;

  private ItemChooseBranchClosedBinding(@m0_2 LinearLayout rootView,
      @m0_2 TextView branchStatusTextView, @m0_2 ShapeableImageView brandImageView,
      @m0_2 LinearLayout container, @m0_2 TextView brandLocationShortAddressTextView,
      @m0_2 View closedOverLayView, @m0_2 TextView closedTextView,
      @m0_2 TextView distanceTextView, @m0_2 CofeMultiImageView fulfillmentsImageView,
      @m0_2 ConstraintLayout vendorLogoContainer) {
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
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemChooseBranchClosedBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation and is added by hand afterwards. A true
   * attachToParent with a null parent throws a NullPointerException from addView.
   */
  @m0_2
  public static ItemChooseBranchClosedBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_branch_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in order, and the first missing one is reported by its resource name in a
   * NullPointerException. The order decides which id is named when several are missing.
   */
  @m0_2
  public static ItemChooseBranchClosedBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.branchStatusTextView;
      TextView branchStatusTextView = d_2.a(rootView, id);
      if (branchStatusTextView == null) {
        break missingId;
      }

      id = R.id.brandImageView;
      ShapeableImageView brandImageView = d_2.a(rootView, id);
      if (brandImageView == null) {
        break missingId;
      }

      // This is the root cast to LinearLayout rather than a child lookup, so it leaves id
      // unchanged and cannot fail on a missing child. A root of another type throws
      // ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.brandLocationShortAddressTextView;
      TextView brandLocationShortAddressTextView = d_2.a(rootView, id);
      if (brandLocationShortAddressTextView == null) {
        break missingId;
      }

      id = R.id.closedOverLayView;
      View closedOverLayView = d_2.a(rootView, id);
      if (closedOverLayView == null) {
        break missingId;
      }

      id = R.id.closedTextView;
      TextView closedTextView = d_2.a(rootView, id);
      if (closedTextView == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = d_2.a(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.fulfillmentsImageView;
      CofeMultiImageView fulfillmentsImageView = d_2.a(rootView, id);
      if (fulfillmentsImageView == null) {
        break missingId;
      }

      id = R.id.vendorLogoContainer;
      ConstraintLayout vendorLogoContainer = d_2.a(rootView, id);
      if (vendorLogoContainer == null) {
        break missingId;
      }

      return new ItemChooseBranchClosedBinding((LinearLayout) rootView, branchStatusTextView,
          brandImageView, container, brandLocationShortAddressTextView, closedOverLayView, closedTextView,
          distanceTextView, fulfillmentsImageView, vendorLogoContainer);
    }
    // Reached only when a lookup returned null. id is the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
