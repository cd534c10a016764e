/*
 * Registers the profile dependencies with Koin. The labels and the use case are built anew on each
 * request, and the view model is scoped per owner.
 */
package com.solbenex.cofe.ui.profile

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val profileModule = module {
    factory { ProfileLabels(androidContext()) }
    // Koin throws at resolution time if no definition carries one of these qualifiers.
    factory { UpdateProfileUseCase(customerRepository = get(named("REPOSITORY_CUSTOMER")), dataManager = get(), analytics = get(), ioDispatcher = get(named("DISPATCHER_IO"))) }
    viewModel { UpdateProfileViewModel(get(), get(), get()) }
}
