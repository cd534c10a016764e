/*
 * Binds a gift card item layout whose LinearLayout root holds an image and a vendor logo card.
 * Both inflate overloads inflate the layout and pass the root to bind. bind casts the root, looks
 * up the two children by id and throws with the missing id's resource name if either is absent.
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

public final class TemplateGiftCardItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind fills it with the root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout giftCardContainer;

  @NonNull
  public final ImageView giftCardIv;

  @NonNull
  public final CardView vendorLogoContainer;

  private TemplateGiftCardItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout giftCardContainer, @NonNull ImageView giftCardIv,
      @NonNull CardView vendorLogoContainer) {
    this.rootView = rootView;
    this.giftCardContainer = giftCardContainer;
    this.giftCardIv = giftCardIv;
    this.vendorLogoContainer = vendorLogoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateGiftCardItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateGiftCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.template_gift_card_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateGiftCardItemViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the message after the block can name it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails with ClassCastException rather
      // than the missing-id message.
      LinearLayout giftCardContainer = (LinearLayout) rootView;

      // The field is named giftCardIv but is looked up under the id giftCardIv.
      id = R.id.giftCardIv;
      ImageView giftCardIv = ViewBindings.findChildViewById(rootView, id);
      if (giftCardIv == null) {
        break missingId;
      }

      id = R.id.vendorLogoContainer;
      CardView vendorLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogoContainer == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; the root is cast again for the rootView
      // argument.
      return new TemplateGiftCardItemViewBinding((LinearLayout) rootView, giftCardContainer,
          giftCardIv, vendorLogoContainer);
    }
    // Reached only through a break; the first missing id's resource name ends up in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
