/*
 * Binds the attribute layout. Its ConstraintLayout root also serves as the address container, and
 * it has one required child, looked up as attribute_spinner and typed as TextView. bind checks
 * that child and throws a NullPointerException naming the id if it is absent; inflate only builds
 * the tree and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class AttributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final TextView attributeSpinner;

  private AttributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressContainer, @NonNull TextView attributeSpinner) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.attributeSpinner = attributeSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // There is only one lookup, so the block can only be left with id equal to attribute_spinner.
    missingId: {
      // The root layout itself serves as the address container.
      ConstraintLayout addressContainer = (ConstraintLayout) rootView;

      id = R.id.attribute_spinner;
      TextView attributeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (attributeSpinner == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as addressContainer, so both fields
      // refer to one view.
      return new AttributeBinding((ConstraintLayout) rootView, addressContainer,
          attributeSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
