/*
 * Gives the item_add_credit_card view tree typed references to its checkbox, icon and text. Either
 * inflate overload builds the tree and hands its root to bind. bind resolves three children by id
 * in a fixed order and returns a filled binding, or throws naming the first id it could not find.
 * The layout field and getRoot share that same root object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView creditCheckbox;

  @NonNull
  public final ImageView creditIcon;

  @NonNull
  public final TextView creditText;

  private AddCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView creditCheckbox,
      @NonNull ImageView creditIcon, @NonNull TextView creditText) {
    this.rootView = rootView;
    this.layout = layout;
    this.creditCheckbox = creditCheckbox;
    this.creditIcon = creditIcon;
    this.creditText = creditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view. The view is added by hand below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCreditCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a ConstraintLayout, before any child
      // lookup runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.creditCheckbox;
      ImageView creditCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (creditCheckbox == null) {
        break missingId;
      }

      id = R.id.creditIconIv;
      ImageView creditIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditIcon == null) {
        break missingId;
      }

      id = R.id.creditTv;
      TextView creditText = ViewBindings.findChildViewById(rootView, id);
      if (creditText == null) {
        break missingId;
      }

      return new AddCreditCardBinding((ConstraintLayout) rootView, layout, creditCheckbox,
          creditIcon, creditText);
    }
    // Example: with creditCheckbox present but creditIconIv absent, id still holds
    // R.id.creditIconIv here. The message reports that resource's full name even if creditTv is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
