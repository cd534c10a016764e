/*
 * Supplies the navigation targets reachable from the subscription history screen. Each method
 * forwards to the same-named factory on NavGraphDirections and returns its result as is, so this
 * class holds no state and defines no action ids. Arguments such as the auth request key, the
 * subscription id or the payment URL reach the shared graph factories without any checks here.
 */
package com.solbenex.cofe.ui.subscription.history;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

public class SubscriptionHistoryDirections {
  /**
   * Private so the class is never instantiated and serves only as a namespace for the static
   * calls.
   */
  private SubscriptionHistoryDirections() {
  }

  @NonNull
  public static NavDirections gallery() {
    return NavGraphDirections.gallery();
  }

  @NonNull
  public static NavDirections search() {
    return NavGraphDirections.search();
  }

  @NonNull
  public static NavDirections subscription() {
    return NavGraphDirections.subscription();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalChooseBranch chooseBranch() {
    return NavGraphDirections.chooseBranch();
  }

  @NonNull
  public static NavGraphDirections.GlobalActionAuth globalAuth(@NonNull String authRequestKey) {
    return NavGraphDirections.globalAuth(authRequestKey);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment contactUsBottomSheet() {
    return NavGraphDirections.contactUsBottomSheet();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment giftCardRedeem() {
    return NavGraphDirections.giftCardRedeem();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrdersFragment orders(@NonNull OrdersPageType orderType) {
    return NavGraphDirections.orders(orderType);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRatingBottomSheet ratingBottomSheet(
      @NonNull OverAllRating overallRating) {
    return NavGraphDirections.ratingBottomSheet(overallRating);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment subscriptionDetail(
      @NonNull String subscriptionId) {
    return NavGraphDirections.subscriptionDetail(subscriptionId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebViewPaymentFragment webViewPayment(@NonNull String webViewUrl) {
    return NavGraphDirections.webViewPayment(webViewUrl);
  }
}
