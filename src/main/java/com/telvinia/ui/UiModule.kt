/*
 * Declares the UI layer's Koin bindings: one shared service locator, and a new instance of every
 * other type on each lookup.
 */
package com.telvinia.ui

import com.telvinia.ui.bannerview.BannerActionFactory
import com.telvinia.ui.loading.LoadingHandler
import com.telvinia.ui.paymentmethods.bottomsheet.PaymentMethodsViewModel
import di.KoinServiceLocator
import org.koin.dsl.module

val uiModule = module(createdAtStart = false) {
    // The handler's argument comes from parameters the caller passes at lookup time.
    factory { params -> LoadingHandler(params.get()) }
    single { KoinServiceLocator() }
    factory { BannerActionFactory(get()) }

    factory {
        PaymentMethodsViewModel()
    }
}
