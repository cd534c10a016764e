/*
 * Static shortcuts that each return a NavGraphDirections global action, with any argument passed
 * through unchanged. Every method returns the same action as the like-named method in
 * BuyDirections, so getCheckoutDirections gives the contact-us sheet and getStoreDirections gives
 * web-view payment for an order id. The private constructor keeps the class from being
 * instantiated.
 */
package com.solbenex.ui.features.checkout.product;

import androidx.navigation.NavDirections;

import com.solbenex.NavGraphDirections;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

public class CheckoutProductDirections {
    private CheckoutProductDirections() {
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment getCheckoutDirections() {
        return NavGraphDirections.contactUsBottomSheet();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalChooseBranch getCartDirections() {
        return NavGraphDirections.chooseBranch();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment getProfileDirections() {
        return NavGraphDirections.giftCardRedeem();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalOrdersFragment getOrdersDirections(@NonNull OrdersPageType ordersPage) {
        // The orders page type is forwarded unchanged as the orders action's argument.
        return NavGraphDirections.orders(ordersPage);
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalRatingBottomSheet getRatingDirections(@NonNull com.telvinia.home.model.rating.OverAllRating overAllRating) {
        // The overall rating object is forwarded as the rating bottom sheet's argument.
        return NavGraphDirections.ratingBottomSheet(overAllRating);
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment getProductDirections(@NonNull java.lang.String productId) {
        return NavGraphDirections.subscriptionDetail(productId);
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalWebViewPaymentFragment getStoreDirections(@NonNull java.lang.String orderId) {
        return NavGraphDirections.webViewPayment(orderId);
    }

    @NonNull
    public static NavGraphDirections.GlobalActionAuth getOrderDirections(@NonNull java.lang.String action) {
        // The action string becomes the argument of the global auth action.
        return NavGraphDirections.globalAuth(action);
    }

    @NonNull
    public static NavDirections getHomeAction() {
        // Actions without arguments are returned as plain NavDirections.
        return NavGraphDirections.gallery();
    }

    @NonNull
    public static NavDirections getSettingsAction() {
        return NavGraphDirections.search();
    }

    @NonNull
    public static NavDirections getSupportAction() {
        return NavGraphDirections.subscription();
    }
}
