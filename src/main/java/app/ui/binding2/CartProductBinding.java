/*
 * Gives a cart product row typed references to its buttons, image, image card and text views. The
 * inflate overloads build item_cart_product and pass the root to bind, which resolves eight
 * children by id and stops at the first absent one. On success each field is non-null and layout
 * aliases the root. On failure bind throws a NullPointerException carrying the missing id's
 * resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView subscriptionTextView;

  private CartProductBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView addButton, @NonNull TextView details, @NonNull ImageView productImage,
      @NonNull CardView imageContainer, @NonNull ImageView minusButton, @NonNull TextView name,
      @NonNull TextView quantity, @NonNull TextView subscriptionTextView) {
    this.rootView = rootView;
    this.layout = layout;
    this.addButton = addButton;
    this.details = details;
    this.productImage = productImage;
    this.imageContainer = imageContainer;
    this.minusButton = minusButton;
    this.name = name;
    this.quantity = quantity;
    this.subscriptionTextView = subscriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are not turned into params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_product, parent, false);
    // Adding the view here, instead of inflating with attachToRoot true, keeps root as the
    // inflated row that bind needs; the attached form of inflate would return the parent. parent
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.productAdd;
      // findChildViewById searches below the root for the id and returns null when nothing in this
      // tree carries it; each null result breaks out with id still set to the id just tried.
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.productDetails;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productImageContainer;
      // The result is assigned to CardView through a generic cast, so a view of another type under
      // this id throws ClassCastException rather than breaking out.
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.productMinus;
      ImageView minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.subscriptionTextView;
      TextView subscriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTextView == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already stored in layout, so both
      // fields end up identical.
      return new CartProductBinding((ConstraintLayout) rootView, layout, addButton, details,
          productImage, imageContainer, minusButton, name, quantity, subscriptionTextView);
    }
    // Example: if productAdd through productName are found but quantity is not, id equals
    // R.id.quantity and the message names that resource, whether or not subscriptionTextView
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
