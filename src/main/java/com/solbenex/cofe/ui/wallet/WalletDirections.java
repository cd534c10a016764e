/*
 * Provides the wallet's navigation targets by forwarding every call to a static NavigationFacade
 * method, with any id or enum passed through untouched. Return types are either NavGraphDirections
 * action types or the plain NavDirections interface. Nothing is cached here; each call returns
 * whatever the facade returns at that moment.
 */
package com.solbenex.cofe.ui.wallet;

import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.NavigationFacade;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

public class WalletDirections {
  private WalletDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalChooseBranch openWalletHistory() {
    return NavigationFacade.getAuthNavAction();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment openWalletFilters() {
    return NavigationFacade.getHomeNavAction();
  }

  @NonNull
  public static NavDirections actionBackToWallet() {
    return NavigationFacade.getCartNavDirections();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment openWalletDetails() {
    return NavigationFacade.getCheckoutNavAction();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrdersFragment openWalletOrders(@NonNull OrdersPageType ordersPageType) {
    // The page type is forwarded without a null check in this class, despite the @NonNull
    // annotation.
    return NavigationFacade.getOrdersNavAction(ordersPageType);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRatingBottomSheet openWalletRating(@NonNull OverAllRating overAllRating) {
    return NavigationFacade.getRatingNavAction(overAllRating);
  }

  @NonNull
  public static NavDirections actionOpenWalletCart() {
    // The name mentions the cart, but the call returns the facade's profile directions, so the
    // target is whatever getProfileNavDirections yields.
    return NavigationFacade.getProfileNavDirections();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment openWalletBrand(@NonNull String brandId) {
    return NavigationFacade.getBrandNavAction(brandId);
  }

  @NonNull
  public static NavDirections actionOpenWalletSettings() {
    return NavigationFacade.getSettingsNavDirections();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebViewPaymentFragment openWalletCategory(@NonNull String categoryId) {
    // The category id becomes the argument of the subscription action returned by the facade.
    return NavigationFacade.getSubscriptionNavAction(categoryId);
  }

  @NonNull
  public static NavGraphDirections.GlobalActionAuth openWalletItem(@NonNull String brandId) {
    return NavigationFacade.getOrderNavAction(brandId);
  }
}
