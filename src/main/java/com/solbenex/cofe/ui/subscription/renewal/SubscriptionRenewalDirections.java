/*
 * Offers eleven static factory methods that each hand back a navigation action by calling the
 * matching NavGraphDirections method. Arguments pass through unchanged, and nothing is stored, so
 * calls need no order and have no shared state. Some methods return plain NavDirections and others
 * return the specific action type that NavGraphDirections gives back.
 */
package com.solbenex.cofe.ui.subscription.renewal;

import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

public class SubscriptionRenewalDirections {
  /**
   * Private constructor, so the class cannot be instantiated and only its static methods are used.
   */
  private SubscriptionRenewalDirections() {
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
   * The name differs from its target: it delegates to NavGraphDirections.orders, passing whichPage
   * as given.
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
    // Forwards the id string directly; this method adds no null check of its own.
    return com.solbenex.NavGraphDirections.subscriptionDetail(subscriptionId);
  }

  @NonNull
  public static NavDirections subscription() {
    return com.solbenex.NavGraphDirections.subscription();
  }

  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalWebViewPaymentFragment webViewPayment(
      @NonNull String url) {
    return com.solbenex.NavGraphDirections.webViewPayment(url);
  }

  @NonNull
  public static com.solbenex.NavGraphDirections.GlobalActionAuth globalAuth(
      @NonNull String id) {
    return com.solbenex.NavGraphDirections.globalAuth(id);
  }
}
