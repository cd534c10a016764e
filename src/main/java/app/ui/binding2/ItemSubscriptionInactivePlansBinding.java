/*
 * Binds one subscription plan card. The card shows a badge, title, description, price and
 * included-features text, a divider, and a radio button for selection. The root is a
 * MaterialCardView, and the card field is that same root. bind looks up the seven children in a
 * fixed order and throws, naming the first absent one, so a returned binding has every field set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSubscriptionInactivePlansBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView badgeText;

  /**
   * The same object as the root: bind casts the root instead of looking up a child, so card and
   * getRoot() are one view.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView descriptionText;

  /**
   * Typed only as View, since nothing beyond the base class is needed for this divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView priceText;

  /**
   * The plan's selector, found under selectorRadioButton; selection state lives on this widget.
   */
  @NonNull
  public final RadioButton selectorRadio;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView whatsIncludedText;

  private ItemSubscriptionInactivePlansBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView badgeText, @NonNull MaterialCardView card,
      @NonNull TextView descriptionText, @NonNull View divider, @NonNull TextView priceText,
      @NonNull RadioButton selectorRadio, @NonNull TextView titleText,
      @NonNull TextView whatsIncludedText) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.card = card;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.priceText = priceText;
    this.selectorRadio = selectorRadio;
    this.titleText = titleText;
    this.whatsIncludedText = whatsIncludedText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionInactivePlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionInactivePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_subscription_inactive_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionInactivePlansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it holds the id of the missing view for
    // the message below.
    missingId: {
      id = R.id.badgeTextView;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException, before the later lookups run.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.descriptionTextView;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.itemDividerView;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.selectorRadioButton;
      RadioButton selectorRadio = ViewBindings.findChildViewById(rootView, id);
      if (selectorRadio == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.whatsIncludedTextView;
      TextView whatsIncludedText = ViewBindings.findChildViewById(rootView, id);
      if (whatsIncludedText == null) {
        break missingId;
      }

      // The same root is cast twice, once for rootView and once earlier for card, so both fields
      // hold one object.
      return new ItemSubscriptionInactivePlansBinding((MaterialCardView) rootView, badgeText, card,
          descriptionText, divider, priceText, selectorRadio, titleText, whatsIncludedText);
    }
    // For example, if only whatsIncludedTextView is absent, every earlier check passes and this
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
