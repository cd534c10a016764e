/*
 * Binds a location list item's description text, image, name text, out-of-delivery text and
 * selector radio button to typed fields. inflate builds the item and passes its root to bind. bind
 * finds the five children by ID in a fixed order. It returns a complete binding or throws naming
 * the first view it could not find. Each instance therefore holds all five views, fixed for its
 * lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationNameTextView;

  @NonNull
  public final TextView outOfDeliveryTextview;

  @NonNull
  public final RadioButton selectorRadioButton;

  private LocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView locationImageView,
      @NonNull TextView locationNameTextView, @NonNull TextView outOfDeliveryTextview,
      @NonNull RadioButton selectorRadioButton) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.locationImageView = locationImageView;
    this.locationNameTextView = locationNameTextView;
    this.outOfDeliveryTextview = outOfDeliveryTextview;
    this.selectorRadioButton = selectorRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, leaving the root detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here. Attaching happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.locationItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: description, image, name, out-of-delivery text, radio
    // button. If, say, the image is missing, id equals R.id.locationImageView when the block
    // breaks, and that name appears in the exception.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.locationNameTextView;
      TextView locationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTextView == null) {
        break missingId;
      }

      // The field is spelled outOfDeliveryTextview but is looked up by R.id.outOfDeliveryTextView.
      // Renaming either one means keeping this pairing in mind.
      id = R.id.outOfDeliveryTextView;
      TextView outOfDeliveryTextview = ViewBindings.findChildViewById(rootView, id);
      if (outOfDeliveryTextview == null) {
        break missingId;
      }

      // The radio button is the last required child. Finding it means all five lookups succeeded.
      id = R.id.selectorRadioButton;
      RadioButton selectorRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectorRadioButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new LocationItemBinding((ConstraintLayout) rootView, descriptionTextView,
          locationImageView, locationNameTextView, outOfDeliveryTextview, selectorRadioButton);
    }
    // Resolves the failing ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
