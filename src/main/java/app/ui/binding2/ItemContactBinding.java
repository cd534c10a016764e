/*
 * Binds a contact list item whose ConstraintLayout root holds an image, a label and a divider.
 * inflate builds the item_contact layout and passes its root to bind. bind finds the three
 * children in order and throws a NullPointerException that names the first id it cannot find. All
 * fields are final once constructed.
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

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final TextView label;

  /**
   * The divider is typed as a plain View under the id view2, so any view type in the layout
   * satisfies this lookup.
   */
  @NonNull
  public final View divider;

  private ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contactImage,
      @NonNull TextView label, @NonNull View divider) {
    this.rootView = rootView;
    this.contactImage = contactImage;
    this.label = label;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; when attachToParent is true, the view is added to
    // parent on the next lines instead.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The order is contactImageView, then labelTextView, then view2; a missing earlier id hides
      // any later ones.
      id = R.id.contactImageView;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.view2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so a wrong root type fails with a
      // ClassCastException only when every child exists.
      return new ItemContactBinding((ConstraintLayout) rootView, contactImage, label, divider);
    }
    // id holds the failed lookup. For example, if labelTextView is missing, view2 is never
    // searched and the message names labelTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
