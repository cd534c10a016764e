/*
 * Binds a screen layout rooted in a ConstraintLayout with a MaterialToolbar, title, description
 * and amount texts, a gift-card image, a LinearLayout and a MaterialButton. inflate builds the
 * hierarchy and passes it to bind. bind looks up seven children in a fixed order and stops at the
 * first one missing. container is the root itself, so the binding stores the root under two names.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftCardRedeemSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final LinearLayout cardViewOuter;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView giftCardImageView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialToolbar redeemSuccessToolbar;

  @NonNull
  public final TextView titleTextView;

  /**
   * Called only by bind once every lookup is non-null, so the non-null annotations hold for all
   * eight fields.
   */
  private GiftCardRedeemSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull LinearLayout cardViewOuter,
      @NonNull TextView descriptionTextView, @NonNull ImageView giftCardImageView,
      @NonNull MaterialButton primaryButton, @NonNull ConstraintLayout container,
      @NonNull MaterialToolbar redeemSuccessToolbar, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.cardViewOuter = cardViewOuter;
    this.descriptionTextView = descriptionTextView;
    this.giftCardImageView = giftCardImageView;
    this.primaryButton = primaryButton;
    this.container = container;
    this.redeemSuccessToolbar = redeemSuccessToolbar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params in the root's XML are not applied from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_gift_card_redeem_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardRedeemSuccessBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      // Assigned as a LinearLayout, so a different view class under card_view_outer throws
      // ClassCastException here rather than reaching the missing-view error.
      id = R.id.card_view_outer;
      LinearLayout cardViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOuter == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.giftCardImageView;
      ImageView giftCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardImageView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      // A MaterialButton is required here; a plain Button under this id fails the assignment with
      // ClassCastException.
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // container is the root cast again; it runs after five lookups, so a missing earlier view is
      // reported before a wrong root type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The toolbar is required like every other child, and its absence stops binding with the
      // same error.
      id = R.id.redeemSuccessToolbar;
      MaterialToolbar redeemSuccessToolbar = ViewBindings.findChildViewById(rootView, id);
      if (redeemSuccessToolbar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, which gives the same object as container.
      return new GiftCardRedeemSuccessBinding((ConstraintLayout) rootView, amountTextView,
          cardViewOuter, descriptionTextView, giftCardImageView, primaryButton, container,
          redeemSuccessToolbar, titleTextView);
    }
    // For example, with everything present except titleTextView, id is titleTextView when the
    // block exits, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
