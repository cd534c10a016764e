package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;
import com.google.android.material.button.MaterialButton;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Holds the views of item_choose_delivery_current_location; every field is set once by bind and
 * must be non-null, or bind throws instead.
 */
public final class ChooseDeliveryLocationBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final ConstraintLayout containerLayout;

  @m0_2
  public final ImageView backgroundMap;

  @m0_2
  public final MaterialButton confirmLocationButton;

  @m0_2
  public final TextView deliverFeeTv;

  @m0_2
  public final ImageView deliverIcon;

  @m0_2
  public final TextView deliverLocationTypeTv;

  @m0_2
  public final ImageView deliverRadioButton;

  @m0_2
  public final ConstraintLayout detailsContainer;

  private ChooseDeliveryLocationBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 ConstraintLayout containerLayout, @m0_2 ImageView backgroundMap,
      @m0_2 MaterialButton confirmLocationButton, @m0_2 TextView deliverFeeTv,
      @m0_2 ImageView deliverIcon, @m0_2 TextView deliverLocationTypeTv,
      @m0_2 ImageView deliverRadioButton, @m0_2 ConstraintLayout detailsContainer) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.backgroundMap = backgroundMap;
    this.confirmLocationButton = confirmLocationButton;
    this.deliverFeeTv = deliverFeeTv;
    this.deliverIcon = deliverIcon;
    this.deliverLocationTypeTv = deliverLocationTypeTv;
    this.deliverRadioButton = deliverRadioButton;
    this.detailsContainer = detailsContainer;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ChooseDeliveryLocationBinding inflate(@m0_2 LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ChooseDeliveryLocationBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params but leaves adding the
    // view to the explicit addView below.
    View root = inflater.inflate(R.layout.item_choose_delivery_current_location, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ChooseDeliveryLocationBinding bind(@m0_2 View rootView) {
    // The first lookup that fails leaves its id in 'id' for the error message.
    int id;
    missingId: {
      // The root itself serves as containerLayout, so rootView and containerLayout are the same
      // object; the cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.backgroundMapIv;
      ImageView backgroundMap = d_2.a(rootView, id);
      if (backgroundMap == null) {
        break missingId;
      }

      id = R.id.confirmLocation;
      MaterialButton confirmLocationButton = d_2.a(rootView, id);
      if (confirmLocationButton == null) {
        break missingId;
      }

      id = R.id.deliverFee;
      TextView deliverFeeTv = d_2.a(rootView, id);
      if (deliverFeeTv == null) {
        break missingId;
      }

      id = R.id.deliverIcon;
      ImageView deliverIcon = d_2.a(rootView, id);
      if (deliverIcon == null) {
        break missingId;
      }

      id = R.id.deliverLocationType;
      TextView deliverLocationTypeTv = d_2.a(rootView, id);
      if (deliverLocationTypeTv == null) {
        break missingId;
      }

      id = R.id.deliverRadioButton;
      ImageView deliverRadioButton = d_2.a(rootView, id);
      if (deliverRadioButton == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      ConstraintLayout detailsContainer = d_2.a(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      return new ChooseDeliveryLocationBinding((ConstraintLayout) rootView, containerLayout,
          backgroundMap, confirmLocationButton, deliverFeeTv, deliverIcon, deliverLocationTypeTv,
          deliverRadioButton, detailsContainer);
    }
    // Reached only by a break, so id holds the first lookup that came back null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
