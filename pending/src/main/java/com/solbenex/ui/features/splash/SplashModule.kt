package com.solbenex.ui.features.splash

import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.helpers.LocalizedTextHelper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val LOCAL_DATA_SOURCE = "DATA_SOURCE_SPLASH_LOCAL"
private const val REMOTE_DATA_SOURCE = "DATA_SOURCE_SPLASH_REMOTE"
private const val REPOSITORY = "REPOSITORY_SPLASH"

const val CONFIG_FETCH_USECASE = "USECASE_CONFIG_FETCH"
const val CONFIG_GET_USECASE = "USECASE_CONFIG_GET"
const val SPLASH_FETCH_USECASE = "USECASE_SPLASH_FETCH"

val module: Module = module {

    factory<SplashConfigMapper> { SplashConfigMapper() }

    // Both data sources are bound as SplashDataSource, so the qualifier is the only thing telling
    // them apart.
    factory<SplashDataSource>(named(REMOTE_DATA_SOURCE)) {
        RemoteSplashDataSource(
            networkHandler = get(),
            mapper = get<SplashConfigMapper>()
        )
    }

    factory<SplashDataSource>(named(LOCAL_DATA_SOURCE)) {
        RemoteConfigSplashDataSource(
            userKeyValueStore = get(),
            remoteFlags = get()
        )
    }

    // A single, so the config use cases, the splash use case and the view model all share one
    // SplashRepository instance; the data sources and use cases are factories and are created anew
    // on each lookup.
    single(named(REPOSITORY)) {
        SplashRepository(
            remoteDataSource = get(named(REMOTE_DATA_SOURCE)),
            localDataSource = get(named(LOCAL_DATA_SOURCE))
        )
    }

    // Bound to the SuspendUseCase interface, so lookups must request that type with this
    // qualifier, not ConfigFetchUseCase.
    factory<SuspendUseCase<Unit, AppConfig>>(named(CONFIG_FETCH_USECASE)) {
        ConfigFetchUseCase(
            mRepository = get(named(REPOSITORY)),
            countryMarketHelper = get(),
            mIoDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    factory<SafeUseCase<Unit, AppConfig>>(named(CONFIG_GET_USECASE)) {
        ConfigGetUseCase(get(named(REPOSITORY)))
    }

    factory<SplashFetchUseCase>(named(SPLASH_FETCH_USECASE)) {
        SplashFetchUseCase(
            mRepository = get(named(REPOSITORY)),
            mTextHelper = LocalizedTextHelper.instance,
            mScreenSizeResolver = get(),
            mIoDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    // Qualified dependencies are resolved when the view model is created, so a missing definition
    // fails then.
    viewModel {
        SplashScreenViewModel<SplashView>(
            mGetMarketCountriesUseCase = get(named("USECASE_COUNTRY_FETCH")),
            mConfigUseCase = get(named(CONFIG_FETCH_USECASE)),
            mSplashUseCase = get(named(SPLASH_FETCH_USECASE)),
            mFcmCallUseCase = get(named("USECASE_MESSAGING_SEND_FCM")),
            mAddressUseCase = get(named("USECASE_ADDRESS_LIST_GET")),
            mGetAdsUseCase = get(),
            mUserRepository = get(named("REPOSITORY_USER")),
            mSolbeNexRepository = get(named(REPOSITORY)),
            mTextHelper = LocalizedTextHelper.instance,
            mCrashReporter = get(),
            mUserPreferences = get(),
            schedulerProvider = get()
        )
    }
}
