/*
 * Gives the currency change dialog its navigation targets. One method builds a dialog-specific
 * action with no arguments from a resource id. All others forward to static NavigationFacade
 * methods, return whatever those produce, and pass any parameter along unchanged. The class keeps
 * no state and has only a private constructor.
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

public class CurrencyChangeDialogDirections {
  private CurrencyChangeDialogDirections() {
  }

  @NonNull
  public static NavDirections actionCurrencyChangeToWalletSettings() {
    // ActionOnlyNavDirections carries just the action id and an empty argument bundle, so the
    // wallet settings destination receives no arguments.
    return new ActionOnlyNavDirections(R.id.action_currencyChangeDialog_to_walletSettingsFragment);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalChooseBranch openCurrencyHistory() {
    return NavigationFacade.getAuthNavAction();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment openCurrencyFilters() {
    return NavigationFacade.getHomeNavAction();
  }

  @NonNull
  public static NavDirections actionBackToCurrency() {
    // Declared as plain NavDirections, so callers get only the action id and arguments, whatever
    // the facade's concrete return type.
    return NavigationFacade.getCartNavDirections();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment openCurrencyDetails() {
    return NavigationFacade.getCheckoutNavAction();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrdersFragment openCurrencyOrders(@NonNull OrdersPageType ordersPageType) {
    return NavigationFacade.getOrdersNavAction(ordersPageType);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRatingBottomSheet openCurrencyRating(@NonNull OverAllRating overAllRating) {
    return NavigationFacade.getRatingNavAction(overAllRating);
  }

  @NonNull
  public static NavDirections actionOpenCurrencySettings() {
    return NavigationFacade.getProfileNavDirections();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment openCurrencyBrand(@NonNull String brandId) {
    return NavigationFacade.getBrandNavAction(brandId);
  }

  @NonNull
  public static NavDirections openCurrencyCategory() {
    return NavigationFacade.getSettingsNavDirections();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebViewPaymentFragment openCurrencyItem(@NonNull String brandId) {
    // The brandId parameter is passed as the single argument to getSubscriptionNavAction, whose
    // declared return type is the web-view payment action.
    return NavigationFacade.getSubscriptionNavAction(brandId);
  }

  @NonNull
  public static NavGraphDirections.GlobalActionAuth openCurrencyOrder(@NonNull String brandId) {
    return NavigationFacade.getOrderNavAction(brandId);
  }
}
