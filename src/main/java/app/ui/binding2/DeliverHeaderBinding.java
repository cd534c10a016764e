/*
 * Gives typed access to the item_deliver_header layout. Its one looked-up child is the address
 * text, and its root ConstraintLayout is also exposed as the container field. inflate builds the
 * tree and calls bind, which either returns the binding or throws naming the missing id.
 */
package app.ui.binding2;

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

public final class DeliverHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressHeadText;

  /**
   * Refers to the root itself, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout container;

  private DeliverHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressHeadText, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.addressHeadText = addressHeadText;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_deliver_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only one lookup can fail here, so any exception always names addressHeadText.
    missingId: {
      id = R.id.addressHeadText;
      TextView addressHeadText = ViewBindings.findChildViewById(rootView, id);
      if (addressHeadText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the container is the root view itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new DeliverHeaderBinding((ConstraintLayout) rootView, addressHeadText, container);
    }
    // Reached only after the address text lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
