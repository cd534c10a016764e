/*
 * Binds the item_deliver_to_gate layout: an icon, a name, a radio image, a details section and a
 * gate-name input with its layout. bind first takes the root itself as container, then looks up
 * each remaining id in order and throws naming the first missing one. When all are found it builds
 * the binding through the private constructor, and inflate only inflates the layout and delegates
 * to bind.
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

/**
 * Only bind creates instances, so no field is left unset.
 */
public final class ItemDeliverToGateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, the same object getRoot returns, cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView deliverIcon;

  @NonNull
  public final TextView deliverName;

  @NonNull
  public final ImageView deliverRadio;

  /**
   * A nested ConstraintLayout found under id detailsContainer, separate from the root held as
   * container.
   */
  @NonNull
  public final ConstraintLayout details;

  @NonNull
  public final TextInputEditText gateNameInput;

  @NonNull
  public final TextInputLayout gateNameLayout;

  private ItemDeliverToGateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView deliverIcon,
      @NonNull TextView deliverName, @NonNull ImageView deliverRadio,
      @NonNull ConstraintLayout details, @NonNull TextInputEditText gateNameInput,
      @NonNull TextInputLayout gateNameLayout) {
    this.rootView = rootView;
    this.container = container;
    this.deliverIcon = deliverIcon;
    this.deliverName = deliverName;
    this.deliverRadio = deliverRadio;
    this.details = details;
    this.gateNameInput = gateNameInput;
    this.gateNameLayout = gateNameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverToGateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own layout attributes are not turned into layout params until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverToGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so the returned view is
    // always the layout root.
    View root = inflater.inflate(R.layout.item_deliver_to_gate, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverToGateBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once instead of producing the missing-id message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.deliverIcon;
      ImageView deliverIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliverIcon == null) {
        break missingId;
      }

      // The id is deliverNameGate while the field is deliverName; a failure message reports the id
      // name.
      id = R.id.deliverNameGate;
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
      ConstraintLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // The edit text comes from editTextGate and its layout from inputGateName, so each field's
      // name does not match its id's.
      id = R.id.editTextGate;
      TextInputEditText gateNameInput = ViewBindings.findChildViewById(rootView, id);
      if (gateNameInput == null) {
        break missingId;
      }

      id = R.id.inputGateName;
      TextInputLayout gateNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gateNameLayout == null) {
        break missingId;
      }

      // container and the first argument are the same root object, cast twice.
      return new ItemDeliverToGateBinding((ConstraintLayout) rootView, container, deliverIcon,
          deliverName, deliverRadio, details, gateNameInput, gateNameLayout);
    }
    // Example: if detailsContainer is absent, the icon, name and radio lookups have already
    // succeeded, id holds R.id.detailsContainer, and the message ends in id/detailsContainer; the
    // two gate lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
