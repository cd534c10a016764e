/*
 * Builds one Koin module of app-wide singletons, per-request factories and one session-scoped
 * object, and exposes it through SessionDiModule.getModule(). A single is created once per Koin
 * container, on first lookup, and a factory builds a new instance on every lookup. Lookups by
 * qualifier, such as the named OkHttp clients and config, must match definitions in another loaded
 * module, or resolution fails at first lookup.
 */
package com.solbenex.di

import com.telvinia.address.LocationGeocoder
import com.telvinia.core.device.ScreenSizeResolver
import com.telvinia.ui.listeners.RecyclerScrollVisibilityListener
import com.telvinia.ui.listeners.ScrollVisibilityListener
import com.solbenex.cofe.data.CacheManager
import com.solbenex.cofe.logger.CofeLogger
import com.solbenex.cofe.logger.CrashReporter
import com.solbenex.cofe.logger.CrashlyticsReporter
import com.solbenex.cofe.logger.RealDevice
import com.solbenex.cofe.navigation.RealCofeNavigator
import com.solbenex.cofe.ui.address.AddressLabelProvider
import com.solbenex.cofe.ui.discovery.LocalizedDiscoveryStrings
import com.solbenex.cofe.ui.order.OrderStringProvider
import com.solbenex.data.local.prefs.PrefsManager
import com.solbenex.data.local.prefs.PrefsManagerRepository
import com.solbenex.deeplink.DeepLinkResolver
import com.solbenex.deeplink.ImplicitDeepLinkFactory
import com.solbenex.image.CofeImageUploader
import com.solbenex.image.ImageUploader
import com.solbenex.image.UserNameProvider
import com.solbenex.network.DeviceIdProvider
import com.solbenex.ui.features.checkout.CheckoutLabelFormatter
import com.solbenex.ui.features.userprofile.cards.CreditCardStringProvider
import com.solbenex.PrefsRepository
import com.solbenex.PrefsRepositoryImpl
import navigation.Navigator
import address.geocode.ApiManager
import address.geocode.GeocodingClientImpl
import app.graphql.GraphqlApi
import app.graphql.GraphqlApiImpl
import app.repository.AppRepository
import app.repository.UserPreferences
import cart.BasketId
import dialog.flags.DialogFlagStore
import storage.AndroidStorage
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import scheduler.ReducerImpl
import scheduler.SchedulerProvider

/**
 * DialogFlagStore resolves only from a scope created with this same string, so renaming it breaks
 * callers that open that scope.
 */
const val SESSION_SCOPE_NAME = "SCOPE_SESSION"

private val module: Module = module {
    single<PrefsRepository> { PrefsRepositoryImpl(get()) }
    single<SchedulerProvider> { ReducerImpl() }
    single<PrefsManager> { PrefsManagerRepository(context = get()) }
    // ApiManager is a single, but LocationGeocoder below is a factory of the same class, so the
    // two types never share an instance.
    single<ApiManager> {
        GeocodingClientImpl(
            get(named("OKHTTP_FOR_GEOCODING")),
            get(named("USECASE_CONFIG_GET"))
        )
    }
    factory<LocationGeocoder> {
        GeocodingClientImpl(
            get(named("OKHTTP_FOR_GEOCODING")),
            get(named("USECASE_CONFIG_GET"))
        )
    }

    single<GraphqlApi> { GraphqlApiImpl(get()) }
    // The three get() calls are resolved by the types of AppRepository's constructor parameters.
    single<UserPreferences> { AppRepository(get(), get(), get()) }

    // androidContext() throws if Koin was started without an Android context.
    factory { AddressLabelProvider(androidContext()) }
    factory { OrderStringProvider(androidContext()) }
    factory { CreditCardStringProvider(androidContext()) }
    factory { CheckoutLabelFormatter(androidContext()) }
    factory { LocalizedDiscoveryStrings(androidContext()) }

    single { DeepLinkResolver(get(), get()) }
    single { ImplicitDeepLinkFactory() }

    single { CacheManager() }
    single { BasketId() }
    single { CofeLogger() }
    factory<ImageUploader> {
        CofeImageUploader(okHttpClient = get(named("OKHTTP_FOR_NETWORK")))
    }
    // Resolving DialogFlagStore from the root scope fails, because it exists only inside a session
    // scope.
    scope(named(SESSION_SCOPE_NAME)) {
        scoped { DialogFlagStore() }
    }
    single { UserNameProvider(get()) }

    single<CrashReporter> { CrashlyticsReporter() }
    single { AndroidStorage(androidContext()) }

    // The device id is read once, when this singleton is first built.
    single { ScreenSizeResolver(androidContext(), RealDevice(get<DeviceIdProvider>().getDeviceId())) }

    single<Navigator> { RealCofeNavigator() }
    // The caller must pass the constructor argument with parametersOf at injection, or
    // params.get() fails.
    factory { params -> RecyclerScrollVisibilityListener(params.get()) }
    factory { params -> ScrollVisibilityListener(params.get()) }

}

object SessionDiModule { fun getModule(): Module = module }
