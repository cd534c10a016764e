/*
 * Wraps one inflated delivery-location item layout and exposes its views as final fields, so
 * callers read them without repeated id lookups. Both inflate overloads end in bind, which
 * resolves every child by id in a fixed order and either returns a complete instance or throws.
 * The constructor is private and only bind calls it, after all checks pass, so no instance holds a
 * missing view. The root view is stored twice, as rootView for getRoot and as containerLayout, and
 * both refer to the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChooseDeliveryLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root instead of searching for it, because the child
   * lookup only searches below the root.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView backgroundMap;

  @NonNull
  public final MaterialButton confirmLocationButton;

  @NonNull
  public final TextView deliverFeeTv;

  @NonNull
  public final ImageView deliverIcon;

  @NonNull
  public final TextView deliverLocationTypeTv;

  @NonNull
  public final ImageView deliverRadioButton;

  @NonNull
  public final ConstraintLayout detailsContainer;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ChooseDeliveryLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView backgroundMap,
      @NonNull MaterialButton confirmLocationButton, @NonNull TextView deliverFeeTv,
      @NonNull ImageView deliverIcon, @NonNull TextView deliverLocationTypeTv,
      @NonNull ImageView deliverRadioButton, @NonNull ConstraintLayout detailsContainer) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // happens in the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_delivery_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDeliveryLocationBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in 'id' for the error message.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Some field names differ from their ids: backgroundMap uses backgroundMapIv and
      // confirmLocationButton uses confirmLocation. An error message names the id, not the field.
      id = R.id.backgroundMapIv;
      // findChildViewById searches the root's descendants. It returns null when none has this id
      // or when the root is not a ViewGroup.
      ImageView backgroundMap = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMap == null) {
        break missingId;
      }

      id = R.id.confirmLocation;
      MaterialButton confirmLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocationButton == null) {
        break missingId;
      }

      id = R.id.deliverFee;
      TextView deliverFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverFeeTv == null) {
        break missingId;
      }

      id = R.id.deliverIcon;
      ImageView deliverIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliverIcon == null) {
        break missingId;
      }

      id = R.id.deliverLocationType;
      TextView deliverLocationTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverLocationTypeTv == null) {
        break missingId;
      }

      id = R.id.deliverRadioButton;
      ImageView deliverRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (deliverRadioButton == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      return new ChooseDeliveryLocationBinding((ConstraintLayout) rootView, containerLayout,
          backgroundMap, confirmLocationButton, deliverFeeTv, deliverIcon, deliverLocationTypeTv,
          deliverRadioButton, detailsContainer);
    }
    // Example: if the first two lookups succeed and deliverFee is absent, id still holds
    // R.id.deliverFee here. The message then ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
