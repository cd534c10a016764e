/*
 * Binds a location row shown in a bottom sheet: two images and three text views, one of them an
 * out-of-zone message, under a ConstraintLayout root. The root is cast first and kept as both
 * rootView and container; bind then resolves the five children by id in order. The first missing
 * one ends binding with a NullPointerException naming its id, and a successful bind sets every
 * field non-null.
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

public final class UserAddressBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * An ImageView, so any selected look comes from the image set on it, not from checkable state.
   */
  @NonNull
  public final ImageView currentLocationRadio;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView outOfZoneMessage;

  private UserAddressBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView currentLocationRadio,
      @NonNull TextView description, @NonNull ImageView locationIcon,
      @NonNull TextView locationName, @NonNull TextView outOfZoneMessage) {
    this.rootView = rootView;
    this.container = container;
    this.currentLocationRadio = currentLocationRadio;
    this.description = description;
    this.locationIcon = locationIcon;
    this.locationName = locationName;
    this.outOfZoneMessage = outOfZoneMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottomsheet_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAddressBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before a
      // missing child could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.currentLocationRadioIv;
      ImageView currentLocationRadio = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationRadio == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      // Checked last; for example, if only this view is missing, the four earlier finds succeed
      // and the message names R.id.out_of_delivery_zone.
      id = R.id.out_of_delivery_zone;
      TextView outOfZoneMessage = ViewBindings.findChildViewById(rootView, id);
      if (outOfZoneMessage == null) {
        break missingId;
      }

      return new UserAddressBottomSheetBinding((ConstraintLayout) rootView, container,
          currentLocationRadio, description, locationIcon, locationName, outOfZoneMessage);
    }
    // Only reachable through a break, so id always holds a looked-up id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
