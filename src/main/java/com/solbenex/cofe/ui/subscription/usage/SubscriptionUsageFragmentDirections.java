/*
 * Supplies navigation targets for the subscription usage screen. Most factory methods delegate to
 * NavGraphDirections global actions, and one builds a screen-specific action to the order detail
 * destination that carries an orderId. That action object stores its argument in a raw map,
 * exposes it as a Bundle through getArguments for the navigation controller, and pairs it with a
 * fixed action id from R. Equality and hashing combine the order id and the action id, so two
 * actions built with the same id string compare equal.
 */
package com.solbenex.cofe.ui.subscription.usage;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.R;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class SubscriptionUsageFragmentDirections {
  private SubscriptionUsageFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalChooseBranch openUsageHistory() {
    return NavGraphDirections.chooseBranch();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment openUsageFilters() {
    return NavGraphDirections.contactUsBottomSheet();
  }

  @NonNull
  public static NavDirections actionBackToSubscription() {
    return NavGraphDirections.gallery();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment openUsageDetails() {
    return NavGraphDirections.giftCardRedeem();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrdersFragment openUsageOrders(@NonNull OrdersPageType ordersPageType) {
    return NavGraphDirections.orders(ordersPageType);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRatingBottomSheet openUsageRating(@NonNull OverAllRating overAllRating) {
    return NavGraphDirections.ratingBottomSheet(overAllRating);
  }

  @NonNull
  public static NavDirections actionOpenUsageCart() {
    return NavGraphDirections.search();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment openUsageBrand(@NonNull String brandId) {
    return NavGraphDirections.subscriptionDetail(brandId);
  }

  @NonNull
  public static NavDirections actionOpenUsageSettings() {
    return NavGraphDirections.subscription();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebViewPaymentFragment openUsageCategory(@NonNull String categoryId) {
    return NavGraphDirections.webViewPayment(categoryId);
  }

  @NonNull
  public static NavGraphDirections.GlobalActionAuth openUsageItem(@NonNull String brandId) {
    return NavGraphDirections.globalAuth(brandId);
  }

  @NonNull
  public static ActionSubscriptionUsageFragmentToOrderDetailFragment actionToOrderDetail(
      @NonNull String orderId) {
    // The nested constructor is private, so this factory is the only way to create the action; a
    // null orderId is rejected there.
    return new ActionSubscriptionUsageFragmentToOrderDetailFragment(orderId);
  }

  /**
   * Mutable through setOrderId, which returns this for chaining.
   */
  public static class ActionSubscriptionUsageFragmentToOrderDetailFragment implements NavDirections {
    /**
     * Always contains orderId after construction, since the constructor and the setter both put it
     * and nothing removes it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSubscriptionUsageFragmentToOrderDetailFragment(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
        this.arguments.put("orderId", orderId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSubscriptionUsageFragmentToOrderDetailFragment setOrderId(
        @NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Given the map invariant this guard always passes, so the bundle always carries the order
      // id.
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSubscriptionUsageFragmentToOrderDetailFragment that = (ActionSubscriptionUsageFragmentToOrderDetailFragment) object;
      // Key presence is compared before the values, following the same pattern as the args
      // classes, although here both sides always hold the key.
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      // getActionId returns the same resource id for every instance, so this check never fails
      // between two objects of this class. It still ties equality to the action as well as its
      // argument.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action from this screen to order detail; the navigation
      // controller uses it to find the destination.
      return R.id.action_subscriptionUsageFragment_to_orderDetailFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // For orderId "a", the result becomes 31 + 97 = 128, then 31*128 + actionId = 3968 +
      // actionId. Int overflow here wraps silently, which is harmless for hashing.
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSubscriptionUsageFragmentToOrderDetailFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + "}";
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }
  }
}
