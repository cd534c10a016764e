/*
 * Wraps R.layout.item_store_homepage_category_new, whose root is a CardView holding a name
 * TextView and a photo ImageView. inflate creates the tree and passes the root to bind. bind looks
 * up the two child ids in order and builds the instance. If one is absent, it throws with the
 * resource name of the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class StoreCategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final ImageView categoryPhotoIv;

  /**
   * Same object as root, taken by casting rather than by id, so it needs no lookup and can never
   * be reported missing.
   */
  @NonNull
  public final CardView categoryCardView;

  private StoreCategoryItemBinding(@NonNull CardView rootView, @NonNull TextView categoryNameTv,
      @NonNull ImageView categoryPhotoIv, @NonNull CardView categoryCardView) {
    this.root = rootView;
    this.categoryNameTv = categoryNameTv;
    this.categoryPhotoIv = categoryPhotoIv;
    this.categoryCardView = categoryCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static StoreCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens below only if asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_store_homepage_category_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCategoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If categoryNameTv is found but categoryPhotoIv is not, id is left at R.id.categoryPhotoIv
    // and the message names that entry.
    missingId: {
      id = R.id.categoryNameTv;
      TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.categoryPhotoIv;
      ImageView categoryPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryPhotoIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, if the root is not a
      // CardView.
      CardView categoryCardView = (CardView) rootView;

      return new StoreCategoryItemBinding((CardView) rootView, categoryNameTv, categoryPhotoIv,
          categoryCardView);
    }
    // Reached only by a break out of the block above, with id holding the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
