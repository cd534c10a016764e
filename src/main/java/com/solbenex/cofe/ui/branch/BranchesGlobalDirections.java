/*
 * Gives static access to graph-wide actions from NavGraphDirections. Each method returns the
 * factory's result, passing any id, url, page type or rating through unchanged. Several method
 * names match those in BranchesFragmentDirections but call different factories. For example,
 * actionToBranchDetails returns giftCardRedeem here and search there, so the two classes cannot be
 * swapped.
 */
package com.solbenex.cofe.ui.branch;

import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

public class BranchesGlobalDirections {
  private BranchesGlobalDirections() {
  }

  @NonNull
  public static NavDirections globalAction() {
    // Returns the gallery action, the same one BranchesFragmentDirections.actionToBranchesList
    // returns.
    return NavGraphDirections.gallery();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalChooseBranch actionToFiltersSheet() {
    return NavGraphDirections.chooseBranch();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment actionToBranchesMap() {
    return NavGraphDirections.contactUsBottomSheet();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment actionToBranchDetails() {
    return NavGraphDirections.giftCardRedeem();
  }

  @NonNull
  public static NavDirections actionToBranchesList() {
    // Returns search, while the method of the same name in BranchesFragmentDirections returns
    // gallery.
    return NavGraphDirections.search();
  }

  @NonNull
  public static NavDirections actionToBranchMenu() {
    return NavGraphDirections.subscription();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebViewPaymentFragment actionToBranchOffers(@NonNull String url) {
    return NavGraphDirections.webViewPayment(url);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment actionToBrandDetails(@NonNull String id) {
    return NavGraphDirections.subscriptionDetail(id);
  }

  @NonNull
  public static NavGraphDirections.GlobalActionAuth actionToBranchReviews(@NonNull String id) {
    return NavGraphDirections.globalAuth(id);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrdersFragment actionToOrders(@NonNull OrdersPageType type) {
    return NavGraphDirections.orders(type);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRatingBottomSheet actionToRatingDetails(
      @NonNull OverAllRating ratingData) {
    return NavGraphDirections.ratingBottomSheet(ratingData);
  }
}
