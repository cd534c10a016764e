/*
 * Binds the product_item4 layout into a holder of eight child views. These are a divider, a nested
 * ConstraintLayout, a CardView, an ImageView, three text views and a CofeTagView. Both inflate
 * overloads lead to bind, which resolves the children by id one after another. It returns a
 * complete binding, or throws with the first id it could not find. The only state is the set of
 * final fields assigned once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.solbenex.R;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinia.ui.widgets.tag.CofeTagView;

public final class ProductItem4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Declared as a plain View, so a view of any class carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout productDescriptionLayout;

  @NonNull
  public final TextView productDetail;

  @NonNull
  public final CardView productImage;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final CofeTagView tagView;

  private ProductItem4Binding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull ConstraintLayout productDescriptionLayout, @NonNull TextView productDetail,
      @NonNull CardView productImage, @NonNull ImageView productImageView,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull CofeTagView tagView) {
    this.root = root;
    this.divider = divider;
    this.productDescriptionLayout = productDescriptionLayout;
    this.productDetail = productDetail;
    this.productImage = productImage;
    this.productImageView = productImageView;
    this.productName = productName;
    this.productPrice = productPrice;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The returned root is detached and
    // has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the root take layout params suited to parent. The
    // optional addView below then attaches it, and both paths end in bind.
    View root = inflater.inflate(R.layout.product_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItem4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the order of the fields, so when several ids are missing the exception
      // reports the earliest one. For example, with both product_name and tag_view absent, it
      // names product_name.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.product_description_layout;
      ConstraintLayout productDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionLayout == null) {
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

      id = R.id.product_image_view;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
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

      id = R.id.tag_view;
      CofeTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Reached only once all eight locals are non-null. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ProductItem4Binding((ConstraintLayout) rootView, divider,
          productDescriptionLayout, productDetail, productImage, productImageView, productName,
          productPrice, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
