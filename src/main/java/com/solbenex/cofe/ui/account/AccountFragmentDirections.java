/*
 * Supplies navigation requests from the account screen through static factories that return
 * NavDirections objects. Some factories wrap a fixed action id in ActionOnlyNavDirections, which
 * carries no arguments; others delegate to NavGraphDirections for graph-wide actions; three build
 * nested classes that carry arguments. Each nested class keeps its values in a private map, checks
 * required values in its constructor and optional ones in chained setters, and turns the map into
 * a bundle on demand, filling in defaults for optional values that were never set. Equality and
 * hashing read the same map, so requests with identical values and action ids compare equal.
 */
package com.solbenex.cofe.ui.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.R;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor keeps the class from being instantiated.
 */
public class AccountFragmentDirections {
  private AccountFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment actionGlobalGiftCardRedeem() {
    // Delegates to NavGraphDirections, so the returned type and its arguments are whatever that
    // factory builds.
    return NavGraphDirections.giftCardRedeem();
  }

  @NonNull
  public static NavDirections actionGlobalHome() {
    // ActionOnlyNavDirections carries only the action id and an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_global_home);
  }

  @NonNull
  public static NavDirections actionGlobalLogin() {
    // Uses the auth action id directly, so no auth request key is placed in the bundle for this
    // request.
    return new ActionOnlyNavDirections(R.id.global_action_auth);
  }

  @NonNull
  public static NavDirections actionGlobalOrderDetail() {
    return new ActionOnlyNavDirections(R.id.orderDetailFragment);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrdersFragment actionGlobalOrders(@NonNull OrdersPageType pageType) {
    // Passes the page type unchanged to the graph-level orders factory.
    return NavGraphDirections.orders(pageType);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRatingBottomSheet actionToRating(@NonNull OverAllRating rating) {
    // Hands the rating object to the graph-level rating sheet factory unchanged.
    return NavGraphDirections.ratingBottomSheet(rating);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment actionGlobalSubscriptionDetail(
      @NonNull String subscriptionId) {
    return NavGraphDirections.subscriptionDetail(subscriptionId);
  }

  @NonNull
  public static NavDirections actionGlobalSubscriptionLanding() {
    // The declared return type is plain NavDirections, so callers see only the interface and not
    // the concrete type that NavGraphDirections.subscription builds.
    return NavGraphDirections.subscription();
  }

  @NonNull
  public static NavDirections actionGlobalSuggestBrand(@NonNull String value) {
    return new ActionOnlyNavDirections(R.id.suggest_brand_navigation);
  }

  @NonNull
  public static ActionToGiftCardRedeem actionToGiftCardRedeem() {
    // Starts with no code set; until setCode runs, the bundle carries an empty-string code.
    return new ActionToGiftCardRedeem();
  }

  @NonNull
  public static NavDirections actionToNotification() {
    return new ActionOnlyNavDirections(R.id.action_navigation_account_to_notificationFragment);
  }

  @NonNull
  public static ActionToOrders actionToOrders(@NonNull OrdersPageType pageType) {
    // pageType is required here, while orderId is optional and can be added afterwards through
    // setOrderId.
    return new ActionToOrders(pageType);
  }

  @NonNull
  public static NavDirections actionToProfile() {
    return new ActionOnlyNavDirections(R.id.action_navigation_account_to_profileFragment);
  }

  @NonNull
  public static ActionToSubscriptionDetail actionToSubscriptionDetail(@NonNull String subscriptionId
      ) {
    return new ActionToSubscriptionDetail(subscriptionId);
  }

  @NonNull
  public static NavDirections actionToSubscriptionLanding() {
    return new ActionOnlyNavDirections(R.id.action_navigation_account_to_subscriptionLandingFragment);
  }

  @NonNull
  public static NavDirections actionToSuggestBrand() {
    return new ActionOnlyNavDirections(R.id.action_navigation_account_to_suggest_brand_navigation);
  }

  @NonNull
  public static NavGraphDirections.GlobalActionAuth actionToSubscriptionRedeem(
      @NonNull String authRequestKey) {
    // Returns the graph-level auth request built from the given key.
    return NavGraphDirections.globalAuth(authRequestKey);
  }

  /**
   * Request for the account-to-orders action, carrying a required page type and an optional order
   * id.
   */
  public static class ActionToOrders implements NavDirections {
    /**
     * Holds pageType from construction on; orderId appears only after setOrderId runs, and
     * getArguments and equals both test for that presence.
     */
    private final HashMap arguments = new HashMap();

    private ActionToOrders(@NonNull OrdersPageType pageType) {
      // Checked at runtime because the annotation alone cannot stop a Java caller from passing
      // null.
      if (pageType == null) {
        throw new IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageType", pageType);
    }

    @NonNull
    public ActionToOrders setPageType(@NonNull OrdersPageType pageType) {
      if (pageType == null) {
        throw new IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageType", pageType);
      return this;
    }

    @NonNull
    public ActionToOrders setOrderId(@NonNull String orderId) {
      // Refuses null, so the stored orderId is either absent or a non-null string.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public OrdersPageType getPageType() {
      return (OrdersPageType) arguments.get("pageType");
    }

    @NonNull
    public String getOrderId() {
      // Returns null when setOrderId was never called, even though the bundle then carries an
      // empty string for the same key.
      return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pageType")) {
        OrdersPageType pageType = (OrdersPageType) arguments.get("pageType");
        // The constructor and setter keep pageType non-null, so the branch is chosen only by
        // whether the OrdersPageType class is Parcelable or Serializable; a class that is neither
        // makes this call throw.
        if (Parcelable.class.isAssignableFrom(OrdersPageType.class) || pageType == null) {
          __result.putParcelable("pageType", Parcelable.class.cast(pageType));
        } else if (Serializable.class.isAssignableFrom(OrdersPageType.class)) {
          __result.putSerializable("pageType", Serializable.class.cast(pageType));
        } else {
          throw new UnsupportedOperationException(OrdersPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An unset orderId still appears in the bundle, as an empty string, so the receiving screen
      // always finds the key.
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      } else {
        __result.putString("orderId", "");
      }
      return __result;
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
      ActionToOrders that = (ActionToOrders) object;
      // Compares presence before value, so an instance without orderId is never equal to one where
      // it was set, whatever that value is.
      if (arguments.containsKey("pageType") != that.arguments.containsKey("pageType")) {
        return false;
      }
      if (getPageType() != null ? !getPageType().equals(that.getPageType()) : that.getPageType() != null) {
        return false;
      }
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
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
      // Folds page type, order id and action id in that order, and an unset order id adds 0 at its
      // step; with a page type hash of 3, no order id and an action id of 7, the result is
      // 31*(31*(31+3)+0)+7 = 32681.
      result = 31 * result + (getPageType() != null ? getPageType().hashCode() : 0);
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationAccountToOrdersFragment(actionId=" + getActionId() + "){"
          + "pageType=" + getPageType()
          + ", orderId=" + getOrderId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_account_to_ordersFragment;
    }
  }

  /**
   * Request for the account-to-subscription-detail action: the subscription id is required, while
   * the title, description, icon and redeemed flag are optional.
   */
  public static class ActionToSubscriptionDetail implements NavDirections {
    /**
     * Only subscriptionId is present from construction on; each other key appears once its setter
     * runs, and the flag is stored as a boxed Boolean.
     */
    private final HashMap arguments = new HashMap();

    private ActionToSubscriptionDetail(@NonNull String subscriptionId) {
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionId", subscriptionId);
    }

    @NonNull
    public ActionToSubscriptionDetail setSubscriptionId(@NonNull String subscriptionId) {
      // Every string setter refuses null, so any stored string is non-null and a null from a
      // getter means the key was never set.
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    @NonNull
    public ActionToSubscriptionDetail setSubscriptionSuccessTitle(
        @NonNull String subscriptionSuccessTitle) {
      if (subscriptionSuccessTitle == null) {
        throw new IllegalArgumentException("Argument \"subscriptionSuccessTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionSuccessTitle", subscriptionSuccessTitle);
      return this;
    }

    @NonNull
    public ActionToSubscriptionDetail setSubscriptionSuccessDescription(
        @NonNull String subscriptionSuccessDescription) {
      if (subscriptionSuccessDescription == null) {
        throw new IllegalArgumentException("Argument \"subscriptionSuccessDescription\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionSuccessDescription", subscriptionSuccessDescription);
      return this;
    }

    @NonNull
    public ActionToSubscriptionDetail setSubscriptionTypeIcon(
        @NonNull String subscriptionTypeIcon) {
      if (subscriptionTypeIcon == null) {
        throw new IllegalArgumentException("Argument \"subscriptionTypeIcon\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionTypeIcon", subscriptionTypeIcon);
      return this;
    }

    @NonNull
    public ActionToSubscriptionDetail setSubscriptionRedeemed(boolean isSubscriptionRedeemed) {
      this.arguments.put("isSubscriptionRedeemed", isSubscriptionRedeemed);
      return this;
    }

    @NonNull
    public String getSubscriptionId() {
      return (String) arguments.get("subscriptionId");
    }

    @NonNull
    public String getSubscriptionSuccessTitle() {
      // Like the description and icon getters, this returns null until its setter runs, while the
      // bundle uses an empty string for the same case.
      return (String) arguments.get("subscriptionSuccessTitle");
    }

    @NonNull
    public String getSubscriptionSuccessDescription() {
      return (String) arguments.get("subscriptionSuccessDescription");
    }

    @NonNull
    public String getSubscriptionTypeIcon() {
      return (String) arguments.get("subscriptionTypeIcon");
    }

    /**
     * Returns false, the same default the bundle uses, when setSubscriptionRedeemed was never
     * called.
     */
    @SuppressWarnings("unchecked")
    public boolean isSubscriptionRedeemed() {
      return Boolean.TRUE.equals(arguments.get("isSubscriptionRedeemed"));
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("subscriptionId")) {
        String subscriptionId = (String) arguments.get("subscriptionId");
        __result.putString("subscriptionId", subscriptionId);
      }
      // Each optional string always gets a key in the bundle, holding an empty string when unset,
      // so the receiving screen never finds one missing.
      if (arguments.containsKey("subscriptionSuccessTitle")) {
        String subscriptionSuccessTitle = (String) arguments.get("subscriptionSuccessTitle");
        __result.putString("subscriptionSuccessTitle", subscriptionSuccessTitle);
      } else {
        __result.putString("subscriptionSuccessTitle", "");
      }
      if (arguments.containsKey("subscriptionSuccessDescription")) {
        String subscriptionSuccessDescription = (String) arguments.get("subscriptionSuccessDescription");
        __result.putString("subscriptionSuccessDescription", subscriptionSuccessDescription);
      } else {
        __result.putString("subscriptionSuccessDescription", "");
      }
      if (arguments.containsKey("subscriptionTypeIcon")) {
        String subscriptionTypeIcon = (String) arguments.get("subscriptionTypeIcon");
        __result.putString("subscriptionTypeIcon", subscriptionTypeIcon);
      } else {
        __result.putString("subscriptionTypeIcon", "");
      }
      if (arguments.containsKey("isSubscriptionRedeemed")) {
        // The unboxing cast holds because the setter is the only writer of this key and always
        // stores a Boolean.
        boolean isSubscriptionRedeemed = (boolean) arguments.get("isSubscriptionRedeemed");
        __result.putBoolean("isSubscriptionRedeemed", isSubscriptionRedeemed);
      } else {
        // Matches the false that isSubscriptionRedeemed reports for an unset flag, so the bundle
        // and the getter agree.
        __result.putBoolean("isSubscriptionRedeemed", false);
      }
      return __result;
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
      ActionToSubscriptionDetail that = (ActionToSubscriptionDetail) object;
      if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
        return false;
      }
      if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
        return false;
      }
      // Each field check tests presence first, so an unset title and a title set to any value
      // never compare equal.
      if (arguments.containsKey("subscriptionSuccessTitle") != that.arguments.containsKey("subscriptionSuccessTitle")) {
        return false;
      }
      if (getSubscriptionSuccessTitle() != null ? !getSubscriptionSuccessTitle().equals(that.getSubscriptionSuccessTitle()) : that.getSubscriptionSuccessTitle() != null) {
        return false;
      }
      if (arguments.containsKey("subscriptionSuccessDescription") != that.arguments.containsKey("subscriptionSuccessDescription")) {
        return false;
      }
      if (getSubscriptionSuccessDescription() != null ? !getSubscriptionSuccessDescription().equals(that.getSubscriptionSuccessDescription()) : that.getSubscriptionSuccessDescription() != null) {
        return false;
      }
      if (arguments.containsKey("subscriptionTypeIcon") != that.arguments.containsKey("subscriptionTypeIcon")) {
        return false;
      }
      if (getSubscriptionTypeIcon() != null ? !getSubscriptionTypeIcon().equals(that.getSubscriptionTypeIcon()) : that.getSubscriptionTypeIcon() != null) {
        return false;
      }
      if (arguments.containsKey("isSubscriptionRedeemed") != that.arguments.containsKey("isSubscriptionRedeemed")) {
        return false;
      }
      // Reached only if both sides hold the flag or both lack it; when both lack it, both read as
      // false.
      if (isSubscriptionRedeemed() != that.isSubscriptionRedeemed()) {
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
      result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
      result = 31 * result + (getSubscriptionSuccessTitle() != null ? getSubscriptionSuccessTitle().hashCode() : 0);
      result = 31 * result + (getSubscriptionSuccessDescription() != null ? getSubscriptionSuccessDescription().hashCode() : 0);
      result = 31 * result + (getSubscriptionTypeIcon() != null ? getSubscriptionTypeIcon().hashCode() : 0);
      // An unset flag and false both add 0 here, so those two requests share a hash even though
      // equals tells them apart; equal requests still get equal hashes.
      result = 31 * result + (isSubscriptionRedeemed() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationAccountToSubscriptionDetailFragment(actionId=" + getActionId() + "){"
          + "subscriptionId=" + getSubscriptionId()
          + ", subscriptionSuccessTitle=" + getSubscriptionSuccessTitle()
          + ", subscriptionSuccessDescription=" + getSubscriptionSuccessDescription()
          + ", subscriptionTypeIcon=" + getSubscriptionTypeIcon()
          + ", isSubscriptionRedeemed=" + isSubscriptionRedeemed()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_account_to_subscriptionDetailFragment;
    }
  }

  /**
   * Request for the account-to-gift-card-redeem action, with a single optional code and no
   * required arguments.
   */
  public static class ActionToGiftCardRedeem implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Empty because no argument is required; setCode fills the map later.
     */
    private ActionToGiftCardRedeem() {
    }

    @NonNull
    public ActionToGiftCardRedeem setCode(@NonNull String code) {
      // Refuses null, so a stored code is always a real string and a null from getCode means it
      // was never set.
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
    }

    @NonNull
    public String getCode() {
      // Returns null until setCode runs.
      return (String) arguments.get("code");
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("code")) {
        String code = (String) arguments.get("code");
        __result.putString("code", code);
      } else {
        // An unset code still reaches the bundle, as an empty string, so the receiver can read the
        // key unconditionally.
        __result.putString("code", "");
      }
      return __result;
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
      ActionToGiftCardRedeem that = (ActionToGiftCardRedeem) object;
      // Presence is compared before value, so a request that never called setCode differs from any
      // request that did.
      if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
        return false;
      }
      if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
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
      // With a code hash of 4 and an action id of 9, the result is 31*(31+4)+9 = 1094; an unset
      // code adds 0 at its step.
      result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationAccountToGiftCardRedeemFragment(actionId=" + getActionId() + "){"
          + "code=" + getCode()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_account_to_giftCardRedeemFragment;
    }
  }
}
