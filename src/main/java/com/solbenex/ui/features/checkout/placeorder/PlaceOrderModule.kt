/*
 * Registers the checkout place-order graph in Koin. Two mappers feed CheckoutRepositoryImpl, bound
 * as the remote checkout data source. CheckoutRepository wraps that source, and three use cases
 * receive the repository plus an IO dispatcher. Every definition is a factory, so each lookup
 * builds a fresh object chain. Qualifier strings link the definitions, so renaming one means
 * updating every get that names it.
 */
package com.solbenex.ui.features.checkout.placeorder

import com.solbenex.cofe.ui.checkout.ApplyCouponUseCase
import com.solbenex.cofe.ui.checkout.CheckoutRepository
import com.solbenex.cofe.ui.checkout.CheckoutRepositoryImpl
import com.solbenex.cofe.ui.checkout.RemoteCheckoutDataSource
import com.solbenex.ui.features.checkout.CheckoutLabelFormatter
import mapper.PaymentMethodMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Public so callers elsewhere can inject the arrival-time use case by name; the private qualifiers
 * below are only used inside this module.
 */
const val BRANCH_ARRIVAL_TIME_USE_CASE = "USECASE_BRANCH_ARRIVAL_TIME_GET"

private const val BRANCH_ARRIVING_TIME_MAPPER = "MAPPER_BRANCH_ARRIVING_TIME_REMOTE"
private const val DEFAULT_PAYMENT_METHOD_MAPPER = "MAPPER_DEFAULT_PAYMENT_METHOD"
private const val CHECKOUT_REMOTE_DATA_SOURCE = "DATA_SOURCE_CHECKOUT_REMOTE"
private const val CHECKOUT_REPOSITORY = "REPOSITORY_CHECKOUT"

const val DEFAULT_PAYMENT_METHOD_USE_CASE = "USECASE_DEFAULT_PAYMENT_METHOD_GET"
const val APPLY_COUPON_USE_CASE = "USECASE_APPLY_COUPON"

val placeOrderModule: Module = module {

    factory<RemoteCheckoutDataSource>(named(CHECKOUT_REMOTE_DATA_SOURCE)) {
        // The first, unqualified get resolves by type; the two mappers need their named
        // definitions below.
        CheckoutRepositoryImpl(
            get(),
            get(named(BRANCH_ARRIVING_TIME_MAPPER)),
            get(named(DEFAULT_PAYMENT_METHOD_MAPPER)))
    }

    factory<CheckoutRepository>(named(CHECKOUT_REPOSITORY)) {
        CheckoutRepository(get(named(CHECKOUT_REMOTE_DATA_SOURCE)))
    }

    factory<BranchArriveTimeListUseCase>(named(BRANCH_ARRIVAL_TIME_USE_CASE)) {
        BranchArriveTimeListUseCase(
            get(named(CHECKOUT_REPOSITORY)),
            get(named("DISPATCHER_IO")))
    }

    factory<ApplyCouponUseCase>(named(APPLY_COUPON_USE_CASE)) {
        // The currency formatter and dispatcher must be registered under these exact names, or
        // Koin fails when resolving this definition.
        ApplyCouponUseCase(
            get(named(CHECKOUT_REPOSITORY)),
            get(),
            get(named("COFE_CURRENCY_FORMATTER")),
            get(named("DISPATCHER_IO")))
    }

    factory<DefaultPaymentMethodUseCase>(named(DEFAULT_PAYMENT_METHOD_USE_CASE)) {
        DefaultPaymentMethodUseCase(
            get(named(CHECKOUT_REPOSITORY)),
            get(),
            get(named("DISPATCHER_IO")),
        )
    }

    factory<ArrivalTimeMapper>(named(BRANCH_ARRIVING_TIME_MAPPER)) {
        ArrivalTimeMapper(get<CheckoutLabelFormatter>())
    }

    factory<PaymentMethodMapper>(named(DEFAULT_PAYMENT_METHOD_MAPPER)) {
        PaymentMethodMapper()
    }
}
