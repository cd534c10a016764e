/*
 * Binds the item_card layout's six child views: text for brand, number and expiry title and value,
 * plus a card icon and a delete icon. inflate inflates item_card and passes its root to bind,
 * which checks each id in order and throws naming the first missing one. Otherwise it builds the
 * binding through the private constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

/**
 * Only bind creates instances, so every field refers to a view that was found.
 */
public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardBrand;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView expiryDateTitle;

  @NonNull
  public final TextView expiryDateValue;

  private ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardBrand,
      @NonNull ImageView cardIcon, @NonNull TextView cardNumber, @NonNull ImageView deleteIcon,
      @NonNull TextView expiryDateTitle, @NonNull TextView expiryDateValue) {
    this.rootView = rootView;
    this.cardBrand = cardBrand;
    this.cardIcon = cardIcon;
    this.cardNumber = cardNumber;
    this.deleteIcon = deleteIcon;
    this.expiryDateTitle = expiryDateTitle;
    this.expiryDateValue = expiryDateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's own layout attributes are not turned into layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardBrand;
      TextView cardBrand = ViewBindings.findChildViewById(rootView, id);
      if (cardBrand == null) {
        break missingId;
      }

      // Several ids carry suffixes the fields drop, for example cardIconIv feeds cardIcon; errors
      // name the id, not the field.
      id = R.id.cardIconIv;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.deleteIconIv;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.expiryDateTitleTv;
      TextView expiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTitle == null) {
        break missingId;
      }

      id = R.id.expiryDateValueTv;
      TextView expiryDateValue = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemCardBinding((ConstraintLayout) rootView, cardBrand, cardIcon, cardNumber,
          deleteIcon, expiryDateTitle, expiryDateValue);
    }
    // Example: if cardBrand, cardIconIv and cardNumber are found but deleteIconIv is not, id holds
    // R.id.deleteIconIv and the message ends in id/deleteIconIv; the two expiry lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
