/*
 * Gives typed access to the views of the item_cofe_store_product layout, whose root is a CardView.
 * inflate creates the tree, optionally adds it to a parent and hands it to bind. bind resolves
 * nine children by id in a fixed order and builds the binding, or throws a NullPointerException
 * naming the first id it cannot find. The root card is exposed both through getRoot and through
 * the public cardView field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CofeStoreProductBinding implements ViewBinding {
  /**
   * Same CardView instance as cardView, since bind casts rootView for both.
   */
  @NonNull
  private final CardView root;

  /**
   * A separate CardView nested inside the root, found under the cardViewInnerProductContainer id.
   */
  @NonNull
  public final CardView innerProductContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView oldProductPrice;

  @NonNull
  public final LinearLayout otherInfoContainer;

  @NonNull
  public final ImageView overlaySoldOutIv;

  @NonNull
  public final TextView productDiscountValue;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView soldOutTv;

  private CofeStoreProductBinding(@NonNull CardView root, @NonNull CardView innerProductContainer,
      @NonNull CardView cardView, @NonNull TextView oldProductPrice,
      @NonNull LinearLayout otherInfoContainer, @NonNull ImageView overlaySoldOutIv,
      @NonNull TextView productDiscountValue, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPrice, @NonNull TextView soldOutTv) {
    this.root = root;
    this.innerProductContainer = innerProductContainer;
    this.cardView = cardView;
    this.oldProductPrice = oldProductPrice;
    this.otherInfoContainer = otherInfoContainer;
    this.overlaySoldOutIv = overlaySoldOutIv;
    this.productDiscountValue = productDiscountValue;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.soldOutTv = soldOutTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CofeStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CofeStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_cofe_store_product, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CofeStoreProductBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can report which view was missing.
    int id;
    missingId: {
      id = R.id.cardViewInnerProductContainer;
      CardView innerProductContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (innerProductContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a CardView throws
      // ClassCastException instead of the missing-view message.
      CardView cardView = (CardView) rootView;

      id = R.id.oldProductPrice;
      // A view under this id that is not a TextView makes the cast throw ClassCastException.
      TextView oldProductPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldProductPrice == null) {
        break missingId;
      }

      id = R.id.otherInfoContainer;
      LinearLayout otherInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherInfoContainer == null) {
        break missingId;
      }

      id = R.id.overlaySoldOutIv;
      ImageView overlaySoldOutIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (overlaySoldOutIv == null) {
        break missingId;
      }

      id = R.id.productDiscountValue;
      TextView productDiscountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productDiscountValue == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.soldOutTv;
      TextView soldOutTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (soldOutTv == null) {
        break missingId;
      }

      // rootView is cast again for the private root, so root and cardView are the same object.
      return new CofeStoreProductBinding((CardView) rootView, innerProductContainer, cardView,
          oldProductPrice, otherInfoContainer, overlaySoldOutIv, productDiscountValue, productImage,
          productName, productPrice, soldOutTv);
    }
    // Reached only through a break; id is the first lookup above that returned null, for example
    // productPrice when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
