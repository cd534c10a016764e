/*
 * Binds a card layout whose root CardView holds one image. inflate loads the layout and bind looks
 * up the image by ID, throwing with that ID's resource name if it is absent.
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

public final class GiftCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView giftCardImageView;

  /**
   * cardContainer refers to the same CardView as rootView and is filled by casting the root in
   * bind.
   */
  @NonNull
  public final CardView cardContainer;

  private GiftCardBinding(@NonNull CardView rootView, @NonNull ImageView giftCardImageView,
      @NonNull CardView cardContainer) {
    this.rootView = rootView;
    this.giftCardImageView = giftCardImageView;
    this.cardContainer = cardContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardBinding bind(@NonNull View rootView) {
    // There is only one lookup that can fail, so id is always R.id.giftCardImageIv when the throw
    // below is reached.
    int id;
    missingId: {
      id = R.id.giftCardImageIv;
      ImageView giftCardImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftCardImageView == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout's root is not a CardView.
      CardView cardContainer = (CardView) rootView;

      return new GiftCardBinding((CardView) rootView, giftCardImageView, cardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
