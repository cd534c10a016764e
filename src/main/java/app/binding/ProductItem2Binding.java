/*
 * Binds the product_item_2 layout. inflate builds it under an optional parent, and bind looks up
 * six child views by ID in the order add_cart_button, product_detail, product_image, product_name,
 * product_price, title_divider. A missing view stops the lookup at that point and raises a
 * NullPointerException naming it. Otherwise bind returns a binding whose ConstraintLayout root and
 * six views are all non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductItem2Binding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only generic View calls such as listeners and visibility are
   * available through it without a cast.
   */
  @androidx.annotation.NonNull
  public final View addCartButton;

  @androidx.annotation.NonNull
  public final TextView productDetail;

  /**
   * A CardView container, not an ImageView. Whatever sits inside it is not bound by this class.
   */
  @androidx.annotation.NonNull
  public final CardView productImage;

  @androidx.annotation.NonNull
  public final TextView productName;

  @androidx.annotation.NonNull
  public final TextView productPrice;

  /**
   * Also a plain View, found by ID like the others, so the layout must contain it for bind to
   * succeed.
   */
  @androidx.annotation.NonNull
  public final View titleDivider;

  private ProductItem2Binding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull View addCartButton,
      @androidx.annotation.NonNull TextView productDetail, @androidx.annotation.NonNull CardView productImage,
      @androidx.annotation.NonNull TextView productName, @androidx.annotation.NonNull TextView productPrice,
      @androidx.annotation.NonNull View titleDivider) {
    this.rootView = rootView;
    this.addCartButton = addCartButton;
    this.productDetail = productDetail;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.titleDivider = titleDivider;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ProductItem2Binding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Same labeled-block pattern: a null lookup breaks out with id still set to the missing view's
    // ID.
    missingId: {
      id = R.id.add_cart_button;
      View addCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addCartButton == null) {
        break missingId;
      }

      id = R.id.product_detail;
      TextView productDetail = ViewBindings.findChildViewById(rootView, id);
      if (productDetail == null) {
        break missingId;
      }

      id = R.id.product_image;
      CardView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all six children were found.
      return new ProductItem2Binding((ConstraintLayout) rootView, addCartButton, productDetail,
          productImage, productName, productPrice, titleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static ProductItem2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ProductItem2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. A true attachToParent needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.product_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
