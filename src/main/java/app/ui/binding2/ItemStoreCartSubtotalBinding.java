/*
 * Binds the cart subtotal row, a ConstraintLayout root holding a divider view and two text views.
 * bind checks the three ids in order and throws, naming the first one not found. The inflate
 * overloads only create the tree and optionally attach it before calling bind.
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

public final class ItemStoreCartSubtotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as a plain View, so any view type in the layout satisfies it; bind reads it from the id
   * descriptioBottomLine.
   */
  @NonNull
  public final View descriptionBottomLine;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView value;

  private ItemStoreCartSubtotalBinding(@NonNull ConstraintLayout root,
      @NonNull View descriptionBottomLine, @NonNull TextView subtotal, @NonNull TextView value) {
    this.root = root;
    this.descriptionBottomLine = descriptionBottomLine;
    this.subtotal = subtotal;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStoreCartSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCartSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params, and the caller or a list
    // adapter attaches the row.
    View root = inflater.inflate(R.layout.item_store_cart_subtotal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCartSubtotalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The first check, so if this id is absent the message names descriptioBottomLine even when
      // the other two views are also absent.
      id = R.id.descriptioBottomLine;
      View descriptionBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBottomLine == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so a root of the wrong type shows up as
      // ClassCastException only when every child is present.
      return new ItemStoreCartSubtotalBinding((ConstraintLayout) rootView, descriptionBottomLine,
          subtotal, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
