/*
 * Binds the deliver-to-office item layout, whose root is a ConstraintLayout exposed both as the
 * root and as content. Alongside the root it exposes an icon, a name text, an ImageView named
 * deliverRadioButton, a details container, and three text inputs together with their wrapping
 * input layouts. inflate produces the tree and passes it to bind, which checks each of the ten
 * required children in order and throws on the first missing one. The building, floor and office
 * inputs come as pairs: a TextInputLayout field and a TextInputEditText field, each bound
 * separately.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDeliverToOfficeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a child; bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView deliverIcon;

  @NonNull
  public final TextView deliverNameOffice;

  /**
   * Declared as an ImageView, so it has none of the checked state of a RadioButton; any selected
   * look must be shown through the image by the caller.
   */
  @NonNull
  public final ImageView deliverRadioButton;

  @NonNull
  public final ConstraintLayout detailsContainer;

  /**
   * Each edit text is bound independently of its TextInputLayout below, and both must exist for
   * bind to succeed.
   */
  @NonNull
  public final TextInputEditText editTextBuilding;

  @NonNull
  public final TextInputEditText editTextFloor;

  @NonNull
  public final TextInputEditText editTextOffice;

  @NonNull
  public final TextInputLayout inputBuildingName;

  @NonNull
  public final TextInputLayout inputFloor;

  @NonNull
  public final TextInputLayout inputOffice;

  private ItemDeliverToOfficeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView deliverIcon,
      @NonNull TextView deliverNameOffice, @NonNull ImageView deliverRadioButton,
      @NonNull ConstraintLayout detailsContainer, @NonNull TextInputEditText editTextBuilding,
      @NonNull TextInputEditText editTextFloor, @NonNull TextInputEditText editTextOffice,
      @NonNull TextInputLayout inputBuildingName, @NonNull TextInputLayout inputFloor,
      @NonNull TextInputLayout inputOffice) {
    this.rootView = rootView;
    this.content = content;
    this.deliverIcon = deliverIcon;
    this.deliverNameOffice = deliverNameOffice;
    this.deliverRadioButton = deliverRadioButton;
    this.detailsContainer = detailsContainer;
    this.editTextBuilding = editTextBuilding;
    this.editTextFloor = editTextFloor;
    this.editTextOffice = editTextOffice;
    this.inputBuildingName = inputBuildingName;
    this.inputFloor = inputFloor;
    this.inputOffice = inputOffice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverToOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverToOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this item's root rather than the parent; attaching
    // is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_deliver_to_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverToOfficeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException first. The same object later fills both rootView and content.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.deliverIcon;
      ImageView deliverIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliverIcon == null) {
        break missingId;
      }

      id = R.id.deliverNameOffice;
      TextView deliverNameOffice = ViewBindings.findChildViewById(rootView, id);
      if (deliverNameOffice == null) {
        break missingId;
      }

      id = R.id.deliverRadioButton;
      ImageView deliverRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (deliverRadioButton == null) {
        break missingId;
      }

      // Found by searching from the root, not from inside any other bound view, so its depth in
      // the hierarchy does not matter to bind.
      id = R.id.detailsContainer;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      // The three edit texts are looked up before the three input layouts. If an edit text and its
      // layout are both missing, the error names the edit text.
      id = R.id.editTextBuilding;
      TextInputEditText editTextBuilding = ViewBindings.findChildViewById(rootView, id);
      if (editTextBuilding == null) {
        break missingId;
      }

      id = R.id.editTextFloor;
      TextInputEditText editTextFloor = ViewBindings.findChildViewById(rootView, id);
      if (editTextFloor == null) {
        break missingId;
      }

      id = R.id.editTextOffice;
      TextInputEditText editTextOffice = ViewBindings.findChildViewById(rootView, id);
      if (editTextOffice == null) {
        break missingId;
      }

      id = R.id.inputBuildingName;
      TextInputLayout inputBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (inputBuildingName == null) {
        break missingId;
      }

      id = R.id.inputFloor;
      TextInputLayout inputFloor = ViewBindings.findChildViewById(rootView, id);
      if (inputFloor == null) {
        break missingId;
      }

      id = R.id.inputOffice;
      TextInputLayout inputOffice = ViewBindings.findChildViewById(rootView, id);
      if (inputOffice == null) {
        break missingId;
      }

      return new ItemDeliverToOfficeBinding((ConstraintLayout) rootView, content, deliverIcon,
          deliverNameOffice, deliverRadioButton, detailsContainer, editTextBuilding, editTextFloor,
          editTextOffice, inputBuildingName, inputFloor, inputOffice);
    }
    // For instance, if only inputFloor is missing, the nine earlier lookups succeed, id is
    // R.id.inputFloor at the break, and the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
