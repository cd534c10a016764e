/*
 * Holds typed references to the views of one cart product row layout. inflate creates the row and
 * calls bind, and bind also accepts a row view that was inflated elsewhere. Before building the
 * instance, bind checks eight child ids in order and throws a NullPointerException naming the
 * first one it cannot find. The layout field and rootView are the same ConstraintLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStoreCartProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view; no child lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productAdd;

  @NonNull
  public final TextView productDetails;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final CardView productImageContainer;

  @NonNull
  public final ImageView productMinus;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantity;

  private ItemStoreCartProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView price, @NonNull ImageView productAdd,
      @NonNull TextView productDetails, @NonNull ImageView productImage,
      @NonNull CardView productImageContainer, @NonNull ImageView productMinus,
      @NonNull TextView productName, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.layout = layout;
    this.price = price;
    this.productAdd = productAdd;
    this.productDetails = productDetails;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
    this.productMinus = productMinus;
    this.productName = productName;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from a container until one is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, if any, only shapes layout params,
    // and the explicit addView below attaches when requested. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_store_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCartProductBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // A missing view breaks out of this block carrying its id in id, which the code after the
    // block turns into the error message.
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productAdd;
      ImageView productAdd = ViewBindings.findChildViewById(rootView, id);
      if (productAdd == null) {
        break missingId;
      }

      id = R.id.productDetails;
      TextView productDetails = ViewBindings.findChildViewById(rootView, id);
      if (productDetails == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productImageContainer;
      CardView productImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (productImageContainer == null) {
        break missingId;
      }

      id = R.id.productMinus;
      ImageView productMinus = ViewBindings.findChildViewById(rootView, id);
      if (productMinus == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // This is the last check, so a missing quantity view is reported only when every earlier
      // view was found.
      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      return new ItemStoreCartProductBinding((ConstraintLayout) rootView, layout, price, productAdd,
          productDetails, productImage, productImageContainer, productMinus, productName,
          quantity);
    }
    // The last attempted id becomes a full resource name such as package:id/quantity for the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
