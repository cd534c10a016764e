/*
 * Exposes the global navigation actions reachable from the branch info screen, each a static
 * method that forwards to a NavGraphDirections factory and returns its direction unchanged.
 * Arguments such as the orders page type, rating, subscription id, web URL and auth request key
 * are passed straight through. The class defines no local actions, holds no state and has a
 * private constructor.
 */
package com.solbenex.cofe.ui.branchinfo;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

public class BranchInfoFragmentDirections {
  /**
   * Private, so only the static methods are used.
   */
  private BranchInfoFragmentDirections() {
  }

  /**
   * The destination is whatever chooseBranch() builds; each method here maps to the same global
   * factory as the same-named method on the branch search screen.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalChooseBranch actionToHome() {
    return NavGraphDirections.chooseBranch();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment actionToCart() {
    return NavGraphDirections.contactUsBottomSheet();
  }

  @NonNull
  public static NavDirections actionToMain() {
    return NavGraphDirections.gallery();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment actionToSearch() {
    return NavGraphDirections.giftCardRedeem();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrdersFragment actionToOrdersPage(
      @NonNull OrdersPageType ordersPageType) {
    // The orders page type goes through with no added check.
    return NavGraphDirections.orders(ordersPageType);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRatingBottomSheet actionToRating(@NonNull OverAllRating overAllRating) {
    return NavGraphDirections.ratingBottomSheet(overAllRating);
  }

  @NonNull
  public static NavDirections actionToBack() {
    return NavGraphDirections.search();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment actionToBranchDetail(
      @NonNull String subscriptionId) {
    return NavGraphDirections.subscriptionDetail(subscriptionId);
  }

  @NonNull
  public static NavDirections actionToCheckout() {
    return NavGraphDirections.subscription();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebViewPaymentFragment actionToStore(@NonNull String webUrl) {
    return NavGraphDirections.webViewPayment(webUrl);
  }

  @NonNull
  public static NavGraphDirections.GlobalActionAuth actionToProductDetail(@NonNull String authRequestKey) {
    return NavGraphDirections.globalAuth(authRequestKey);
  }
}
