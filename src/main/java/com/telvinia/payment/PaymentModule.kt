/*
 * Declares the payment Koin bindings: the Tabby mapper and splitter as factories, PaymentStrings
 * built from the Android context, and one PaymentProviderFactory shared within each
 * SCOPE_PAYMENT_FACTORY scope. Callers reach the named bindings through these constants.
 */
package com.telvinia.payment

import com.telvinia.payment.paymentsplitter.tabby.TabbyPaymentSplitter
import com.telvinia.payment.paymentsplitter.tabby.TabbyRequestMapper
import com.telvinia.payment.provider.PaymentProviderFactory
import payment.PaymentSplitter
import payment.PaymentStrings
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

object PaymentModule {
    const val REPOSITORY_USER = "REPOSITORY_USER"
    const val PAYMENT_SPLITTER_TABBY = "PAYMENT_SPLITTER_TABBY"
    const val SCOPE_PAYMENT_FACTORY = "SCOPE_PAYMENT_FACTORY"

    private val module = module {
        factory { TabbyRequestMapper() }
        // Resolvable only by asking for PaymentSplitter with named(PAYMENT_SPLITTER_TABBY); its
        // first argument comes from the REPOSITORY_USER binding, and the rest are resolved by
        // type.
        factory<PaymentSplitter>(qualifier = named(PAYMENT_SPLITTER_TABBY))  {
            TabbyPaymentSplitter(
                get(named(REPOSITORY_USER)),
                get(),
                get(),
                get(),
            )
        }
        factory { PaymentStrings(androidContext()) }
        scope(named(SCOPE_PAYMENT_FACTORY)) {
            scoped { PaymentProviderFactory() }
        }
    }

    fun getModule() = module
}
