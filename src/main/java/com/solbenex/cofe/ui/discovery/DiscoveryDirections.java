/*
 * Exposes global navigation actions to discovery screens as static methods. Each one forwards its
 * arguments unchanged to one NavGraphDirections factory and returns that factory's object. No
 * state is kept and no argument is checked here, so destinations and argument handling belong to
 * NavGraphDirections. The method names are paired with the same factories as in
 * ChooseBranchFragmentDirections, so both classes reach the same destinations under the same
 * names.
 */
package com.solbenex.cofe.ui.discovery;

import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

@SuppressWarnings("WeakerAccess")
public class DiscoveryDirections {
  /**
   * No instances can be made; the class only groups static factories.
   */
  private DiscoveryDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment actionToProductDetails(
      @NonNull String brandId) {
    return NavGraphDirections.actionGlobalSubscriptionDetailFragment(brandId);
  }

  @NonNull
  public static NavGraphDirections.GlobalActionAuth actionToStoreMenu(
      @NonNull String brandLocationId) {
    return NavGraphDirections.globalActionAuth(brandLocationId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebViewPaymentFragment actionToStoreDetails(
      @NonNull String branchId) {
    return NavGraphDirections.actionGlobalWebViewPaymentFragment(branchId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrdersFragment actionToOrders(@NonNull OrdersPageType ordersPageType) {
    return NavGraphDirections.actionGlobalOrdersFragment(ordersPageType);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment actionToBranchMenu() {
    return NavGraphDirections.actionGlobalContactUsBottomSheetFragment();
  }

  @NonNull
  public static NavDirections actionToMapView() {
    // Returns the result of NavGraphDirections.subscription(), typed as plain NavDirections, so
    // callers cannot set arguments on it.
    return NavGraphDirections.subscription();
  }

  @NonNull
  public static NavDirections actionToCheckout() {
    return NavGraphDirections.search();
  }

  @NonNull
  public static NavDirections actionToCampaignInfo() {
    // Delegates to NavGraphDirections.gallery(); the returned object decides the destination.
    return NavGraphDirections.gallery();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRatingBottomSheet actionToRatingDetails(
      @NonNull OverAllRating overAllRating) {
    return NavGraphDirections.actionGlobalRatingBottomSheet(overAllRating);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment actionToPromotions() {
    return NavGraphDirections.actionGlobalGiftCardRedeemFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalChooseBranch actionToBrands() {
    return NavGraphDirections.actionGlobalChooseBranch();
  }
}
