/*
 * Registers the payment classes as Koin factories, so each lookup builds a new instance. The
 * repository is wired to the remote data source through the private data-source qualifier.
 */
package com.solbenex.cofe.ui.payment

import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val DATA_SOURCE_QUALIFIER = "DATA_SOURCE_PAYMENT_REMOTE"
const val REPOSITORY_QUALIFIER = "REPOSITORY_PAYMENT"

val paymentModule = module {
    factory { RemotePaymentMethodMapper() }
    factory { PaymentActionFactory() }
    factory<PaymentMethodDataSource>(named(DATA_SOURCE_QUALIFIER)) {
        // Both arguments are resolved by type: the NetworkHandler and the
        // RemotePaymentMethodMapper registered above.
        PaymentRemoteDataSourceImpl(get(), get())
    }
    factory(named(REPOSITORY_QUALIFIER)) {
        PaymentRepository(get(named(DATA_SOURCE_QUALIFIER)))
    }
}
