package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinia.store.AppResources;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Binding for one location row with five required child views, all searched under a
 * ConstraintLayout root.
 */
public final class LocationItemBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final TextView descriptionTextView;

  @m0_2
  public final ImageView locationImageView;

  @m0_2
  public final TextView locationNameTextView;

  @m0_2
  public final TextView outOfDeliveryTextview;

  @m0_2
  public final RadioButton selectorRadioButton;

  private LocationItemBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 TextView descriptionTextView, @m0_2 ImageView locationImageView,
      @m0_2 TextView locationNameTextView, @m0_2 TextView outOfDeliveryTextview,
      @m0_2 RadioButton selectorRadioButton) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.locationImageView = locationImageView;
    this.locationNameTextView = locationNameTextView;
    this.outOfDeliveryTextview = outOfDeliveryTextview;
    this.selectorRadioButton = selectorRadioButton;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static LocationItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LocationItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here; attaching happens below, and only when asked, so a
    // null parent is fine unless attachToParent is true.
    View root = inflater.inflate(AppResources.layout.locationItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LocationItemBinding bind(@m0_2 View rootView) {
    int id;
    // Views are looked up in a fixed order; the first one missing stops the lookup and is the one
    // reported.
    missingId: {
      id = AppResources.id.descriptionTextView;
      TextView descriptionTextView = d_2.a(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = AppResources.id.locationImageView;
      ImageView locationImageView = d_2.a(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = AppResources.id.locationNameTextView;
      TextView locationNameTextView = d_2.a(rootView, id);
      if (locationNameTextView == null) {
        break missingId;
      }

      // The field keeps the lowercase "view" spelling while the resource id uses "TextView"; both
      // names refer to this one view.
      id = AppResources.id.outOfDeliveryTextView;
      TextView outOfDeliveryTextview = d_2.a(rootView, id);
      if (outOfDeliveryTextview == null) {
        break missingId;
      }

      id = AppResources.id.selectorRadioButton;
      RadioButton selectorRadioButton = d_2.a(rootView, id);
      if (selectorRadioButton == null) {
        break missingId;
      }

      return new LocationItemBinding((ConstraintLayout) rootView, descriptionTextView,
          locationImageView, locationNameTextView, outOfDeliveryTextview, selectorRadioButton);
    }
    // Reached only when a lookup returned null, with id holding that missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
