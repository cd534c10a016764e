/*
 * Static shortcuts that each return a global action built by NavGraphDirections, with any argument
 * passed straight through. The method names do not follow the targets. For example,
 * getCheckoutDirections opens the contact-us bottom sheet, getCartDirections opens branch choice,
 * and getSettingsAction opens search. The private constructor keeps the class from being
 * instantiated.
 */
package com.solbenex.ui.features.buy;

import androidx.navigation.NavDirections;

import com.solbenex.NavGraphDirections;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

public class BuyDirections {
    private BuyDirections() {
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
        return NavGraphDirections.orders(ordersPage);
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalRatingBottomSheet getRatingDirections(@NonNull com.telvinia.home.model.rating.OverAllRating overAllRating) {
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
        return NavGraphDirections.globalAuth(action);
    }

    @NonNull
    public static NavDirections getHomeAction() {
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
