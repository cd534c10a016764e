/*
 * Binds the product_info layout, with its add-to-cart, notify, share and favourite controls, to
 * typed view references. inflate builds the tree and delegates to bind. bind finds thirteen
 * required children by ID, in the same order the fields are declared, and throws a
 * NullPointerException naming the first one absent. The root must be a ConstraintLayout; it is
 * held privately and returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.solbenex.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addCartButton;

  @NonNull
  public final ImageView favouriteImageView;

  @NonNull
  public final ConstraintLayout infoContainer;

  /**
   * layoutButton and addCartButton are separate lookups, so removing the button from the layout
   * fails bind even if its container remains.
   */
  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final Button notifyButton;

  @NonNull
  public final TextView productDetail;

  /**
   * This is a CardView, while productImageView below is the ImageView. ProductCard2Binding uses
   * the same two names with the types swapped.
   */
  @NonNull
  public final CardView productImage;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ConstraintLayout shareContainer;

  /**
   * Looked up as a plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View titleDivider;

  /**
   * The constructor is private, so instances come only from bind, which null-checks each child
   * first.
   */
  private ProductInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button addCartButton,
      @NonNull ImageView favouriteImageView, @NonNull ConstraintLayout infoContainer,
      @NonNull ConstraintLayout layoutButton, @NonNull Button notifyButton,
      @NonNull TextView productDetail, @NonNull CardView productImage,
      @NonNull ImageView productImageView, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull ImageButton shareButton,
      @NonNull ConstraintLayout shareContainer, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.addCartButton = addCartButton;
    this.favouriteImageView = favouriteImageView;
    this.infoContainer = infoContainer;
    this.layoutButton = layoutButton;
    this.notifyButton = notifyButton;
    this.productDetail = productDetail;
    this.productImage = productImage;
    this.productImageView = productImageView;
    this.productName = productName;
    this.productPrice = productPrice;
    this.shareButton = shareButton;
    this.shareContainer = shareContainer;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attaching is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block exits at the first null lookup, and id still holds that lookup's ID.
    // Example: if productName is absent, the eight earlier lookups succeed, id is
    // R.id.productName, and the message ends with its resource name.
    missingId: {
      id = R.id.addCartButton;
      Button addCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addCartButton == null) {
        break missingId;
      }

      id = R.id.favouriteImageView;
      ImageView favouriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteImageView == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.notifyButton;
      Button notifyButton = ViewBindings.findChildViewById(rootView, id);
      if (notifyButton == null) {
        break missingId;
      }

      id = R.id.productDetail;
      TextView productDetail = ViewBindings.findChildViewById(rootView, id);
      if (productDetail == null) {
        break missingId;
      }

      id = R.id.productImage;
      // The result is cast to CardView, so an ImageView under this ID throws ClassCastException
      // instead of the missing-view error. The same cast applies at every lookup.
      CardView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Arguments must match the constructor's order. productImage and productImageView, and the
      // three ConstraintLayouts, are easy to swap without a compile error.
      return new ProductInfoBinding((ConstraintLayout) rootView, addCartButton, favouriteImageView,
          infoContainer, layoutButton, notifyButton, productDetail, productImage, productImageView,
          productName, productPrice, shareButton, shareContainer, titleDivider);
    }
    // getResourceName turns the failing ID into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
