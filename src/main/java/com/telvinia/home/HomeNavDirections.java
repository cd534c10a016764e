/*
 * Builds the NavDirections used from the home tab. Global actions are passed straight to
 * NavGraphDirections, while home's own actions are HomeAction objects. Each HomeAction holds an
 * action id and a Bundle that the factory methods fill with string arguments through the private
 * put. Callers may add more arguments with the public setters before navigating.
 */
package com.telvinia.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solbenex.NavGraphDirections;
import com.solbenex.R;
import com.solbenex.cofe.ui.address.AddressSheetTarget;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;
import com.telvinia.home.model.rating.OverAllRating;

/**
 * Directions from the home tab: its own actions, and the global ones it uses.
 */
public class HomeNavDirections {
  /**
   * Static factories only; no instances.
   */
  private HomeNavDirections() {
  }

  /**
   * These wrap NavGraphDirections one to one under home-specific names.
   */
  @NonNull public static NavGraphDirections.ActionGlobalChooseBranch actionGlobalChooseBranch() { return NavGraphDirections.chooseBranch(); }
  @NonNull public static NavDirections actionGlobalSearchFragment() { return NavGraphDirections.search(); }
  @NonNull public static NavDirections actionGlobalSubscriptionFragment() { return NavGraphDirections.subscription(); }
  @NonNull public static NavGraphDirections.ActionGlobalRatingBottomSheet actionGlobalRatingBottomSheet(@NonNull OverAllRating rating) { return NavGraphDirections.ratingBottomSheet(rating); }
  @NonNull public static NavGraphDirections.ActionGlobalOrdersFragment actionNavigationHomeToOrderFragment(@NonNull OrdersPageType pageType) { return NavGraphDirections.orders(pageType); }

  @NonNull
  public static HomeAction actionNavigationHomeToOrderTrackingFragment(@NonNull String orderId) {
    return new HomeAction(R.id.action_navigation_home_to_orderTrackingFragment).put("orderId", orderId);
  }

  @NonNull
  public static HomeAction actionNavigationHomeToAddressBottomSheet() {
    return new HomeAction(R.id.action_navigation_home_to_addressBottomSheet);
  }

  @NonNull
  public static HomeAction actionNavigationHomeToBuyPlanNavigation(@NonNull String brandId) {
    return new HomeAction(R.id.action_navigation_home_to_buyPlanNavigation).put("brandId", brandId);
  }

  @NonNull
  public static HomeAction actionNavigationHomeToBranchListFragment(@NonNull String id, @NonNull String refId, @NonNull String refType) {
    // Example: ("b1", "r2", "brand") gives the arguments id=b1, refId=r2 and refType=brand on the
    // branch-list action.
    return new HomeAction(R.id.action_navigation_home_to_branchListFragment).put("id", id).put("refId", refId).put("refType", refType);
  }

  @NonNull
  public static HomeAction actionNavigationHomeToMenuFragment() {
    return new HomeAction(R.id.action_navigation_home_to_menuFragment);
  }

  /** One action from home; the setters fill the destination's arguments. */
  public static class HomeAction implements NavDirections {
    private final int actionId;
    /**
     * Filled by the factories at creation and later by the setters; a key set twice keeps its last
     * value.
     */
    private final Bundle arguments = new Bundle();

    /**
     * Private, so only the factories above create actions.
     */
    private HomeAction(int actionId) {
      this.actionId = actionId;
    }

    private HomeAction put(String key, String value) {
      arguments.putString(key, value);
      return this;
    }

    /**
     * The target and fulfillment type are stored as Serializable and the brand location id as a
     * string; each setter returns this so calls chain.
     */
    @NonNull public HomeAction setTarget(@NonNull AddressSheetTarget target) { arguments.putSerializable("target", target); return this; }
    @NonNull public HomeAction setBrandLocationId(@NonNull String brandLocationId) { return put("brandLocationId", brandLocationId); }
    @NonNull public HomeAction setFulfillmentType(@NonNull FulfillmentType fulfillmentType) { arguments.putSerializable("fulfillmentType", fulfillmentType); return this; }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Returns the live bundle, so later setter calls also show up in it.
      return arguments;
    }
  }
}
