/*
 * Provides the same eleven static factory methods as SubscriptionRenewalDirections, each
 * delegating to the same NavGraphDirections method with its arguments unchanged. It holds no
 * state, so calls are independent, and either class yields equal results for equal inputs.
 */
package com.solbenex.cofe.ui.subscription.renewal;

import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

public class SubscriptionRenewalNavigator {
  /**
   * Private constructor, so only the static methods can be used.
   */
  private SubscriptionRenewalNavigator() {
  }

  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalChooseBranch chooseBranch() {
    return com.solbenex.NavGraphDirections.chooseBranch();
  }

  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalContactUsBottomSheetFragment contactUsBottomSheet(
      ) {
    return com.solbenex.NavGraphDirections.contactUsBottomSheet();
  }

  @NonNull
  public static NavDirections gallery() {
    return com.solbenex.NavGraphDirections.gallery();
  }

  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalGiftCardRedeemFragment giftCardRedeem(
      ) {
    return com.solbenex.NavGraphDirections.giftCardRedeem();
  }

  /**
   * Maps to NavGraphDirections.orders despite its different name, forwarding whichPage unchanged.
   */
  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalOrdersFragment openOrdersPageAction(
      @NonNull OrdersPageType whichPage) {
    return com.solbenex.NavGraphDirections.orders(whichPage);
  }

  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalRatingBottomSheet openRatingAction(
      @NonNull OverAllRating data) {
    return com.solbenex.NavGraphDirections.ratingBottomSheet(data);
  }

  @NonNull
  public static NavDirections search() {
    return com.solbenex.NavGraphDirections.search();
  }

  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalSubscriptionDetailFragment subscriptionDetail(
      @NonNull String subscriptionId) {
    return com.solbenex.NavGraphDirections.subscriptionDetail(subscriptionId);
  }

  @NonNull
  public static NavDirections subscription() {
    return com.solbenex.NavGraphDirections.subscription();
  }

  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalWebViewPaymentFragment webViewPayment(
      @NonNull String url) {
    // Forwards the url string directly; this method does not inspect it.
    return com.solbenex.NavGraphDirections.webViewPayment(url);
  }

  @NonNull
  public static com.solbenex.NavGraphDirections.GlobalActionAuth globalAuth(
      @NonNull String id) {
    return com.solbenex.NavGraphDirections.globalAuth(id);
  }
}
