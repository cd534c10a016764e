/*
 * Registers the privacy screen's Koin dependencies: a new PrivacyPreferences on each request, and
 * a view model built from a named accept-privacy use case plus those preferences.
 */
package com.solbenex.cofe.ui.privacy

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val privacyModule: Module = module {
    factory { PrivacyPreferences(androidContext()) }
    viewModel {
        PrivacyViewModel(
            get(named("USECASE_CUSTOMER_ACCEPT_PRIVACY")),
            get()
        )
    }
}
