package com.solbenex.cofe.ui.address;

import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import i.m0_2;

/**
 * Same set of global actions as ContactUsFragmentDirections; names do not match destinations, so
 * rely on the returned type rather than the method name.
 */
public class AddressFragmentDirections {
  private AddressFragmentDirections() {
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
