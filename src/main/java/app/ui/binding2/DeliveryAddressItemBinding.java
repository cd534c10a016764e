/*
 * Binds the child views of the item_choose_delivery_available_address layout to typed fields, with
 * the root also exposed as container. Both inflate overloads end in bind. bind finds each child by
 * ID in order and throws on the first absent one, naming it by its resource name.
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

public final class DeliveryAddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView fee;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView radioButton;

  /**
   * Typed only as View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View divider;

  private DeliveryAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView fee, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull ImageView radioButton, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.fee = fee;
    this.icon = icon;
    this.name = name;
    this.radioButton = radioButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but never attached by the inflater; addView
    // below attaches it, and that fails on a null parent.
    View root = inflater.inflate(R.layout.item_choose_delivery_available_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check; container and rootView end up as the
      // same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.deliverFee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.deliverIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.deliverName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.deliverRadioButton;
      ImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DeliveryAddressItemBinding((ConstraintLayout) rootView, container, fee, icon, name,
          radioButton, divider);
    }
    // Only reached through a break; for example, with deliverFee present but deliverIcon absent,
    // id is the deliverIcon ID and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
