/*
 * Exposes static getters that each return a global action from NavGraphDirections. Some take no
 * argument; others pass their one argument straight through. Subclasses such as
 * EarlyRenewalDirections inherit these getters, so the same actions are reachable through a
 * screen's own directions class. The destination of each getter is set by the factory it calls:
 * for example, getCartNavDirections yields the gallery action and getSettingsNavDirections yields
 * the search action.
 */
package com.solbenex;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solbenex.cofe.ui.order.orders.OrdersPageType;
import com.telvinia.home.model.rating.OverAllRating;

/**
 * The graph's global actions under the names that screen directions forward to.
 */
public class NavigationFacade {
  /**
   * Protected rather than private, so directions classes can extend this class; the static getters
   * need no instance.
   */
  protected NavigationFacade() {
  }

  @NonNull public static NavGraphDirections.ActionGlobalChooseBranch getAuthNavAction() { return NavGraphDirections.chooseBranch(); }
  @NonNull public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment getHomeNavAction() { return NavGraphDirections.contactUsBottomSheet(); }
  @NonNull public static NavDirections getCartNavDirections() { return NavGraphDirections.gallery(); }
  @NonNull public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment getCheckoutNavAction() { return NavGraphDirections.giftCardRedeem(); }
  /**
   * These getters pass their argument unchanged to the matching NavGraphDirections factory.
   */
  @NonNull public static NavGraphDirections.ActionGlobalOrdersFragment getOrdersNavAction(@NonNull OrdersPageType pageType) { return NavGraphDirections.orders(pageType); }
  @NonNull public static NavGraphDirections.ActionGlobalRatingBottomSheet getRatingNavAction(@NonNull OverAllRating rating) { return NavGraphDirections.ratingBottomSheet(rating); }
  @NonNull public static NavDirections getSettingsNavDirections() { return NavGraphDirections.search(); }
  @NonNull public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment getBrandNavAction(@NonNull String subscriptionId) { return NavGraphDirections.subscriptionDetail(subscriptionId); }
  @NonNull public static NavDirections getProfileNavDirections() { return NavGraphDirections.subscription(); }
  @NonNull public static NavGraphDirections.ActionGlobalWebViewPaymentFragment getSubscriptionNavAction(@NonNull String paymentUrl) { return NavGraphDirections.webViewPayment(paymentUrl); }
  @NonNull public static NavGraphDirections.GlobalActionAuth getOrderNavAction(@NonNull String authRequestKey) { return NavGraphDirections.globalAuth(authRequestKey); }
}
