/*
 * Gives typed access to the item_store_checkout_product_image layout: a ConstraintLayout root
 * containing a CardView and an ImageView. inflate builds the tree, optionally adds it to a parent
 * and passes it to bind. bind finds both children by id, casts the root, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoreCheckoutProductImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A CardView child, distinct from the ConstraintLayout root.
   */
  @NonNull
  public final CardView productImageContainer;

  @NonNull
  public final ImageView productImageIv;

  private StoreCheckoutProductImageBinding(@NonNull ConstraintLayout root,
      @NonNull CardView productImageContainer, @NonNull ImageView productImageIv) {
    this.root = root;
    this.productImageContainer = productImageContainer;
    this.productImageIv = productImageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StoreCheckoutProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCheckoutProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the item root, not the parent; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_store_checkout_product_image, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCheckoutProductImageBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the missing id here.
    int id;
    missingId: {
      id = R.id.productImageContainer;
      CardView productImageContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (productImageContainer == null) {
        break missingId;
      }

      id = R.id.productImageIv;
      ImageView productImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImageIv == null) {
        break missingId;
      }

      // The root is cast only after both children are found.
      return new StoreCheckoutProductImageBinding((ConstraintLayout) rootView,
          productImageContainer, productImageIv);
    }
    // If productImageContainer is missing, productImageIv is never looked up and the message names
    // productImageContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
