/*
 * Binds the item_subscription_active_plans layout, whose root is a MaterialCardView, to typed
 * final fields that include a guideline, a divider, a button and a radio button. The inflate
 * overloads build the tree and pass its root to bind. bind resolves each child by id in a fixed
 * order and builds the instance, or throws naming the first id it could not find. The root card is
 * exposed twice, as getRoot and as cardView, because it is not searched for but taken directly
 * from the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.card.MaterialCardView;

public final class SubscriptionActivePlansBinding implements ViewBinding {
  /**
   * The root card itself; the same object is also exposed as cardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView activePlansBadgeTextView;

  /**
   * Refers to the same object as getRoot, so changes made through either reference show on the
   * same card.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Bound only so its presence is checked; it is a layout guide rather than a visible control.
   */
  @NonNull
  public final Guideline guideline10;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemDividerView;

  @NonNull
  public final Button renewAutoRenewalButton;

  @NonNull
  public final RadioButton selectorRadioButton;

  @NonNull
  public final ConstraintLayout subscribedBannerContainer;

  @NonNull
  public final TextView subscribedCupsTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView whatsIncludedTextView;

  private SubscriptionActivePlansBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView activePlansBadgeTextView, @NonNull MaterialCardView cardView,
      @NonNull TextView descriptionTextView, @NonNull Guideline guideline10,
      @NonNull View itemDividerView, @NonNull Button renewAutoRenewalButton,
      @NonNull RadioButton selectorRadioButton,
      @NonNull ConstraintLayout subscribedBannerContainer, @NonNull TextView subscribedCupsTextView,
      @NonNull TextView titleTextView, @NonNull TextView whatsIncludedTextView) {
    this.rootView = rootView;
    this.activePlansBadgeTextView = activePlansBadgeTextView;
    this.cardView = cardView;
    this.descriptionTextView = descriptionTextView;
    this.guideline10 = guideline10;
    this.itemDividerView = itemDividerView;
    this.renewAutoRenewalButton = renewAutoRenewalButton;
    this.selectorRadioButton = selectorRadioButton;
    this.subscribedBannerContainer = subscribedBannerContainer;
    this.subscribedCupsTextView = subscribedCupsTextView;
    this.titleTextView = titleTextView;
    this.whatsIncludedTextView = whatsIncludedTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionActivePlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionActivePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_active_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionActivePlansBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Every lookup sets id first, so a break leaves id naming the first missing view for the error
    // below.
    missingId: {
      id = R.id.activePlansBadgeTextView;
      TextView activePlansBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (activePlansBadgeTextView == null) {
        break missingId;
      }

      // The card is the root itself, and findChildViewById searches only beneath the root, so it
      // is taken by cast rather than looked up; a root that is not a MaterialCardView fails here
      // with ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.itemDividerView;
      // Found as a plain View, so any view type under this id is accepted.
      View itemDividerView = ViewBindings.findChildViewById(rootView, id);
      if (itemDividerView == null) {
        break missingId;
      }

      id = R.id.renewAutoRenewalButton;
      Button renewAutoRenewalButton = ViewBindings.findChildViewById(rootView, id);
      if (renewAutoRenewalButton == null) {
        break missingId;
      }

      id = R.id.selectorRadioButton;
      RadioButton selectorRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectorRadioButton == null) {
        break missingId;
      }

      id = R.id.subscribedBannerContainer;
      ConstraintLayout subscribedBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribedBannerContainer == null) {
        break missingId;
      }

      id = R.id.subscribedCupsTextView;
      TextView subscribedCupsTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscribedCupsTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.whatsIncludedTextView;
      TextView whatsIncludedTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatsIncludedTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as cardView, so both fields hold the
      // same card.
      return new SubscriptionActivePlansBinding((MaterialCardView) rootView,
          activePlansBadgeTextView, cardView, descriptionTextView, guideline10, itemDividerView,
          renewAutoRenewalButton, selectorRadioButton, subscribedBannerContainer,
          subscribedCupsTextView, titleTextView, whatsIncludedTextView);
    }
    // For example, if only whatsIncludedTextView is absent, every earlier lookup passes, id holds
    // R.id.whatsIncludedTextView, and the message ends with "package:id/whatsIncludedTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
