/*
 * Binds the gift-card collection item layout. inflate builds R.layout.collection_item_gift_card,
 * and bind looks up the single image child by R.id.giftCardImageIv and wraps it with the CardView
 * root. The root fills both the private rootView and the public cardView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class CollectionItemGiftCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView giftCardImage;

  /**
   * Takes giftCardImage before cardView, unlike the field order, so callers must follow this
   * parameter list.
   */
  private CollectionItemGiftCardBinding(@NonNull CardView rootView,
      @NonNull ImageView giftCardImage, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.giftCardImage = giftCardImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionItemGiftCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The field is giftCardImage, but the id looked up is giftCardImageIv; if it is missing, the
      // exception below names that id.
      id = R.id.giftCardImageIv;
      ImageView giftCardImage = ViewBindings.findChildViewById(rootView, id);
      if (giftCardImage == null) {
        break missingId;
      }

      // The root also serves as cardView; a root of another type fails this cast with a
      // ClassCastException.
      CardView cardView = (CardView) rootView;

      return new CollectionItemGiftCardBinding((CardView) rootView, giftCardImage, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CollectionItemGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_item_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
