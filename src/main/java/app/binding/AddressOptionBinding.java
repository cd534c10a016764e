/*
 * Binds the address_option layout to a holder with the attribute name text and the selector radio
 * button. Its root ConstraintLayout is exposed a second time as addressContainer. The inflate
 * methods build the tree and pass its root to bind, which checks each required child by id before
 * it constructs the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class AddressOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final TextView attributeName;

  @NonNull
  public final RadioButton selectorRadioButton;

  private AddressOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressContainer, @NonNull TextView attributeName,
      @NonNull RadioButton selectorRadioButton) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.attributeName = attributeName;
    this.selectorRadioButton = selectorRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching is done with addView.
    // So bind receives the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.address_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The root is cast at the very start of this block, before any lookup. A root of another type
    // therefore fails with ClassCastException before any missing child can be reported.
    missingId: {
      // The root layout itself serves as the address container.
      ConstraintLayout addressContainer = (ConstraintLayout) rootView;

      id = R.id.attribute_name;
      TextView attributeName = ViewBindings.findChildViewById(rootView, id);
      if (attributeName == null) {
        break missingId;
      }

      id = R.id.selector_radio_button;
      RadioButton selectorRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectorRadioButton == null) {
        break missingId;
      }

      // rootView and addressContainer are the same object, so getRoot() and addressContainer
      // return one view.
      return new AddressOptionBinding((ConstraintLayout) rootView, addressContainer,
          attributeName, selectorRadioButton);
    }
    // getResourceName returns the full package:type/entry form of id, and that becomes the end of
    // the exception message. For example, if only the radio button is absent, the
    // selector_radio_button entry is what appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
