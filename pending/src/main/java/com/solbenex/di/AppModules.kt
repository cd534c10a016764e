package com.solbenex.di

import com.solbenex.cofe.ui.rewards.getRewardsModule
import com.solbenex.cofe.ui.branch.getBranchModule
import com.solbenex.cofe.ui.home.getHomeModule
import com.solbenex.cofe.ui.referral.getReferralModule
import com.solbenex.cofe.ui.wallet.getWalletModule
import com.solbenex.cofe.ui.account.getAccountModule
import com.solbenex.cofe.ui.country.getCountryModule
import com.solbenex.cofe.ui.car.getCarModule
import com.solbenex.ui.features.buy.getFulfillmentModule
import com.solbenex.cofe.ui.discovery.getDiscoveryModule
import com.solbenex.ui.features.userprofile.cards.getCreditCardModule
import com.solbenex.ui.features.splash.getSplashModule
import com.solbenex.cofe.ui.address.getAddressModule
import com.solbenex.cofe.ui.customer.getCustomerModule
import com.solbenex.cofe.ui.privacy.getPrivacyModule
import com.solbenex.cofe.ui.order.getOrderModule
import com.solbenex.cofe.ui.search.getSearchModule
import com.solbenex.cofe.ui.auth.getAuthModule
import com.solbenex.cofe.messaging.getMessagingModule
import com.solbenex.cofe.cart.getCartModule
import com.solbenex.cofe.ui.payment.getPaymentModule
import com.solbenex.cofe.ui.giftcard.getGiftCardModule
import com.solbenex.cofe.ui.branchinfo.getBranchInfoModule
import com.solbenex.cofe.ui.profile.getProfileModule
import com.solbenex.cofe.ui.phone.getPhoneModule
import com.solbenex.ui.features.checkout.placeorder.getPlaceOrderModule
import com.solbenex.cofe.notification.getNotificationModule
import com.solbenex.cofe.ui.rating.getRatingModule
import com.solbenex.cofe.ui.suggest.getSuggestModule
import com.solbenex.cofe.ui.subscription.getSubscriptionModule
import com.solbenex.cofe.ui.menu.getMenuModule
import com.solbenex.ui.features.checkout.product.getProductModule
import com.solbenex.cofe.ui.brand.getBrandMapperModule
import org.koin.core.module.Module

/**
 * Built once when this file's top-level properties are first initialized, so every getXModule call
 * runs at most once and callers share the same Module instances. The order of the list has no
 * effect on resolution because Koin resolves definitions lazily. If two modules declare the same
 * type and qualifier, whether the later one overrides or fails at startup depends on the Koin
 * override setting, so a duplicate binding can change behaviour or break startup depending on list
 * order. Gson and the "DISPATCHER_DEFAULT" dispatcher needed by the data module are not declared
 * in these three files and must come from some module loaded alongside these.
 */
private val modules: List<Module> = listOf(
    getRewardsModule(),
    getBranchModule(),
    getHomeModule(),
    getReferralModule(),
    getWalletModule(),
    getAccountModule(),
    getCountryModule(),
    getCarModule(),
    getFulfillmentModule(),
    getDiscoveryModule(),
    getCreditCardModule(),
    getSplashModule(),
    getAddressModule(),
    getCustomerModule(),
    getPrivacyModule(),
    getOrderModule(),
    getSearchModule(),
    getAuthModule(),
    getMessagingModule(),
    getCartModule(),
    getPaymentModule(),
    getGiftCardModule(),
    getBranchInfoModule(),
    getProfileModule(),
    getPhoneModule(),
    getPlaceOrderModule(),
    getNotificationModule(),
    getRatingModule(),
    getSuggestModule(),
    getSubscriptionModule(),
    getMenuModule(),
    getProductModule(),
    getBrandMapperModule(),
)

// Function to get the modules
fun getAppModules(): List<Module> = modules
