/*
 * Wires the account feature into a Koin module. A remote data source, built from a network handler
 * and a new AccountMapper, feeds the repository, which feeds the account use case, and the account
 * view model receives that use case and the logout use case by qualifier. Each non-view-model
 * binding is a factory, so every lookup builds a fresh instance.
 */
package com.solbenex.cofe.ui.account

import com.solbenex.cofe.ui.account.contactus.ContactViewModel
import com.solbenex.cofe.ui.branchinfo.FacilityAdapter
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named

// Registers the account feature's factories and view models on the given module.
internal object AccountModuleDefinition: Function1<Module, Unit>{
    override fun invoke(module: Module) {
        module.apply {

            factory { FacilityAdapter() }
            // Koin matches this binding by type plus this name, so the string must stay identical
            // to the one requested at the repository binding and to the constant in
            // AccountModuleKt.
            factory<RemoteAccountDataSource>(named("DATA_SOURCE_ACCOUNT_REMOTE")) {
                RemoteAccountDataSourceImpl(
                    networkHandler = get(),
                    accountMapper = AccountMapper()
                )
            }
            factory(named(repositoryQualifier)){AccountRepository(get(named("DATA_SOURCE_ACCOUNT_REMOTE")))}
            // Dependencies are resolved only when the use case is first requested, so a missing
            // named binding fails at that point rather than when the module loads.
            factory(named(getAccountUseCaseQualifier)) {
                GetAccountUseCase(
                    getMySubscriptionsUseCase = get(named("USECASE_MYSUBSCRIPTION_GET")),
                    accountRepository = get(named(repositoryQualifier)),
                    countryManager = get(),
                    ioDispatcher = get(named("DISPATCHER_IO"))
                )
            }
            factory(named("USECASE_ACCOUNT_LOGOUT")){
                GetLoggedOutUseCase(
                    getDiscoveryCreditsUseCase = get(named("DISCOVERY_CREDITS_INFO")),
                    ioDispatcher = get(named("DISPATCHER_IO"))
                )
            }
            // The two use cases are fetched by qualifier because they are registered under names;
            // every other argument is resolved by type alone.
            viewModel {
                AccountViewModel(
                    getAccountUseCase = get(named(getAccountUseCaseQualifier)),
                    getLoggedOutUseCase = get(named("USECASE_ACCOUNT_LOGOUT")),
                    dataManager = get(),
                    addressManager = get(),
                    countryManager = get(),
                    orderForm = get(),
                    abTestingConfigs = get(),
                    userProfileManager = get(),
                    cofeCurrencyFormatter = get(named("COFE_CURRENCY_FORMATTER")),
                    suggestResourceProvider = get(),
                    subscriptionResourceProvider = get(),
                    analytics = get()
                )
            }
            // The contact view model takes only type-resolved dependencies and needs no named
            // binding.
            viewModel {
                ContactViewModel(
                    dataManager = get(), countryManager = get(),
                    analytics = get()
                )
            }
        }
    }
}
