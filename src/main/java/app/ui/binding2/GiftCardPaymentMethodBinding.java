/*
 * Binds a gift-card payment-method row rooted in a LinearLayout: an available-credits text, an
 * error text, a ConstraintLayout container, a checkbox image, an icon, and a name container with
 * its text. The layout is inflated detached, added to the parent if asked, and then bind resolves
 * six children in a fixed order. giftCardLayout is not a separate child but the root itself, so
 * two fields point at one LinearLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftCardPaymentMethodBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as giftCardLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableCreditsTextView;

  @NonNull
  public final TextView cofeGiftCardErrorTextView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView giftCardCheckboxImageView;

  @NonNull
  public final LinearLayout giftCardLayout;

  @NonNull
  public final ImageView giftCardIcon;

  @NonNull
  public final LinearLayout giftCardNameContainer;

  @NonNull
  public final TextView giftCardTextView;

  /**
   * Private, so each instance comes from bind with every child checked.
   */
  private GiftCardPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableCreditsTextView, @NonNull TextView cofeGiftCardErrorTextView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView giftCardCheckboxImageView,
      @NonNull LinearLayout giftCardLayout, @NonNull ImageView giftCardIcon,
      @NonNull LinearLayout giftCardNameContainer, @NonNull TextView giftCardTextView) {
    this.rootView = rootView;
    this.availableCreditsTextView = availableCreditsTextView;
    this.cofeGiftCardErrorTextView = cofeGiftCardErrorTextView;
    this.containerLayout = containerLayout;
    this.giftCardCheckboxImageView = giftCardCheckboxImageView;
    this.giftCardLayout = giftCardLayout;
    this.giftCardIcon = giftCardIcon;
    this.giftCardNameContainer = giftCardNameContainer;
    this.giftCardTextView = giftCardTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with attachToParent false, the only pairing with no parent
    // that avoids calling addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_payment_method_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardPaymentMethodBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.availableCreditsTv;
      TextView availableCreditsTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditsTextView == null) {
        break missingId;
      }

      id = R.id.cofeGiftCardErrorTv;
      TextView cofeGiftCardErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (cofeGiftCardErrorTextView == null) {
        break missingId;
      }

      // Found by id among the root's children, so this ConstraintLayout is a different view from
      // the root LinearLayout.
      id = R.id.container;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.giftCardCheckbox;
      ImageView giftCardCheckboxImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardCheckboxImageView == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a LinearLayout, it throws
      // ClassCastException only when the four views above were found; otherwise the missing-view
      // error comes first.
      LinearLayout giftCardLayout = (LinearLayout) rootView;

      id = R.id.giftCardIcon;
      ImageView giftCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftCardIcon == null) {
        break missingId;
      }

      id = R.id.giftCardNameContainer;
      LinearLayout giftCardNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftCardNameContainer == null) {
        break missingId;
      }

      id = R.id.giftCardTv;
      TextView giftCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardTextView == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both casts yield the same reference.
      return new GiftCardPaymentMethodBinding((LinearLayout) rootView, availableCreditsTextView,
          cofeGiftCardErrorTextView, containerLayout, giftCardCheckboxImageView, giftCardLayout,
          giftCardIcon, giftCardNameContainer, giftCardTextView);
    }
    // For example, if only giftCardTv is absent, the other lookups succeed, id ends as giftCardTv,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
