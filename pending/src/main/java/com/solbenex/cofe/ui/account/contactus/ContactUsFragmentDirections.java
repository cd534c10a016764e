package com.solbenex.cofe.ui.account.contactus;

import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import i.m0_2;

/**
 * Every action delegates to a global action in NavGraphDirections; the method names do not match
 * their destinations (for example cartAction goes to gallery and logoutAction to subscription), so
 * callers must go by the returned type.
 */
public class ContactUsFragmentDirections {
  private ContactUsFragmentDirections() {
  }

  @m0_2
  public static NavGraphDirections.ActionGlobalChooseBranch contactAction() {
    return NavGraphDirections.chooseBranch();
  }

  @m0_2
  public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment profileAction() {
    return NavGraphDirections.contactUsBottomSheet();
  }

  @m0_2
  public static NavDirections cartAction() {
    return NavGraphDirections.gallery();
  }

  @m0_2
  public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment reviewsAction() {
    return NavGraphDirections.giftCardRedeem();
  }

  /**
   * pageType is passed straight through; any null check is left to NavGraphDirections.orders.
   */
  @m0_2
  public static NavGraphDirections.ActionGlobalOrdersFragment ordersAction(@m0_2 OrdersPageType pageType) {
    return NavGraphDirections.orders(pageType);
  }

  @m0_2
  public static NavGraphDirections.ActionGlobalRatingBottomSheet ratingAction(@m0_2 OverAllRating rating) {
    return NavGraphDirections.ratingBottomSheet(rating);
  }

  @m0_2
  public static NavDirections helpAction() {
    return NavGraphDirections.search();
  }

  @m0_2
  public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment searchAction(
      @m0_2 String subscriptionId) {
    return NavGraphDirections.subscriptionDetail(subscriptionId);
  }

  @m0_2
  public static NavDirections logoutAction() {
    return NavGraphDirections.subscription();
  }

  @m0_2
  public static NavGraphDirections.ActionGlobalWebViewPaymentFragment webAction(@m0_2 String url) {
    return NavGraphDirections.webViewPayment(url);
  }

  @m0_2
  public static NavGraphDirections.GlobalActionAuth productAction(@m0_2 String previousPath) {
    return NavGraphDirections.globalAuth(previousPath);
  }
}
