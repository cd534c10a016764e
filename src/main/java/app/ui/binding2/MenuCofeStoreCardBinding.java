/*
 * Wraps the item_menu_cofe_store_card layout: a CardView root holding one ResizableImageView.
 * inflate builds the tree, optionally adds it to a parent and passes it to bind, which finds the
 * image by id and throws a NullPointerException naming storeIv if it is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.solbenex.R;
import com.solbenex.helpers.image.ResizableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuCofeStoreCardBinding implements ViewBinding {
  /**
   * Same object as cardView, since both come from the one root view.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ResizableImageView storeImage;

  private MenuCofeStoreCardBinding(@NonNull CardView root, @NonNull CardView cardView,
      @NonNull ResizableImageView storeImage) {
    this.root = root;
    this.cardView = cardView;
    this.storeImage = storeImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static MenuCofeStoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCofeStoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the card root, not the parent, reaches bind; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_cofe_store_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCofeStoreCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is first assigned below, and the only break follows that assignment, so the code after
      // the block always has an id to name.
      CardView cardView = (CardView) rootView;

      id = R.id.storeIv;
      ResizableImageView storeImage =
          (ResizableImageView) ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      return new MenuCofeStoreCardBinding((CardView) rootView, cardView, storeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
