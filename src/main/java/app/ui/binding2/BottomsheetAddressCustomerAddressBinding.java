/*
 * Wraps one inflated address row and gives typed access to its ConstraintLayout root, two text
 * views and an image view. Both inflate overloads end in bind, which can also take a view inflated
 * elsewhere. bind finds each child by resource ID, casts it and builds a binding whose fields
 * never change afterwards. If any required child is absent, bind throws instead of returning, so a
 * returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class BottomsheetAddressCustomerAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressDetailsTextView;

  @NonNull
  public final TextView addressNameTextView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView customerAddressRadioImageView;

  private BottomsheetAddressCustomerAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressDetailsTextView, @NonNull TextView addressNameTextView,
      @NonNull ConstraintLayout container, @NonNull ImageView customerAddressRadioImageView) {
    this.rootView = rootView;
    this.addressDetailsTextView = addressDetailsTextView;
    this.addressNameTextView = addressNameTextView;
    // container holds the same object as rootView. bind fills it by casting the root, not by
    // looking it up.
    this.container = container;
    this.customerAddressRadioImageView = customerAddressRadioImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAddressCustomerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddressCustomerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, and false stops it
    // from attaching the view. Attaching happens below only on request, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bottomsheet_address_customeraddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddressCustomerAddressBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.addressDetails;
      TextView addressDetailsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsTextView == null) {
        break missingId;
      }

      id = R.id.addressName;
      TextView addressNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressNameTextView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root itself is taken by
      // casting. This step cannot report a missing view, but it throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.customerAddressRadioIv;
      ImageView customerAddressRadioImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customerAddressRadioImageView == null) {
        break missingId;
      }

      return new BottomsheetAddressCustomerAddressBinding((ConstraintLayout) rootView,
          addressDetailsTextView, addressNameTextView, container, customerAddressRadioImageView);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
