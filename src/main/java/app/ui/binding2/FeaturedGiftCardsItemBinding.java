/*
 * Binds the featured gift-card item layout. inflate builds
 * R.layout.template_featured_gift_cards_item_view, and bind finds featuredIv and
 * vendorLogoContainer under a LinearLayout root. If either is missing, bind throws a
 * NullPointerException with the resource name of whichever is missing first.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class FeaturedGiftCardsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView featuredIv;

  @NonNull
  public final CardView vendorLogoContainer;

  private FeaturedGiftCardsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView featuredIv, @NonNull CardView vendorLogoContainer) {
    this.rootView = rootView;
    this.featuredIv = featuredIv;
    this.vendorLogoContainer = vendorLogoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedGiftCardsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // featuredIv is checked before vendorLogoContainer, so if both are missing the message names
      // featuredIv.
      id = R.id.featuredIv;
      ImageView featuredIv = ViewBindings.findChildViewById(rootView, id);
      if (featuredIv == null) {
        break missingId;
      }

      id = R.id.vendorLogoContainer;
      CardView vendorLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogoContainer == null) {
        break missingId;
      }

      // The root is only cast and kept as rootView; a root that is not a LinearLayout throws a
      // ClassCastException here even when both children were found.
      return new FeaturedGiftCardsItemBinding((LinearLayout) rootView, featuredIv,
          vendorLogoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeaturedGiftCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedGiftCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item's own LinearLayout root; parent, which
    // may be null, only supplies layout params.
    View root = inflater.inflate(R.layout.template_featured_gift_cards_item_view, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
