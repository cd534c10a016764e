/*
 * Registers a Koin module that builds the splash feature: a config mapper and two SplashDataSource
 * bindings feed one shared SplashRepository, which the config and splash use cases and
 * SplashScreenViewModel draw from. Bindings are told apart by string qualifiers, so each
 * get(named(...)) must match a name registered in a loaded module. Factories create a new instance
 * on each lookup, while the repository is a single instance.
 */
package com.solbenex.ui.features.splash

import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.helpers.LocalizedTextHelper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The private qualifiers resolve only within this file, while the public constants below let other
 * modules ask for these use cases by name.
 */
private const val LOCAL_DATA_SOURCE = "DATA_SOURCE_SPLASH_LOCAL"
private const val REMOTE_DATA_SOURCE = "DATA_SOURCE_SPLASH_REMOTE"
private const val REPOSITORY = "REPOSITORY_SPLASH"

const val CONFIG_FETCH_USECASE = "USECASE_CONFIG_FETCH"
const val CONFIG_GET_USECASE = "USECASE_CONFIG_GET"
const val SPLASH_FETCH_USECASE = "USECASE_SPLASH_FETCH"

val module: Module = module {

    factory<SplashConfigMapper> { SplashConfigMapper() }

    factory<SplashDataSource>(named(REMOTE_DATA_SOURCE)) {
        RemoteSplashDataSource(
            networkHandler = get(),
            configMapper = get<SplashConfigMapper>()
        )
    }

    // The local qualifier resolves to RemoteConfigSplashDataSource, built from the user key-value
    // store and A/B testing configs.
    factory<SplashDataSource>(named(LOCAL_DATA_SOURCE)) {
        RemoteConfigSplashDataSource(
            userKeyValueStore = get(),
            abTestingConfigs = get()
        )
    }

    // Declared as single, so the view model and every use case here get the same repository
    // instance.
    single(named(REPOSITORY)) {
        SplashRepository(
            remoteSplashDataSource = get(named(REMOTE_DATA_SOURCE)),
            localSplashDataSource = get(named(LOCAL_DATA_SOURCE))
        )
    }

    factory<SuspendUseCase<Unit, AppConfig>>(named(CONFIG_FETCH_USECASE)) {
        FetchConfigUseCase(
            splashRepository = get(named(REPOSITORY)),
            countryManager = get(),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    factory<SafeUseCase<Unit, AppConfig>>(named(CONFIG_GET_USECASE)) {
        ConfigGetUseCase(get(named(REPOSITORY)))
    }

    factory<FetchSplashConfigUseCase>(named(SPLASH_FETCH_USECASE)) {
        FetchSplashConfigUseCase(
            splashRepository = get(named(REPOSITORY)),
            languageProvider = LocalizedTextHelper,
            deviceManager = get(),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    // Qualifiers such as USECASE_COUNTRY_FETCH and REPOSITORY_USER are registered outside this
    // module, which must be loaded for this view model to resolve.
    viewModel {
        SplashScreenViewModel<SplashView>(
            getCountriesUseCase = get(named("USECASE_COUNTRY_FETCH")),
            fetchConfigUseCase = get(named(CONFIG_FETCH_USECASE)),
            fetchSplashConfigUseCase = get(named(SPLASH_FETCH_USECASE)),
            sendFcmTokenUseCase = get(named("USECASE_MESSAGING_SEND_FCM")),
            getAddressesUseCase = get(named("USECASE_ADDRESS_LIST_GET")),
            getMarketPlaceCountriesUseCase = get(),
            userRepository = get(named("REPOSITORY_USER")),
            splashRepository = get(named(REPOSITORY)),
            languageProvider = LocalizedTextHelper,
            crashReporter = get(),
            dataManager = get(),
            schedulerProvider = get()
        )
    }
}
