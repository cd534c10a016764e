/*
 * Binds a layout whose root is a CardView containing a header photo ImageView, and exposes that
 * root both as rootView and as headerCard. bind finds the single image child or throws, naming it.
 * inflate creates the item_store_homepage_header layout and delegates to bind.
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

public final class StoreHomepageHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root, since bind casts rootView rather than searching for a child card.
   */
  @NonNull
  public final CardView headerCard;

  @NonNull
  public final ImageView headerPhotoIv;

  private StoreHomepageHeaderBinding(@NonNull CardView rootView, @NonNull CardView headerCard,
      @NonNull ImageView headerPhotoIv) {
    this.rootView = rootView;
    this.headerCard = headerCard;
    this.headerPhotoIv = headerPhotoIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.item_store_homepage_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreHomepageHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerPhotoIv;
      ImageView headerPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (headerPhotoIv == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing headerPhotoIv is reported before a
      // non-CardView root throws ClassCastException.
      CardView headerCard = (CardView) rootView;

      return new StoreHomepageHeaderBinding((CardView) rootView, headerCard, headerPhotoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
