/*
 * Binds the views of a deliver-to-car row, including a custom InfoMessage view and a constraint
 * Group. bind looks up six required children in order, casting the ConstraintLayout root after the
 * first lookup. It builds the binding only when all six are present and otherwise throws a
 * NullPointerException naming the first missing ID. inflate creates the layout and always routes
 * it through bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.solbenex.R;
import com.solbenex.ui.views.InfoMessage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeliverToCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to the views it references,
   * so toggling it affects several widgets at once.
   */
  @NonNull
  public final Group actionGroup;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView carDescription;

  @NonNull
  public final ImageView deliverIcon;

  @NonNull
  public final TextView deliverName;

  @NonNull
  public final ImageView deliverRadioButton;

  @NonNull
  public final InfoMessage infoMessage;

  private DeliverToCarBinding(@NonNull ConstraintLayout rootView, @NonNull Group actionGroup,
      @NonNull ConstraintLayout layout, @NonNull TextView carDescription,
      @NonNull ImageView deliverIcon, @NonNull TextView deliverName,
      @NonNull ImageView deliverRadioButton, @NonNull InfoMessage infoMessage) {
    this.rootView = rootView;
    this.actionGroup = actionGroup;
    this.layout = layout;
    this.carDescription = carDescription;
    this.deliverIcon = deliverIcon;
    this.deliverName = deliverName;
    this.deliverRadioButton = deliverRadioButton;
    this.infoMessage = infoMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverToCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverToCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the inflated root. The parent still
    // supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_deliver_to_car_v2, parent, false);
    // Callers asking to attach must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverToCarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The group is searched before the root is cast. A missing group is therefore reported by
      // name even when the root is not a ConstraintLayout.
      id = R.id.actionGroup;
      Group actionGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionGroup == null) {
        break missingId;
      }

      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.carDescription;
      TextView carDescription = ViewBindings.findChildViewById(rootView, id);
      if (carDescription == null) {
        break missingId;
      }

      id = R.id.deliverIcon;
      ImageView deliverIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliverIcon == null) {
        break missingId;
      }

      id = R.id.deliverName;
      TextView deliverName = ViewBindings.findChildViewById(rootView, id);
      if (deliverName == null) {
        break missingId;
      }

      id = R.id.deliverRadioButton;
      ImageView deliverRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (deliverRadioButton == null) {
        break missingId;
      }

      // The ID is infoMessageView while the field is infoMessage, and the error message uses the
      // ID's name.
      id = R.id.infoMessageView;
      InfoMessage infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      // rootView and layout receive the same object.
      return new DeliverToCarBinding((ConstraintLayout) rootView, actionGroup, layout,
          carDescription, deliverIcon, deliverName, deliverRadioButton, infoMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
