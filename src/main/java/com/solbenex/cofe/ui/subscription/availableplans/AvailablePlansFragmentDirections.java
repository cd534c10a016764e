/*
 * Provides static factories for the NavDirections reachable from the available-plans screen. Most
 * forward their arguments unchanged to EarlyRenewalDirections and return its result.
 * actionToSubscriptionHelp wraps a bare action id in ActionOnlyNavDirections.
 * actionToMenuItemBottomSheet and actionToSubscriptionCheckout each build a nested action class.
 * Each nested class sets one required subscriptionId in its constructor, lets setSubscriptionId
 * replace it, and sends it through getArguments as a single string entry.
 */
package com.solbenex.cofe.ui.subscription.availableplans;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.R;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;
import com.solbenex.EarlyRenewalDirections;
import com.solbenex.NavGraphDirections;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class AvailablePlansFragmentDirections {
  /**
   * Private and unused inside the class, so only the static methods are used.
   */
  private AvailablePlansFragmentDirections() {
  }

  /**
   * Takes no input and returns getAuthNavAction() typed as ActionGlobalChooseBranch.
   */
  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalChooseBranch toPlanSelection(
      ) {
    return EarlyRenewalDirections.getAuthNavAction();
  }

  /**
   * menuItemId is stored under the subscriptionId key, the same key
   * MenuItemBottomSheetDialogFragmentArgs requires when it reads its bundle.
   */
  @NonNull
  public static ActionAvailablePlansFragmentToMenuItemBottomSheetDialogFragment actionToMenuItemBottomSheet(
      @NonNull String menuItemId) {
    return new ActionAvailablePlansFragmentToMenuItemBottomSheetDialogFragment(menuItemId);
  }

  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalContactUsBottomSheetFragment toPlanDetails(
      ) {
    return EarlyRenewalDirections.getHomeNavAction();
  }

  /**
   * Arguments pass through in order as menuItemId, brandId, position; position is a primitive int,
   * so it can never be null.
   */
  @NonNull
  public static EarlyRenewalDirections.EarlyAutoRenewalFragmentAction toPlanFilter(
      @NonNull String menuItemId, @NonNull String brandId, int position) {
    return EarlyRenewalDirections.actionEarlyAutoRenewal(menuItemId, brandId, position);
  }

  @NonNull
  public static NavDirections toPlanReview() {
    return EarlyRenewalDirections.getCartNavDirections();
  }

  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalGiftCardRedeemFragment toPlanSummary(
      ) {
    return EarlyRenewalDirections.getCheckoutNavAction();
  }

  /**
   * pageType is forwarded with no null check of its own.
   */
  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalOrdersFragment toPlanOrders(
      @NonNull OrdersPageType pageType) {
    return EarlyRenewalDirections.getOrdersNavAction(pageType);
  }

  /**
   * ratingResponse is forwarded unchanged to getRatingNavAction().
   */
  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalRatingBottomSheet toPlanRating(
      @NonNull OverAllRating ratingResponse) {
    return EarlyRenewalDirections.getRatingNavAction(ratingResponse);
  }

  @NonNull
  public static NavDirections toPlanBilling() {
    return EarlyRenewalDirections.getSettingsNavDirections();
  }

  /**
   * menuItemId is forwarded unchanged to getBrandNavAction().
   */
  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalSubscriptionDetailFragment toPlanCoupon(
      @NonNull String menuItemId) {
    return EarlyRenewalDirections.getBrandNavAction(menuItemId);
  }

  /**
   * Uses the same mapping as actionToMenuItemBottomSheet, with menuItemId becoming subscriptionId,
   * but under the checkout action id.
   */
  @NonNull
  public static ActionAvailablePlansFragmentToSubscriptionCheckoutFragment actionToSubscriptionCheckout(
      @NonNull String menuItemId) {
    return new ActionAvailablePlansFragmentToSubscriptionCheckoutFragment(menuItemId);
  }

  @NonNull
  public static NavDirections toPlanSchedule() {
    return EarlyRenewalDirections.getProfileNavDirections();
  }

  /**
   * url is forwarded unchanged to getSubscriptionNavAction().
   */
  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalWebViewPaymentFragment toPlanItem(
      @NonNull String url) {
    return EarlyRenewalDirections.getSubscriptionNavAction(url);
  }

  /**
   * nextActionKey is forwarded unchanged to getOrderNavAction().
   */
  @NonNull
  public static NavGraphDirections.GlobalActionAuth toPlanOffer(@NonNull String nextActionKey) {
    return EarlyRenewalDirections.getOrderNavAction(nextActionKey);
  }

  /**
   * Carries no arguments, so the destination gets an empty bundle.
   */
  @NonNull
  public static NavDirections actionToSubscriptionHelp() {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_availablePlansFragment_to_subscriptionHelpFragment);
  }

  /**
   * The private constructor requires subscriptionId and setSubscriptionId only replaces it, so the
   * key is never absent.
   */
  public static class ActionAvailablePlansFragmentToMenuItemBottomSheetDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionToMenuItemBottomSheet in the enclosing class.
     */
    private ActionAvailablePlansFragmentToMenuItemBottomSheetDialogFragment(
        @NonNull String subscriptionId) {
      // Explicit check because @NonNull is not enforced at runtime.
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument "
            + "\"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionId", subscriptionId);
    }

    @NonNull
    public ActionAvailablePlansFragmentToMenuItemBottomSheetDialogFragment setSubscriptionId(
        @NonNull String subscriptionId) {
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument "
            + "\"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true because the constructor stored the key, so the bundle has exactly one entry.
      if (arguments.containsKey("subscriptionId")) {
        __result.putString("subscriptionId", (String) arguments.get("subscriptionId"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_availablePlansFragment_to_menuItemBottomSheetDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAvailablePlansFragmentToMenuItemBottomSheetDialogFragment that = (ActionAvailablePlansFragmentToMenuItemBottomSheetDialogFragment) object;
      // Both sides always hold the key, so in practice equality rests on the id strings and the
      // action ids.
      if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
        return false;
      }
      if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For subscriptionId "a" the hash is 31 × (31 + 97) + actionId, which is 3968 plus the
      // action id.
      result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAvailablePlansFragmentToMenuItemBottomSheetDialogFragment(actionId=" + getActionId() + "){"
          + "subscriptionId=" + getSubscriptionId()
          + "}";
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionId() {
      return (String) arguments.get("subscriptionId");
    }
  }

  /**
   * Mirrors the menu-item action except for its action id. Because equals first compares classes,
   * the two are never equal even with the same subscriptionId.
   */
  public static class ActionAvailablePlansFragmentToSubscriptionCheckoutFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionToSubscriptionCheckout; the null check guards the
     * required key.
     */
    private ActionAvailablePlansFragmentToSubscriptionCheckoutFragment(
        @NonNull String subscriptionId) {
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument "
            + "\"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionId", subscriptionId);
    }

    @NonNull
    public ActionAvailablePlansFragmentToSubscriptionCheckoutFragment setSubscriptionId(
        @NonNull String subscriptionId) {
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument "
            + "\"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true because the constructor stored the key.
      if (arguments.containsKey("subscriptionId")) {
        __result.putString("subscriptionId", (String) arguments.get("subscriptionId"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_availablePlansFragment_to_subscriptionCheckoutFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAvailablePlansFragmentToSubscriptionCheckoutFragment that = (ActionAvailablePlansFragmentToSubscriptionCheckoutFragment) object;
      if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
        return false;
      }
      if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same formula as the menu-item action, but a different action id usually gives a
      // different hash for the same subscriptionId.
      result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAvailablePlansFragmentToSubscriptionCheckoutFragment(actionId=" + getActionId() + "){"
          + "subscriptionId=" + getSubscriptionId()
          + "}";
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionId() {
      return (String) arguments.get("subscriptionId");
    }
  }
}
