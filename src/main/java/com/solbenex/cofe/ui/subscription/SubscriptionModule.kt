/*
 * Declares the subscription feature's Koin module and the names its bindings live under. Mapper,
 * data source, repository and use case bindings are factories, so each resolution builds a new
 * instance. Every definition is a function of Scope and ParametersHolder that Koin runs only at
 * resolution time, so the order of declarations here just groups them. Public names are read by
 * factory objects in this package; file-private ones are repeated there as literals.
 */
package com.solbenex.cofe.ui.subscription

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * A factory in another file cannot see a file-private key, so where it needs one it spells out the
 * same string; changing a value here means changing that literal too.
 */
private const val detailUseCaseKey = "USECASE_SUBSCRIPTION_DETAIL"
private const val brandsUseCaseKey = "USECASE_SUBSCRIPTION_BRANDS_GET"
private const val quickOrdersUseCaseKey = "USECASE_SUBSCRIPTION_QUICK_ORDERS_GET"
private const val availablePlanUseCaseKey = "USECASE_SUBSCRIPTION_AVAILABLE_PLAN_GET"
private const val cancelAutoRenewalUseCaseKey = "USECASE_SUBSCRIPTION_CANCEL_AUTO_RENEWAL"
private const val redeemedUseCaseKey = "USECASE_SUBSCRIPTION_REDEEMED"
private const val menuItemUseCaseKey = "USECASE_SUBSCRIPTION_MENU_ITEM_GET"
private const val historyUseCaseKey = "USECASE_SUBSCRIPTION_HISTORY_GET"
private const val couponUseCaseKey = "USECASE_SUBSCRIPTION_COUPON"
private const val checkoutRemoteMapperKey = "MAPPER_SUBSCRIPTION_CHECKOUT_REMOTE"
private const val landingRemoteMapperKey = "MAPPER_SUBSCRIPTION_LANDING_REMOTE"
private const val checkoutOrderRemoteMapperKey = "MAPPER_SUBSCRIPTION_CHECKOUT_ORDER_REMOTE"
private const val invoiceTypeRemoteMapperKey = "MAPPER_INVOICE_TYPE_REMOTE"
private const val usageMapperKey = "MAPPER_SUBSCRIPTION_USAGE"
private const val offersMapperKey = "MAPPER_SUBSCRIPTION_OFFERS"
private const val mySubscriptionInfoMapperKey = "MAPPER_MYSUBSCRIPTION_INFO"
private const val detailMapperKey = "MAPPER_SUBSCRIPTION_DETAIL"
private const val brandsMapperKey = "MAPPER_SUBSCRIPTION_BRANDS"
private const val contentRemoteMapperKey = "MAPPER_CONTENT_REMOTE"
/**
 * These three mapper keys are public, unlike their neighbours, so code outside this file can name
 * them.
 */
const val subscriptionInfoRemoteMapperKey = "MAPPER_SUBSCRIPTION_INFO_REMOTE"
const val badgeRemoteMapperKey = "MAPPER_BADGE_REMOTE"
const val redeemedRemoteMapperKey = "MAPPER_SUBSCRIPTION_REDEEMED_REMOTE"
private const val menuItemRemoteMapperKey = "MAPPER_SUBSCRIPTION_MENU_ITEM_REMOTE"
private const val historyRemoteMapperKey = "MAPPER_SUBSCRIPTION_HISTORY_REMOTE"
private const val couponMapperRemoteKey = "MAPPER_SUBSCRIPTION_COUPON_MAPPER_REMOTE"
private const val dataSourceRemoteKey = "DATA_SOURCE_SUBSCRIPTION_REMOTE"
private const val repositoryKey = "REPOSITORY_SUBSCRIPTION"
/**
 * CheckoutViewModelFactory reads checkoutUseCaseKey, paymentMethodsUseCaseKey,
 * checkoutOrderUseCaseKey and paymentStatusUseCaseKey, and LandingViewModelFactory reads
 * landingUseCaseKey.
 */
const val checkoutUseCaseKey = "USECASE_SUBSCRIPTION_CHECKOUT"
const val paymentMethodsUseCaseKey = "USECASE_SUBSCRIPTION_PAYMENT_METHODS_GET"
const val checkoutOrderUseCaseKey = "USECASE_SUBSCRIPTION_CHECKOUT_ORDER"
const val landingUseCaseKey = "USECASE_SUBSCRIPTION_LANDING"
const val mySubscriptionUseCaseKey = "USECASE_MYSUBSCRIPTION_GET"
const val paymentStatusUseCaseKey = "USECASE_SUBSCRIPTION_PAYMENT_STATUS"
const val commonContentUseCaseKey = "USECASE_COMMON_CONTENT"
const val usageUseCaseKey = "USECASE_SUBSCRIPTION_USAGE"

// Koin bindings of the subscription feature: mappers, use cases and view models.
val subscriptionModule: Module = module {
    // Bound without a qualifier, so only a request by type with no name reaches it.
    factory(definition = AndroidContextDefinition)
    factory(named(subscriptionInfoRemoteMapperKey), EmptyDataSourceDefinition)

    // --- Mappers ---
    factory(named(detailMapperKey), BrandCurrencyFactory)
    // NoArgFactory returns an OrderHistoryMapper, so a request for that type under usageMapperKey
    // reaches it.
    factory(named(usageMapperKey), NoArgFactory)
    factory(named(offersMapperKey), NoArgOrderFactory)
    factory(named(redeemedRemoteMapperKey), NoArgPlanFactory)
    factory(named(mySubscriptionInfoMapperKey), BrandCurrencyDataFactory)
    factory(named(menuItemRemoteMapperKey), NoArgMenuFactory)
    factory(named(checkoutRemoteMapperKey), SubscriptionItemMapperDefinition)
    factory(named(landingRemoteMapperKey), BadgeMapperDefinition)
    factory(named(checkoutOrderRemoteMapperKey), SubscriptionPriceMapperDefinition)
    factory(named(invoiceTypeRemoteMapperKey), InvoiceTypeRemoteMapperDefinition)
    factory(named(brandsMapperKey), OrderPagingMapperDefinition)
    factory(named(contentRemoteMapperKey), DefaultDataDefinition)
    factory(named(badgeRemoteMapperKey), DefaultStateDefinition)
    factory(named(historyRemoteMapperKey), BrandPriceDefinition)
    factory(named(couponMapperRemoteKey), EmptyHelperDefinition)

    // --- Data ---
    factory(named(dataSourceRemoteKey), SubscriptionMapperDefinition)
    // CheckoutFactory, CouponFactory and RepositoryDispatcherFactory each request this binding by
    // the literal value of repositoryKey, and being a factory it is built anew for each of them.
    factory(named(repositoryKey), SubscriptionRemoteSourceDefinition)

    // --- Use cases ---
    factory(named(detailUseCaseKey), SubscriptionCancelInteractorDefinition)
    factory(named(brandsUseCaseKey), SubscriptionStateDefinition)
    factory(named(quickOrdersUseCaseKey), SubscriptionQuickOrderDefinition)
    factory(named(availablePlanUseCaseKey), SubscriptionCheckDefinition)
    factory(named(cancelAutoRenewalUseCaseKey), SubscriptionPriceDefinition)
    factory(named(redeemedUseCaseKey), SubscriptionOrderDefinition)
    factory(named(checkoutUseCaseKey), WalletSubscriptionInteractorDefinition)
    factory(named(paymentMethodsUseCaseKey), PaymentRepositoryDefinition)
    factory(named(checkoutOrderUseCaseKey), SubscriptionRepositoryDefinition)
    factory(named(landingUseCaseKey), AvailablePlansInteractorDefinition)
    factory(named(mySubscriptionUseCaseKey), MySubscriptionInteractorDefinition)
    factory(named(paymentStatusUseCaseKey), SubscriptionInteractorDefinition)
    factory(named(commonContentUseCaseKey), SubscriptionDetailsInteractorDefinition)
    factory(named(usageUseCaseKey), SubscriptionUsageInteractorDefinition)
    // These three come from factory objects in this package: menuItemUseCaseKey gives a
    // SearchSubscriptionsUseCase, historyUseCaseKey a GetSubscriptionHistoryUseCase and
    // couponUseCaseKey a SubscriptionCouponUseCase.
    factory(named(menuItemUseCaseKey), RepositoryDispatcherFactory)
    factory(named(historyUseCaseKey), CheckoutFactory)
    factory(named(couponUseCaseKey), CouponFactory)

    // --- View models ---
    viewModel(definition = SubscriptionMenuItemViewModelDefinition)
    viewModel(definition = AvailablePlansViewModelDefinition)
    viewModel(definition = CancelAutoRenewalViewModelDefinition)
    viewModel(definition = CommonContentViewModelDefinition)
    viewModel(definition = LandingScreenViewModelDefinition)
    viewModel(definition = RedeemViewModelDefinition)
    viewModel(definition = SubscriptionBrandsViewModelDefinition)
    viewModel(definition = SubscriptionHistoryViewModelDefinition)
    viewModel(definition = SubscriptionUsageViewModelDefinition)
    viewModel(definition = LandingViewModelFactory)
    viewModel(definition = DetailViewModelFactory)
    // Koin runs this view model's fourteen lookups only when it is created, not when the module
    // loads, so a name with no matching binding surfaces only then.
    viewModel(definition = CheckoutViewModelFactory)
}

// The other version's name for the same bindings (AppModules lists both); Koin loads an included
// module once.
internal val SubscriptionKoinModule: Module = module { includes(subscriptionModule) }
