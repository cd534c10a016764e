/*
 * Static factory for navigation actions. Each method forwards its arguments unchanged to a global
 * factory in NavGraphDirections and returns the action object that factory builds. The private
 * constructor prevents instantiation, since the class holds no state. Argument-free actions come
 * back either as a specific generated action type or as plain NavDirections. Methods that take a
 * page type, rating, subscription id, URL or previous path pass that value through, so it travels
 * inside the returned action.
 */
package com.solbenex.cofe.ui.account.contactus;

import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

public class ContactUsFragmentDirections {
  /**
   * Private so the class serves only as a holder for its static factories.
   */
  private ContactUsFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalChooseBranch contactAction() {
    return NavGraphDirections.chooseBranch();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment profileAction() {
    return NavGraphDirections.contactUsBottomSheet();
  }

  @NonNull
  public static NavDirections cartAction() {
    return NavGraphDirections.gallery();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment reviewsAction() {
    return NavGraphDirections.giftCardRedeem();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrdersFragment ordersAction(@NonNull OrdersPageType pageType) {
    return NavGraphDirections.orders(pageType);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRatingBottomSheet ratingAction(@NonNull OverAllRating rating) {
    return NavGraphDirections.ratingBottomSheet(rating);
  }

  @NonNull
  public static NavDirections helpAction() {
    return NavGraphDirections.search();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment searchAction(
      @NonNull String subscriptionId) {
    return NavGraphDirections.subscriptionDetail(subscriptionId);
  }

  @NonNull
  public static NavDirections logoutAction() {
    return NavGraphDirections.subscription();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebViewPaymentFragment webAction(@NonNull String url) {
    return NavGraphDirections.webViewPayment(url);
  }

  @NonNull
  public static NavGraphDirections.GlobalActionAuth productAction(@NonNull String previousPath) {
    return NavGraphDirections.globalAuth(previousPath);
  }
}
