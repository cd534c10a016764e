/*
 * Binds a store homepage category card: a CardView root with a name text and a photo. The card
 * field and getRoot return the root itself. inflate builds the item_store_homepage_category layout
 * and passes its root to bind. bind finds the text and photo in order and throws a
 * NullPointerException that names the first id it cannot find.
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

public final class ItemStoreHomepageCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView categoryPhoto;

  /**
   * This is the same view as rootView; bind casts the root rather than looking up a child.
   */
  @NonNull
  public final CardView card;

  private ItemStoreHomepageCategoryBinding(@NonNull CardView rootView,
      @NonNull TextView categoryName, @NonNull ImageView categoryPhoto, @NonNull CardView card) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.categoryPhoto = categoryPhoto;
    this.card = card;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreHomepageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreHomepageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so the inflater can use parent only for layout params.
    View root = inflater.inflate(R.layout.item_store_homepage_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreHomepageCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // categoryNameTv is checked before categoryPhotoIv; when the name is missing, the photo is
      // never looked up.
      id = R.id.categoryNameTv;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.categoryPhotoIv;
      ImageView categoryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (categoryPhoto == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a missing child is reported before a wrong root
      // type would cause a ClassCastException.
      CardView card = (CardView) rootView;

      return new ItemStoreHomepageCategoryBinding((CardView) rootView, categoryName, categoryPhoto,
          card);
    }
    // id holds the failed lookup. For example, if only categoryPhotoIv is absent, the message
    // names categoryPhotoIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
