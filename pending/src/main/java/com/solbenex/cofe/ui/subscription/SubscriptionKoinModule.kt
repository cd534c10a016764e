/*
 * Wires the subscription feature's object graph in Koin: mappers feed one remote data source, that
 * data source feeds a repository, and the repository plus interactors feed use cases that the
 * screen view models receive. Every definition is a factory, so each get() builds a new object,
 * nothing is shared between consumers, and requesting a view model rebuilds its whole chain. Most
 * links pair a string qualifier with the parameter's declared type. Koin resolves them only when
 * an object is requested, so declaration order does not matter but each string must match its
 * registration exactly.
 */
package com.solbenex.cofe.ui.subscription

import app.badge.BadgeMapper
import com.solbenex.cofe.ui.subscription.availableplans.AvailablePlansViewModel
import com.solbenex.cofe.ui.subscription.availableplans.SubscriptionMenuItemViewModel
import com.solbenex.cofe.ui.subscription.checkout.SubscriptionCheckoutViewModel
import com.solbenex.cofe.ui.subscription.data.CouponMapper
import com.solbenex.cofe.ui.subscription.data.InvoiceComponentTypeMapper
import com.solbenex.cofe.ui.subscription.data.OrderHistoryMapper
import com.solbenex.cofe.ui.subscription.data.RemoteContentItemMapper
import com.solbenex.cofe.ui.subscription.data.SubscribableMapper
import com.solbenex.cofe.ui.subscription.data.SubscriptionBrandsMapper
import com.solbenex.cofe.ui.subscription.data.SubscriptionCheckoutMapper
import com.solbenex.cofe.ui.subscription.data.SubscriptionDataMapper
import com.solbenex.cofe.ui.subscription.data.SubscriptionDetailMapper
import com.solbenex.cofe.ui.subscription.data.SubscriptionHistoryMapper
import com.solbenex.cofe.ui.subscription.data.SubscriptionMapper
import com.solbenex.cofe.ui.subscription.data.SubscriptionMenuItemMapper
import com.solbenex.cofe.ui.subscription.data.SubscriptionOfferMapper
import com.solbenex.cofe.ui.subscription.data.SubscriptionOrderMapper
import com.solbenex.cofe.ui.subscription.data.SubscriptionRedeemedMapper
import com.solbenex.cofe.ui.subscription.data.SubscriptionRemoteDataSource
import com.solbenex.cofe.ui.subscription.domain.GetAvailablePlansUseCase
import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionBrandsUseCase
import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionHistoryUseCase
import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionInfoUseCase
import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionPaymentMethodsUseCase
import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionsUseCase
import com.solbenex.cofe.ui.subscription.domain.PlaceOrderUseCase
import com.solbenex.cofe.ui.subscription.domain.SearchSubscriptionsUseCase
import com.solbenex.cofe.ui.subscription.domain.SubscriptionCheckoutUseCase
import com.solbenex.cofe.ui.subscription.domain.SubscriptionCouponUseCase
import com.solbenex.cofe.ui.subscription.domain.SubscriptionDetailUseCase
import com.solbenex.cofe.ui.subscription.domain.SubscriptionDetailUseCase2
import com.solbenex.cofe.ui.subscription.domain.SubscriptionLandingUseCase
import com.solbenex.cofe.ui.subscription.domain.SubscriptionPaymentStatusUseCase
import com.solbenex.cofe.ui.subscription.domain.SubscriptionQuickOrderUseCase
import com.solbenex.cofe.ui.subscription.domain.ValidateSubscriptionCodeUseCase
import com.solbenex.cofe.ui.subscription.detail.SubscriptionDetailViewModel
import com.solbenex.cofe.ui.subscription.help.SubscriptionHelpViewModel
import com.solbenex.cofe.ui.subscription.history.HistoryViewModel
import com.solbenex.cofe.ui.subscription.landingscreen.SubscriptionLandingViewModel
import com.solbenex.cofe.ui.subscription.landingscreen.SubscriptionSavedViewModel
import com.solbenex.cofe.ui.subscription.renewal.CancelAutoRenewalViewModel
import com.solbenex.cofe.ui.subscription.renewal.RedeemedSubscriptionViewModel
import com.solbenex.cofe.ui.subscription.search.SubscriptionSearchViewModel
import com.solbenex.cofe.ui.subscription.usage.SubscriptionUsageUseCase
import com.solbenex.cofe.ui.subscription.usage.SubscriptionUsageViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Being internal, it is visible only inside its own Gradle module and must be passed to startKoin
 * or loadKoinModules before anything is injected. Nothing is built when the module is declared;
 * each lambda runs on demand.
 */
internal val SubscriptionKoinModule = module {

    // This is unqualified, so consumers find it by type alone. androidContext() returns the
    // Context registered at startup and throws if Koin was started without one.
    factory<CartItem> { CartItem(androidContext()) }

    //mappers
    factory<RemoteContentItemMapper>(named("MAPPER_CONTENT_REMOTE")) {
        // The data source receives this instance through its remoteContentItemMapper parameter.
        RemoteContentItemMapper()
    }

    factory<SubscribableMapper>(named("MAPPER_SUBSCRIPTION_INFO_REMOTE")) {
        SubscribableMapper()
    }

    factory<SubscriptionCheckoutMapper>(named("MAPPER_SUBSCRIPTION_CHECKOUT_REMOTE")) {
        // This takes its order mapper from MAPPER_SUBSCRIPTION_ITEM, not from the
        // SubscriptionOrderMapper registered under MAPPER_SUBSCRIPTION_CHECKOUT_ORDER_REMOTE. Koin
        // keys a definition by type and qualifier together, so the two lookups are independent.
        SubscriptionCheckoutMapper(subscriptionOrderMapper = get(named("MAPPER_SUBSCRIPTION_ITEM")))
    }

    factory<InvoiceComponentTypeMapper>(named("MAPPER_INVOICE_TYPE_REMOTE")) {
        // The "_REMOTE" binding made here is the one SubscriptionOrderMapper asks for. It needs
        // MAPPER_INVOICE_TYPE to resolve first.
        InvoiceComponentTypeMapper(invoicePriceMapper = get(named("MAPPER_INVOICE_TYPE")))
    }

    factory<SubscriptionOrderMapper>(named("MAPPER_SUBSCRIPTION_CHECKOUT_ORDER_REMOTE")) {
        // The data source needs this mapper, this mapper needs the invoice component mapper, and
        // that needs MAPPER_INVOICE_TYPE. A missing qualifier anywhere in that chain throws when
        // the data source is built, not when the module loads.
        SubscriptionOrderMapper(
            subscriptionBadgesMapper = get(named("MAPPER_SUBSCRIPTION_BADGE")),
            subscriptionInvoiceMapper = get(named("MAPPER_SUBSCRIPTION_INVOICE")),
            invoiceComponentTypeMapper = get(named("MAPPER_INVOICE_TYPE_REMOTE"))
        )
    }

    factory<SubscriptionMapper>(named("MAPPER_SUBSCRIPTION_LANDING_REMOTE")) {
        // This refers to MAPPER_BADGE_REMOTE, which is declared just below. That works because
        // get() runs only when this lambda executes.
        SubscriptionMapper(badgeMapper = get(named("MAPPER_BADGE_REMOTE")))
    }
    factory<BadgeMapper>(named("MAPPER_BADGE_REMOTE")) {
        // SubscriptionMapper and SubscriptionBrandsMapper both request this qualifier, and each
        // gets its own BadgeMapper.
        BadgeMapper()
    }


    factory<SubscriptionBrandsMapper>(named("MAPPER_SUBSCRIPTION_BRANDS")) {
        // The badge mapper comes from this module. The logo, content-brand and address qualifiers
        // must be registered by another loaded module.
        SubscriptionBrandsMapper(
            badgeMapper = get(named("MAPPER_BADGE_REMOTE")),
            brandLogoMapper = get(named("MAPPER_BRAND_LOGO_REMOTE")),
            remoteContentBrandMapper = get(named("MAPPER_CONTENT_BRAND")),
            brandAddressMapper = get(named("MAPPER_BRAND_ADDRESS"))
        )
    }

    factory<SubscriptionDetailMapper>(named("MAPPER_SUBSCRIPTION_DETAIL")) {
        // MAPPER_BRAND_PRICE_REMOTE is also requested by the data and history mappers, and each of
        // the three gets a separate instance.
        SubscriptionDetailMapper(brandPriceMapper = get(named("MAPPER_BRAND_PRICE_REMOTE")))
    }

    factory<OrderHistoryMapper>(named("MAPPER_SUBSCRIPTION_USAGE")) {
        // This is registered under "MAPPER_SUBSCRIPTION_USAGE", and the data source's
        // orderHistoryMapper lookup uses that same string. Renaming one requires renaming the
        // other.
        OrderHistoryMapper()
    }

    factory<SubscriptionOfferMapper>(named("MAPPER_SUBSCRIPTION_OFFERS")) {
        SubscriptionOfferMapper()
    }

    factory<SubscriptionRedeemedMapper>(named("MAPPER_SUBSCRIPTION_REDEEMED_REMOTE")) {
        SubscriptionRedeemedMapper()
    }
    factory<SubscriptionDataMapper>(named("MAPPER_MYSUBSCRIPTION_INFO")) {
        // This shares the price, logo and address qualifiers with the brand and detail mappers.
        // Only the lookup strings are shared, not the instances.
        SubscriptionDataMapper(
            brandPriceMapper = get(named("MAPPER_BRAND_PRICE_REMOTE")),
            brandLogoMapper = get(named("MAPPER_BRAND_LOGO_REMOTE")),
            brandAddressMapper = get(named("MAPPER_BRAND_ADDRESS"))
        )
    }

    factory<SubscriptionMenuItemMapper>(named("MAPPER_SUBSCRIPTION_MENU_ITEM_REMOTE")) {
        SubscriptionMenuItemMapper()
    }

    factory<SubscriptionHistoryMapper>(named("MAPPER_SUBSCRIPTION_HISTORY_REMOTE")){
        // This needs only the brand price mapper.
        SubscriptionHistoryMapper(
            brandPriceMapper = get(named("MAPPER_BRAND_PRICE_REMOTE"))
        )
    }

    factory<CouponMapper>(named("MAPPER_SUBSCRIPTION_COUPON_MAPPER_REMOTE")) {
        // The data source's couponMapper parameter resolves this binding.
        CouponMapper()
    }

    //data sources
    factory<SubscriptionRemoteDataSource>(named("DATA_SOURCE_SUBSCRIPTION_REMOTE")) {
        // This gathers fifteen mappers. Every factory call rebuilds all of them, together with
        // their nested mappers such as the badge and invoice ones. takeoutRemoteMapper resolves
        // MAPPER_TAKEOUT_REMOTE_REMOTE, which is not declared in this module.
        SubscriptionRemoteDataSource(
            subscriptionMapper = get(named("MAPPER_SUBSCRIPTION_LANDING_REMOTE")),
            brandsMapper = get(named("MAPPER_SUBSCRIPTION_BRANDS")),
            subscriptionDetailMapper = get(named("MAPPER_SUBSCRIPTION_DETAIL")),
            orderHistoryMapper = get(named("MAPPER_SUBSCRIPTION_USAGE")),
            offerMapper = get(named("MAPPER_SUBSCRIPTION_OFFERS")),
            subscribableMapper = get(named("MAPPER_SUBSCRIPTION_INFO_REMOTE")),
            subscriptionDataMapper = get(named("MAPPER_MYSUBSCRIPTION_INFO")),
            redeemedMapper = get(named("MAPPER_SUBSCRIPTION_REDEEMED_REMOTE")),
            subscriptionCheckoutMapper = get(named("MAPPER_SUBSCRIPTION_CHECKOUT_REMOTE")),
            remoteContentItemMapper = get(named("MAPPER_CONTENT_REMOTE")),
            subscriptionOrderMapper = get(named("MAPPER_SUBSCRIPTION_CHECKOUT_ORDER_REMOTE")),
            subscriptionMenuItemMapper = get(named("MAPPER_SUBSCRIPTION_MENU_ITEM_REMOTE")),
            takeoutRemoteMapper = get(named("MAPPER_TAKEOUT_REMOTE_REMOTE")),
            subscriptionHistoryMapper = get(named("MAPPER_SUBSCRIPTION_HISTORY_REMOTE")),
            couponMapper = get(named("MAPPER_SUBSCRIPTION_COUPON_MAPPER_REMOTE"))
        )
    }

    //repositories
    factory<SubscriptionRepository>(named("REPOSITORY_SUBSCRIPTION")) {
        // This is bound under the SubscriptionRepository interface, so consumers must request that
        // type with REPOSITORY_SUBSCRIPTION. PlaceOrder, GetSubscriptionBrands and
        // SearchSubscriptions are the three use cases that take it.
        SubscriptionRepositoryImpl(
            subscriptionRemoteDataSource = get(named("DATA_SOURCE_SUBSCRIPTION_REMOTE")),

            )

    }

    //use cases
    factory<GetSubscriptionPaymentMethodsUseCase>(named("USECASE_SUBSCRIPTION_PAYMENT_METHODS_GET")) {
        // REPOSITORY_PURCHASE is requested again by the landing view model as uuidRepository. Each
        // lookup matches by qualifier and that parameter's own declared type.
        GetSubscriptionPaymentMethodsUseCaseImpl(paymentRepository = get(named("REPOSITORY_PURCHASE")))
    }

    factory<PlaceOrderUseCase>(named("USECASE_SUBSCRIPTION_CHECKOUT_ORDER")) {
        PlaceOrderUseCaseImpl(subscriptionRepository = get(named("REPOSITORY_SUBSCRIPTION")))
    }

    factory<SubscriptionPaymentStatusUseCase>(named("USECASE_SUBSCRIPTION_PAYMENT_STATUS")) {
        // INTERACTOR_SUBSCRIPTIONS also feeds the landing, usage and quick-order use cases, which
        // makes four consumers of one qualifier.
        SubscriptionPaymentStatusUseCaseImpl(subscriptionInteractor = get(named("INTERACTOR_SUBSCRIPTIONS")))
    }

    factory<SubscriptionCheckoutUseCase>(named("USECASE_SUBSCRIPTION_CHECKOUT")) {
        // Koin chooses the definition by qualifier and declared type, not by parameter name. Here
        // the parameter subscriptionInteractor is filled from INTERACTOR_WALLET.
        SubscriptionCheckoutUseCaseImpl(subscriptionInteractor = get(named("INTERACTOR_WALLET")))
    }

    factory<GetSubscriptionsUseCase>(named("USECASE_COMMON_CONTENT")) {
        // The landing and help view models both request this use case under
        // USECASE_COMMON_CONTENT.
        GetSubscriptionsUseCaseImpl(commonContentInteractor = get(named("INTERACTOR_COMMON_CONTENT")))
    }

    factory<SubscriptionLandingUseCase>(named("USECASE_SUBSCRIPTION_LANDING")) {
        SubscriptionLandingUseCaseImpl(subscriptionsInteractor = get(named("INTERACTOR_SUBSCRIPTIONS")))
    }

    factory<GetSubscriptionInfoUseCase>(named("USECASE_MYSUBSCRIPTION_GET")) {
        // INTERACTOR_MY_SUBSCRIPTION also serves the detail and available-plans use cases.
        GetSubscriptionInfoUseCaseImpl(interactor = get(named("INTERACTOR_MY_SUBSCRIPTION")))
    }

    factory<SubscriptionUsageUseCase>(named("USECASE_SUBSCRIPTION_USAGE")) {
        SubscriptionUsageUseCaseImpl(subscriptionInteractor = get(named("INTERACTOR_SUBSCRIPTIONS")))
    }

    factory<SubscriptionDetailUseCase>(named("USECASE_SUBSCRIPTION_DETAIL")) {
        // The checkout and detail view models both reach this binding through
        // USECASE_SUBSCRIPTION_DETAIL.
        SubscriptionDetailUseCaseImpl(mySubscriptionInteractor = get(named("INTERACTOR_MY_SUBSCRIPTION")))
    }

    factory<SubscriptionQuickOrderUseCase>(named("USECASE_SUBSCRIPTION_QUICK_ORDERS_GET")) {
        // The usage and menu-item view models both take this quick-order use case.
        SubscriptionQuickOrderUseCaseImpl(subscriptionInteractor = get(named("INTERACTOR_SUBSCRIPTIONS")))
    }

    factory<GetSubscriptionBrandsUseCase>(named("USECASE_SUBSCRIPTION_BRANDS_GET")) {
        // This is one of the use cases that goes straight to the repository. It also needs the
        // STATE_APP binding.
        GetSubscriptionBrandsUseCaseImpl(
            repository = get(named("REPOSITORY_SUBSCRIPTION")),
            appState = get(named("STATE_APP"))
        )
    }

    factory<GetAvailablePlansUseCase>(named("USECASE_SUBSCRIPTION_AVAILABLE_PLAN_GET")) {
        // AvailablePlansViewModel is the only consumer.
        GetAvailablePlansUseCaseImpl(mySubscriptionInteractor = get(named("INTERACTOR_MY_SUBSCRIPTION")))
    }

    factory<ValidateSubscriptionCodeUseCase>(named("USECASE_SUBSCRIPTION_CANCEL_AUTO_RENEWAL")) {
        // AvailablePlansViewModel requests this binding by the string
        // USECASE_SUBSCRIPTION_CANCEL_AUTO_RENEWAL through its subscriptionDetailUseCase
        // parameter. That string must stay in step with this registration.
        ValidateSubscriptionCodeUseCaseImpl(interactor = get(named("INTERACTOR_SUBSCRIPTION_PRICE")))
    }

    factory<SubscriptionDetailUseCase2>(named("USECASE_SUBSCRIPTION_REDEEMED")) {
        // Three view models request USECASE_SUBSCRIPTION_REDEEMED: detail, cancel-auto-renewal and
        // redeemed.
        SubscriptionDetailUseCase2Impl(interactor2 = get(named("INTERACTOR_SUBSCRIPTIONS_ORDER")))
    }

    factory<SearchSubscriptionsUseCase>(named("USECASE_SUBSCRIPTION_MENU_ITEM_GET")) {
        // The dispatchers are resolved by type only, with no qualifier. The same unqualified
        // lookup serves the checkout and landing view models.
        SearchSubscriptionsUseCaseImpl(
            subscriptionRepository = get(named("REPOSITORY_SUBSCRIPTION")),
            dispatchers = get()
        )
    }
    factory<GetSubscriptionHistoryUseCase>(named("USECASE_SUBSCRIPTION_HISTORY_GET")){
        // This reads history through INTERACTOR_CHECKOUT rather than through the subscription
        // repository.
        GetSubscriptionHistoryUseCaseImpl(interactor = get(named("INTERACTOR_CHECKOUT")))
    }

    factory<SubscriptionCouponUseCase>(named("USECASE_SUBSCRIPTION_COUPON")){
        // SubscriptionSavedViewModel is the only consumer.
        SubscriptionCouponUseCaseImpl(interactor = get(named("INTERACTOR_COUPON")))
    }

    //view models
    factory {
        // A factory with no type argument registers this class itself with no qualifier. Each
        // request builds six use cases and, through placeOrderUseCase, the whole chain of
        // repository, data source and fifteen mappers.
        SubscriptionCheckoutViewModel(
            placeOrderUseCase = get(named("USECASE_SUBSCRIPTION_CHECKOUT_ORDER")),
            getSubscriptionPaymentMethodsUseCase = get(named("USECASE_SUBSCRIPTION_PAYMENT_METHODS_GET")),
            subscriptionPaymentStatusUseCase = get(named("USECASE_SUBSCRIPTION_PAYMENT_STATUS")),
            subscriptionCheckoutUseCase = get(named("USECASE_SUBSCRIPTION_CHECKOUT")),
            getSubscriptionInfoUseCase = get(named("USECASE_MYSUBSCRIPTION_GET")),
            subscriptionDetailUseCase = get(named("USECASE_SUBSCRIPTION_DETAIL")),
            dispatchers = get()
        )
    }

    factory {
        // randomUUID comes from RANDOM_MY_CART_ID. The single dispatcher parameter is resolved by
        // type, like dispatchers elsewhere in this module.
        SubscriptionLandingViewModel(
            subscriptionLandingUseCase = get(named("USECASE_SUBSCRIPTION_LANDING")),
            getSubscriptionInfoUseCase = get(named("USECASE_MYSUBSCRIPTION_GET")),
            getSubscriptionsUseCase = get(named("USECASE_COMMON_CONTENT")),
            randomUUID = get(named("RANDOM_MY_CART_ID")),
            uuidRepository = get(named("REPOSITORY_PURCHASE")),
            dispatcher = get()
        )
    }

    factory {
        // This and RedeemedSubscriptionViewModel both combine the landing use case with the
        // redeemed one.
        SubscriptionDetailViewModel(
            subscriptionLandingUseCase = get(named("USECASE_SUBSCRIPTION_LANDING")),
            subscriptionDetailUseCase = get(named("USECASE_SUBSCRIPTION_DETAIL")),
            subscriptionDetailUseCase2 = get(named("USECASE_SUBSCRIPTION_REDEEMED"))
        )
    }

    factory {
        // Both use cases behind this view model resolve through INTERACTOR_SUBSCRIPTIONS.
        SubscriptionUsageViewModel(
            subscriptionUsageUseCase = get(named("USECASE_SUBSCRIPTION_USAGE")),
            subscriptionQuickOrderUseCase = get(named("USECASE_SUBSCRIPTION_QUICK_ORDERS_GET"))
        )
    }

    factory {
        // This takes only the common-content use case.
        SubscriptionHelpViewModel(getSubscriptionsUseCase = get(named("USECASE_COMMON_CONTENT")))
    }

    factory {
        // Its subscriptionDetailUseCase parameter is filled from the binding registered under
        // USECASE_SUBSCRIPTION_CANCEL_AUTO_RENEWAL.
        AvailablePlansViewModel(
            getAvailablePlansUseCase = get(named("USECASE_SUBSCRIPTION_AVAILABLE_PLAN_GET")),
            subscriptionDetailUseCase = get(named("USECASE_SUBSCRIPTION_CANCEL_AUTO_RENEWAL"))
        )
    }

    factory {
        // Both use cases here reach the subscription repository, so each request builds two
        // separate repository chains.
        SubscriptionSearchViewModel(
            subscriptionBrandsUseCase = get(named("USECASE_SUBSCRIPTION_BRANDS_GET")),
            searchSubscriptionsUseCase = get(named("USECASE_SUBSCRIPTION_MENU_ITEM_GET"))

        )
    }

    factory {
        // cancelAutoRenewalUseCase is resolved from USECASE_SUBSCRIPTION_REDEEMED.
        CancelAutoRenewalViewModel(
            cancelAutoRenewalUseCase = get(named("USECASE_SUBSCRIPTION_REDEEMED")),
            subscriptionUsageUseCase = get(named("USECASE_SUBSCRIPTION_USAGE"))
        )
    }

    factory {
        // This reuses the payment-status use case that the checkout view model also takes.
        RedeemedSubscriptionViewModel(
            subscriptionLandingUseCase = get(named("USECASE_SUBSCRIPTION_LANDING")),
            subscriptionDetailUseCase2 = get(named("USECASE_SUBSCRIPTION_REDEEMED")),
            subscriptionPaymentStatusUseCase = get(named("USECASE_SUBSCRIPTION_PAYMENT_STATUS"))
        )
    }

    factory {
        // subscriptionDetailUseCase is filled from USECASE_MYSUBSCRIPTION_GET.
        SubscriptionMenuItemViewModel(
            subscriptionDetailUseCase = get(named("USECASE_MYSUBSCRIPTION_GET")),
            subscriptionQuickOrderUseCase = get(named("USECASE_SUBSCRIPTION_QUICK_ORDERS_GET"))
        )
    }

    factory {
        // This combines history, info and usage use cases, so each request builds all three.
        HistoryViewModel(
            subscriptionHistoryUseCase = get(named("USECASE_SUBSCRIPTION_HISTORY_GET")),
            getSubscriptionInfoUseCase = get(named("USECASE_MYSUBSCRIPTION_GET")),
            subscriptionUsageUseCase = get(named("USECASE_SUBSCRIPTION_USAGE"))
        )
    }

    factory {
        // subscriptionMenuItemUseCase is resolved from USECASE_MYSUBSCRIPTION_GET, the same
        // binding the checkout, landing and history view models request.
        SubscriptionSavedViewModel(
            subscriptionCouponUseCase = get(named("USECASE_SUBSCRIPTION_COUPON")),
            subscriptionMenuItemUseCase = get(named("USECASE_MYSUBSCRIPTION_GET"))
        )
    }

}
