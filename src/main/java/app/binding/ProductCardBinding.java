/*
 * Binds a card layout with a ConstraintLayout root to five typed child views: an image card, an
 * image, two text views and a CofeTagView. inflate builds the layout and hands the root to bind.
 * bind looks up the five ids in order, stops at the first missing one and throws a
 * NullPointerException naming it. An instance is built only when all five are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.telvinia.ui.widgets.tag.CofeTagView;

public final class ProductCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView productImageCard;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productPriceTextView;

  @NonNull
  public final CofeTagView tagView;

  /**
   * Several parameter names differ from the fields they fill: productImage fills productImageCard,
   * and productName and productPrice fill the two TextView fields. Assignment follows parameter
   * position, so the argument order in bind must match this list.
   */
  private ProductCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView productImage,
      @NonNull ImageView productImageView, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull CofeTagView tagView) {
    this.rootView = rootView;
    this.productImageCard = productImage;
    this.productImageView = productImageView;
    this.productNameTextView = productName;
    this.productPriceTextView = productPrice;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the return value stays the card root, and attaching by hand below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    int id;
    // If the image card and the image view are found but the name view is not, id holds
    // R.id.productNameTextView when the break lands, and that id is the one reported.
    missingId: {
      id = R.id.productImageCard;
      CardView productImageCard = ViewBindings.findChildViewById(rootView, id);
      if (productImageCard == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tagView;
      CofeTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast throws ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new ProductCardBinding((ConstraintLayout) rootView, productImageCard, productImageView,
          productNameTextView, productPriceTextView, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
