/*
 * Gives typed, non-null access to the views of the add-new-address bottom-sheet layout: an image,
 * a text and the ConstraintLayout root. Both inflate methods end in bind, and callers holding an
 * already inflated view may call bind directly. bind finds each child once and stores it in a
 * final field, so reading a field later never searches the hierarchy again.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddNewAddressBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressImageView;

  @NonNull
  public final TextView newAddressTextView;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private AddNewAddressBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressImageView, @NonNull TextView newAddressTextView,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.addressImageView = addressImageView;
    this.newAddressTextView = newAddressTextView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is done by hand below. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bottomsheet_address_addnewaddress_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewAddressBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imageView5;
      ImageView addressImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressImageView == null) {
        break missingId;
      }

      id = R.id.newAddress;
      TextView newAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (newAddressTextView == null) {
        break missingId;
      }

      // rootContainer is the root under a second name, so it and rootView are the same object; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new AddNewAddressBottomSheetBinding((ConstraintLayout) rootView, addressImageView,
          newAddressTextView, rootContainer);
    }
    // id still holds the lookup that failed: if imageView5 is found but newAddress is not, the
    // message names newAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
