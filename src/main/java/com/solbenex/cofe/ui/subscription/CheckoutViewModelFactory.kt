/*
 * Assembles SubscriptionCheckoutViewModel from fourteen Koin lookups: four use cases via public
 * key constants of SubscriptionModule, two use cases via literal names, the currency formatter and
 * invoice mapper via named qualifiers, and six dependencies by type alone.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.checkout.SubscriptionCheckoutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CheckoutViewModelFactory :
    Function2<Scope, ParametersHolder, SubscriptionCheckoutViewModel> {
    /**
     * Each named lookup needs a binding under exactly that name and of the parameter's type; a
     * qualified binding does not answer an unqualified request, and a failed lookup throws when
     * the view model is created.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionCheckoutViewModel =
        SubscriptionCheckoutViewModel(
            subscriptionCheckoutUseCase = scope.get(qualifier = named(checkoutUseCaseKey)),
            getPaymentMethodsUseCase = scope.get(qualifier = named(paymentMethodsUseCaseKey)),
            placeOrderUseCase = scope.get(qualifier = named(checkoutOrderUseCaseKey)),
            paymentStatusUseCase = scope.get(qualifier = named(paymentStatusUseCaseKey)),
            subscriptionCouponUseCase = scope.get(qualifier = named("USECASE_SUBSCRIPTION_COUPON")),
            defaultPaymentMethodUseCase = scope.get(qualifier = named("USECASE_DEFAULT_PAYMENT_METHOD_GET")),
            paymentActionFactory = scope.get(),
            currency = scope.get(qualifier = named("COFE_CURRENCY_FORMATTER")),
            invoiceBuilder = scope.get(qualifier = named("COFE_INVOICE_VIEW_MAPPER")),
            userPreferences = scope.get(),
            countryManager = scope.get(),
            strings = scope.get(),
            invoiceTitleResolver = scope.get(),
            trackerHub = scope.get<app.analytics.TrackerHub>(),
        )
}
