/*
 * Lists the wallet fragment's navigation targets. Most methods forward to the same static
 * NavigationFacade methods that the other wallet direction classes call. Two build local
 * argument-free actions from resource ids, one to brand discovery and one to wallet settings. No
 * state is kept and the class cannot be instantiated.
 */
package com.solbenex.cofe.ui.wallet;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.NavigationFacade;
import com.solbenex.R;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

public class WalletFragmentDirections {
  private WalletFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalChooseBranch openWalletOverview() {
    return NavigationFacade.getAuthNavAction();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment openWalletActivity() {
    return NavigationFacade.getHomeNavAction();
  }

  @NonNull
  public static NavDirections actionBackToWalletHome() {
    return NavigationFacade.getCartNavDirections();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment openWalletStatement() {
    return NavigationFacade.getCheckoutNavAction();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrdersFragment openWalletOrdersList(@NonNull OrdersPageType ordersPageType) {
    return NavigationFacade.getOrdersNavAction(ordersPageType);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRatingBottomSheet openWalletRatingView(@NonNull OverAllRating overAllRating) {
    return NavigationFacade.getRatingNavAction(overAllRating);
  }

  @NonNull
  public static NavDirections actionOpenWalletCart() {
    return NavigationFacade.getProfileNavDirections();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment openWalletBrandView(@NonNull String brandId) {
    return NavigationFacade.getBrandNavAction(brandId);
  }

  @NonNull
  public static NavDirections actionOpenWalletPreferences() {
    return NavigationFacade.getSettingsNavDirections();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebViewPaymentFragment openWalletCategoryView(@NonNull String categoryId) {
    return NavigationFacade.getSubscriptionNavAction(categoryId);
  }

  @NonNull
  public static NavDirections actionWalletToDiscoverBrands() {
    // Built from this fragment's own action id, so the navigation graph must make that action
    // reachable from the current destination, or navigating with it fails.
    return new ActionOnlyNavDirections(R.id.action_navigation_wallet_to_discoverBrands);
  }

  @NonNull
  public static NavDirections actionWalletToSettings() {
    // Reaches wallet settings through a wallet-specific action id, separate from the one the
    // currency change dialog uses.
    return new ActionOnlyNavDirections(R.id.action_navigation_wallet_to_walletSettingsFragment);
  }

  @NonNull
  public static NavGraphDirections.GlobalActionAuth openWalletItemView(@NonNull String brandId) {
    // The brand id is forwarded as the argument of the facade's order action.
    return NavigationFacade.getOrderNavAction(brandId);
  }
}
