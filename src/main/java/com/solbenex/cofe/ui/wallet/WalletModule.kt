/*
 * Koin bindings for the wallet screen, wired as a chain: the mappers feed the remote data source,
 * which feeds the repository, which feeds the use cases, which feed WalletViewModel and
 * DiscoverViewModel. Every binding is a factory, so each lookup builds a fresh object graph and no
 * state is shared between two view models through these bindings. Internal links are matched by
 * private string qualifiers. Qualifiers such as "COFE_CURRENCY_FORMATTER" and "DISPATCHER_IO" must
 * be declared in another loaded module, or resolution fails when the first object here is built.
 */
package com.solbenex.cofe.ui.wallet

import com.solbenex.cofe.domain.SuspendUseCase as UseCase
import com.solbenex.cofe.ui.country.ObserveCountryChangeUseCase
import com.solbenex.cofe.ui.discovery.DiscoverViewModel
import com.solbenex.cofe.ui.wallet.data.LoyaltyTierMapper
import com.solbenex.cofe.ui.wallet.data.RemoteWalletDataSource
import com.solbenex.cofe.ui.wallet.data.WalletAccountMapper
import com.solbenex.cofe.ui.wallet.data.WalletDataSource
import com.solbenex.cofe.ui.wallet.data.WalletMapper
import com.solbenex.cofe.ui.wallet.data.WalletRepository
import com.solbenex.cofe.ui.wallet.domain.GetWalletInfoUseCase
import com.solbenex.cofe.ui.wallet.domain.GetWalletSettingsUseCase
import com.solbenex.cofe.ui.wallet.domain.GetWalletUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

object WalletModule {
    /**
     * These qualifiers only link bindings inside this module, and each one must match its
     * declaration exactly.
     */
    private const val WALLET_MAPPER_REMOTE = "MAPPER_WALLET_REMOTE"
    private const val TOPUP_MAPPER_REMOTE = "MAPPER_TOPUP_REMOTE"
    private const val WALLET_SETTINGS_MAPPER_REMOTE = "MAPPER_WALLET_SETTINGS_REMOTE"
    private const val DATASOURCE_WALLET_REMOTE = "DATA_SOURCE_WALLET_REMOTE"
    private const val REPOSITORY_WALLET = "REPOSITORY_WALLET"

    /**
     * Public so that other modules can fetch these use cases by name.
     */
    const val USECASE_WALLET_GET = "USECASE_WALLET_GET"
    const val USECASE_WALLET_SETTINGS_GET = "USECASE_WALLET_SETTINGS_GET"
    const val USECASE_WALLET_CUSTOMER_GET = "USECASE_WALLET_CUSTOMER_GET"
    const val USECASE_OBSERVE_COUNTRY_CHANGE = "USECASE_OBSERVE_COUNTRY_CHANGE"

    val walletModule = module {
        // androidContext() works only if Koin was started with an Android context; otherwise
        // building this object throws.
        factory { LocalizedWalletStrings(androidContext()) }
        factory(qualifier = named(WALLET_MAPPER_REMOTE)) {
            WalletMapper(
                topUpMapper = get(qualifier = named(TOPUP_MAPPER_REMOTE)),
                currencyFormatter = get(qualifier = named("COFE_CURRENCY_FORMATTER"))
            )
        }
        // The top-up qualifier resolves to a LoyaltyTierMapper, which WalletMapper receives as its
        // topUpMapper.
        factory(qualifier = named(TOPUP_MAPPER_REMOTE)) {
            LoyaltyTierMapper(
                cofeCurrencyFormatter = get(qualifier = named("COFE_CURRENCY_FORMATTER"))
            )
        }
        factory(qualifier = named(WALLET_SETTINGS_MAPPER_REMOTE)) { WalletAccountMapper() }
        // The binding is typed as the WalletDataSource interface, so consumers request the
        // interface together with this qualifier.
        factory<WalletDataSource>(qualifier = named(DATASOURCE_WALLET_REMOTE)) {
            RemoteWalletDataSource(
                networkHandler = get(),
                walletMapper = get(qualifier = named(WALLET_MAPPER_REMOTE)),
                walletAccountMapper = get(qualifier = named(WALLET_SETTINGS_MAPPER_REMOTE))
            )
        }
        factory(qualifier = named(REPOSITORY_WALLET)) { WalletRepository(remoteWalletDataSource = get(qualifier = named(DATASOURCE_WALLET_REMOTE))) }
        // Use cases
        factory<UseCase<Unit, *>>(qualifier = named(USECASE_WALLET_GET)) {
            // The three Unit-input use cases share the declared type UseCase<Unit, *>, so the
            // qualifier alone picks which one is returned.
            GetWalletUseCase(
                getDiscoveryInfoUseCase = get(qualifier = named("DISCOVERY_CREDITS_INFO")),
                getDiscoveryBrandsUseCase = get(qualifier = named("USECASE_DISCOVERY_BRANDS_GET")),
                walletRepository = get(qualifier = named(REPOSITORY_WALLET)),
                addressManager = get(),
                countryManager = get(),
                ioDispatcher = get(qualifier = named("DISPATCHER_IO"))
            )
        }
        factory<UseCase<Unit, *>>(qualifier = named(USECASE_WALLET_SETTINGS_GET)) {
            GetWalletSettingsUseCase(
                walletRepository = get(qualifier = named(REPOSITORY_WALLET)),
                countryManager = get(),
                dataManager = get(),
                walletResourceProvider = get(),
                cofeCurrencyFormatter = get(qualifier = named("COFE_CURRENCY_FORMATTER")),
                ioDispatcher = get(qualifier = named("DISPATCHER_IO"))
            )
        }
        factory<UseCase<Unit, *>>(qualifier = named(USECASE_WALLET_CUSTOMER_GET)) {
            GetWalletInfoUseCase(
                walletRepository = get(qualifier = named(REPOSITORY_WALLET)),
                ioDispatcher = get(qualifier = named("DISPATCHER_IO"))
            )
        }
        // Declared as UseCase<String, Unit>, so callers must ask for that exact type with this
        // qualifier.
        factory<UseCase<String, Unit>>(qualifier = named(USECASE_OBSERVE_COUNTRY_CHANGE)) {
            // The session manager comes from the scope with id "SCOPE_SESSION", which is created
            // on first use and reused after that, unlike the factory objects around it.
            ObserveCountryChangeUseCase(
                sessionManager = getKoin().getOrCreateScope("SCOPE_SESSION", named("SCOPE_SESSION")).get(),
                userKeyValueStore = get(),
                countryManager = get(),
                ioDispatcher = get(qualifier = named("DISPATCHER_IO"))
            )
        }
        // The last argument is passed by position, and Koin resolves it from the constructor
        // parameter's type.
        factory {
            WalletViewModel(
                getWalletUseCase = get(qualifier = named(USECASE_WALLET_GET)),
                getWalletSettingsUseCase = get(qualifier = named(USECASE_WALLET_SETTINGS_GET)),
                setUseCreditsPreferenceUseCase = get(qualifier = named("USECASE_CUSTOMER_USE_CREDITS")),
                sessionManager = getKoin().getOrCreateScope("SCOPE_SESSION", named("SCOPE_SESSION")).get(),
                countryManager = get(),
                walletResourceProvider = get(),
                dataManager = get(),
                get()
            )
        }
        // DiscoverViewModel reuses the wallet use case by qualifier; its three positional
        // dependencies are resolved by their parameter types.
        factory {
            DiscoverViewModel(
                getWalletUseCase = get(qualifier = named(USECASE_WALLET_GET)),
                get(),
                get(),
                get()
            )
        }
    }
}
