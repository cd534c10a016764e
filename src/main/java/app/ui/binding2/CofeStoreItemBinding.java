/*
 * Wraps the store item card layout. inflate builds the layout and passes its root to bind, which
 * finds the single image child and returns a binding whose root is the card itself.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.solbenex.helpers.image.ResizableImageView;

public final class CofeStoreItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ResizableImageView cofeStoreImage;

  /**
   * Same object as rootView: the card is the layout root, not a child of it.
   */
  @NonNull
  public final CardView cardView;

  private CofeStoreItemBinding(@NonNull CardView rootView, @NonNull ResizableImageView cofeStoreImage,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cofeStoreImage = cofeStoreImage;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CofeStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CofeStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new card rather than the parent. Attaching, if
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cofe_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CofeStoreItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // If the image child is absent, the break leaves id at R.id.cofeStoreImage, and the exception
    // below names it.
    missingId: {
      id = R.id.cofeStoreImage;
      ResizableImageView cofeStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (cofeStoreImage == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup, because findChildViewById searches only below
      // rootView and never matches rootView itself. A root that is not a CardView throws
      // ClassCastException.
      CardView cardView = (CardView) rootView;

      return new CofeStoreItemBinding((CardView) rootView, cofeStoreImage, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
