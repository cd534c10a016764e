/*
 * Binds the item_invoice layout to two TextViews: inflate creates the tree and bind fetches them
 * by ID, returning the binding or throwing with the name of the first ID not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbenex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.item_cost, not to an ID matching the field name.
   */
  @NonNull
  public final TextView costText;

  /**
   * Bound to R.id.item_name.
   */
  @NonNull
  public final TextView nameText;

  private ItemInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView costText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.costText = costText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Since id is updated before each lookup, the break path reports whichever view failed:
    // item_cost is checked first, then item_name.
    missingId: {
      id = R.id.item_cost;
      TextView costText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemInvoiceBinding((ConstraintLayout) rootView, costText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
