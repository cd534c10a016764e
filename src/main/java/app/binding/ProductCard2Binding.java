/*
 * Binds the product_card2 layout to typed view references. inflate builds the view tree from the
 * layout resource and passes it to bind. bind finds each required child by ID and wraps the root
 * and children in an immutable holder. Callers either inflate a new card or bind an existing tree.
 * They then reach the children through the public final fields and the whole tree through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.solbenex.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductCard2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productBrandTextView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final CardView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productPriceTextView;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private ProductCard2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productBrandTextView, @NonNull ImageView productImage,
      @NonNull CardView productImageView, @NonNull TextView productNameTextView,
      @NonNull TextView productPriceTextView) {
    this.rootView = rootView;
    this.productBrandTextView = productBrandTextView;
    this.productImage = productImage;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.productPriceTextView = productPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters suited to parent
    // without adding the view. Attaching is done separately below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.product_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCard2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block exits at the first null lookup, and id still holds that lookup's ID for
    // the message below. Example: if productImage is absent, the productBrandTextView lookup
    // succeeds, id is R.id.productImage, and the message ends with its resource name in the form
    // package:id/productImage.
    missingId: {
      id = R.id.productBrandTextView;
      TextView productBrandTextView = ViewBindings.findChildViewById(rootView, id);
      if (productBrandTextView == null) {
        break missingId;
      }

      id = R.id.productImage;
      // findChildViewById casts its result to the declared type, so a view of another class under
      // this ID throws ClassCastException here instead of being reported as missing.
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productImageView;
      CardView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.productPriceTextView;
      TextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ProductCard2Binding((ConstraintLayout) rootView, productBrandTextView,
          productImage, productImageView, productNameTextView, productPriceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
