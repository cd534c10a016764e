/*
 * Collects the app's Koin feature modules into one list and hands it out through
 * AppModules.getModules, so startup code can load every feature with a single call. Entries are
 * gathered in three ways: module values used directly, factory functions called when the list is
 * built, and members of holder objects; SubscriptionKoinModule is itself used as a Module. Several
 * imports share a name such as module or getModule, so aliases keep each entry tied to its own
 * feature package.
 */
package com.solbenex.di

import com.solbenex.cofe.ui.rewards.module as rewardsModule
import com.solbenex.cofe.ui.branch.BranchKoinModule
import com.solbenex.cofe.ui.home.getHomeModule
import com.solbenex.cofe.ui.referral.getModule as getReferralModule
import com.solbenex.cofe.ui.wallet.WalletModule
import com.solbenex.cofe.ui.account.getAccountModule
import com.solbenex.cofe.ui.country.getCountryModule
import com.solbenex.cofe.ui.car.carModule
import com.solbenex.ui.features.buy.getModule as getFulfillmentModule
import com.solbenex.cofe.ui.discovery.module as discoveryModule
import com.solbenex.ui.features.userprofile.cards.CreditCardModule
import com.solbenex.ui.features.splash.module as splashModule
import com.solbenex.cofe.ui.address.addressModule
import com.solbenex.cofe.ui.customer.getModule as getCustomerModule
import com.solbenex.cofe.ui.privacy.privacyModule
import com.solbenex.cofe.ui.order.module as orderModule
import com.solbenex.cofe.ui.search.getModule as getSearchModule
import com.solbenex.cofe.ui.auth.getAuthModule
import com.solbenex.cofe.messaging.getModule as getMessagingModule
import com.solbenex.cofe.cart.cartModule
import com.solbenex.cofe.ui.payment.paymentModule
import com.solbenex.cofe.ui.giftcard.getModule as getGiftCardModule
import com.solbenex.cofe.ui.branchinfo.getBranchInfoModule
import com.solbenex.cofe.ui.profile.profileModule
import com.solbenex.cofe.ui.phone.phoneModule
import com.solbenex.ui.features.checkout.placeorder.placeOrderModule
import com.solbenex.cofe.notification.notificationModule
import com.solbenex.cofe.ui.rating.getRatingModule
import com.solbenex.cofe.ui.suggest.getModule as getSuggestModule
import com.solbenex.cofe.ui.subscription.subscriptionModule
import com.solbenex.cofe.ui.subscription.SubscriptionKoinModule
import com.solbenex.cofe.ui.menu.getMenuModule
import com.solbenex.ui.features.checkout.product.getModule as getProductModule
import com.solbenex.cofe.ui.brand.brandMapperModule
import org.koin.core.module.Module

/**
 * As a private top-level val, the list is built once, when this file's top-level state first
 * initializes. Each getter call in it therefore runs at that moment, and every call to getModules
 * returns that same list instance. The List<Module> type admits no null entries.
 */
private val modules: List<Module> = listOf(
    rewardsModule,
    BranchKoinModule.getModule(),
    getHomeModule(),
    getReferralModule(),
    WalletModule.walletModule,
    getAccountModule(),
    getCountryModule(),
    carModule,
    getFulfillmentModule(),
    discoveryModule,
    CreditCardModule.module,
    splashModule,
    addressModule,
    getCustomerModule(),
    privacyModule,
    orderModule,
    getSearchModule(),
    getAuthModule(),
    getMessagingModule(),
    cartModule,
    paymentModule,
    getGiftCardModule(),
    getBranchInfoModule(),
    profileModule,
    phoneModule,
    placeOrderModule,
    notificationModule,
    getRatingModule(),
    getSuggestModule(),
    subscriptionModule,
    SubscriptionKoinModule,
    getMenuModule(),
    getProductModule(),
    brandMapperModule,
)

// Function to get the modules
object AppModules { fun getModules(): List<Module> = modules }
