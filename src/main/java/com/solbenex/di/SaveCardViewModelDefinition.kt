/*
 * Builds SaveCardPresenter, taking its payment provider factory from a separate Koin scope. The
 * payment config use case, resource provider, data manager and scheduler provider come from the
 * calling scope.
 */
package com.solbenex.di

import com.telvinia.payment.provider.PaymentProviderFactory
import com.solbenex.ui.features.userprofile.cards.save.CheckoutContainerView
import com.solbenex.ui.features.userprofile.cards.save.SaveCardPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object SaveCardViewModelDefinition : (Scope, ParametersHolder) -> SaveCardPresenter<CheckoutContainerView> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SaveCardPresenter<CheckoutContainerView> {
        // getOrCreateScope returns the already open scope with this id or creates it, so every
        // SaveCardPresenter draws the factory from that one shared scope.
        val paymentProviderFactory: PaymentProviderFactory = scope.getKoin().getOrCreateScope("SCOPE_PAYMENT_FACTORY", named("SCOPE_PAYMENT_FACTORY")).get()
        return SaveCardPresenter(
                getPaymentConfigUseCase = scope.get(named("USECASE_PAYMENT_CONFIG_GET")),
                paymentProviderFactory = paymentProviderFactory,
                paymentResourceProvider = scope.get(),
                dataManager = scope.get(),
                schedulerProvider = scope.get()
        )
    }

}
