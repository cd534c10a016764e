/*
 * Collects typed references for the item_disclosure of item_deliver_to_hospital: its icon, name
 * text, radio image, a details container, and two text inputs with their wrapping layouts. bind
 * resolves eight children by id in order and throws at the first one absent. The inflate overloads
 * only build the tree and delegate to bind. layout and getRoot return the same ConstraintLayout.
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

import com.solbenex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeliverToHospitalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView deliverIcon;

  @NonNull
  public final TextView deliverName;

  @NonNull
  public final ImageView deliverRadio;

  /**
   * Looked up by id below the root, unlike layout, which bind fills by casting the root itself.
   */
  @NonNull
  public final ConstraintLayout detailsContainer;

  /**
   * The edit texts and their TextInputLayout wrappers are bound as separate fields; bind checks
   * all four ids, so a layout lacking any of them cannot be bound.
   */
  @NonNull
  public final TextInputEditText roomEditText;

  @NonNull
  public final TextInputEditText wardFloorEditText;

  @NonNull
  public final TextInputLayout floorNameLayout;

  @NonNull
  public final TextInputLayout roomLayout;

  private DeliverToHospitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView deliverIcon,
      @NonNull TextView deliverName, @NonNull ImageView deliverRadio,
      @NonNull ConstraintLayout detailsContainer, @NonNull TextInputEditText roomEditText,
      @NonNull TextInputEditText wardFloorEditText, @NonNull TextInputLayout floorNameLayout,
      @NonNull TextInputLayout roomLayout) {
    this.rootView = rootView;
    this.layout = layout;
    this.deliverIcon = deliverIcon;
    this.deliverName = deliverName;
    this.deliverRadio = deliverRadio;
    this.detailsContainer = detailsContainer;
    this.roomEditText = roomEditText;
    this.wardFloorEditText = wardFloorEditText;
    this.floorNameLayout = floorNameLayout;
    this.roomLayout = roomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverToHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverToHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but unattached gives the root parent-derived layout params
    // while keeping the returned view the row itself.
    View root = inflater.inflate(R.layout.item_deliver_to_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverToHospitalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child exists.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.deliverIcon;
      ImageView deliverIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliverIcon == null) {
        break missingId;
      }

      id = R.id.deliverNameHospital;
      // The field deliverName comes from id deliverNameHospital. Field and id names also differ
      // for the radio, floor and room views below, so search by id when editing.
      TextView deliverName = ViewBindings.findChildViewById(rootView, id);
      if (deliverName == null) {
        break missingId;
      }

      id = R.id.deliverRadioButton;
      ImageView deliverRadio = ViewBindings.findChildViewById(rootView, id);
      if (deliverRadio == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.editTextRoom;
      TextInputEditText roomEditText = ViewBindings.findChildViewById(rootView, id);
      if (roomEditText == null) {
        break missingId;
      }

      id = R.id.editTextWardFloor;
      TextInputEditText wardFloorEditText = ViewBindings.findChildViewById(rootView, id);
      if (wardFloorEditText == null) {
        break missingId;
      }

      id = R.id.inputHFloorName;
      TextInputLayout floorNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (floorNameLayout == null) {
        break missingId;
      }

      id = R.id.inputRoom;
      TextInputLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      return new DeliverToHospitalBinding((ConstraintLayout) rootView, layout, deliverIcon,
          deliverName, deliverRadio, detailsContainer, roomEditText, wardFloorEditText,
          floorNameLayout, roomLayout);
    }
    // Example: with the first four views present and editTextRoom missing, id holds
    // R.id.editTextRoom. The message names it even if editTextWardFloor, inputHFloorName and
    // inputRoom are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
