package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;
import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Binding for the store cart product item; all view fields are resolved once in bind() and never
 * reassigned.
 */
public final class ItemStoreCartProductBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final ConstraintLayout layout;

  @m0_2
  public final TextView price;

  @m0_2
  public final ImageView productAdd;

  @m0_2
  public final TextView productDetails;

  @m0_2
  public final ImageView productImage;

  @m0_2
  public final CardView productImageContainer;

  @m0_2
  public final ImageView productMinus;

  @m0_2
  public final TextView productName;

  @m0_2
  public final TextView quantity;

  private ItemStoreCartProductBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 ConstraintLayout layout, @m0_2 TextView price, @m0_2 ImageView productAdd,
      @m0_2 TextView productDetails, @m0_2 ImageView productImage,
      @m0_2 CardView productImageContainer, @m0_2 ImageView productMinus,
      @m0_2 TextView productName, @m0_2 TextView quantity) {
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
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemStoreCartProductBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemStoreCartProductBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root's layout params come from parent while
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.item_store_cart_product, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; passing true with a null parent
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID in a fixed order; the first one not found ends the search,
   * and its ID names the failure.
   */
  @m0_2
  public static ItemStoreCartProductBinding bind(@m0_2 View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // The root itself is the layout field, so layout and rootView always refer to the same view.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.price;
      TextView price = d_2.a(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productAdd;
      ImageView productAdd = d_2.a(rootView, id);
      if (productAdd == null) {
        break missingId;
      }

      id = R.id.productDetails;
      TextView productDetails = d_2.a(rootView, id);
      if (productDetails == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = d_2.a(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productImageContainer;
      CardView productImageContainer = d_2.a(rootView, id);
      if (productImageContainer == null) {
        break missingId;
      }

      id = R.id.productMinus;
      ImageView productMinus = d_2.a(rootView, id);
      if (productMinus == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = d_2.a(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = d_2.a(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      return new ItemStoreCartProductBinding((ConstraintLayout) rootView, layout, price, productAdd,
          productDetails, productImage, productImageContainer, productMinus, productName,
          quantity);
    }
    // id still holds the ID of the child that was not found, because it is assigned just before
    // each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
