/*
 * Builds one Koin module that wires the store home screen and the marketplace picker, covering
 * view models, the remote data source, the repository, use cases, item mappers, currency helpers
 * and an events manager. View models come from viewModel, and most use cases and mappers are
 * factories that make a new object on every injection. The section mapper, price formatter,
 * checkout store, currency provider, currency formatter and events manager are singletons shared
 * by everyone who injects them. Currency flows from the checkout store into the qualified
 * provider, then into the qualified formatter, then into PriceFormatter.
 */
package com.telvinia.store.ui.home

import app.checkout.CheckoutStateStore
import app.checkout.CheckoutStore
import com.telvinia.store.common.StoreEventsManager
import com.telvinia.store.ui.base.StoreStrings
import com.telvinia.store.ui.home.data.DefaultStoreHomeRepository
import com.telvinia.store.ui.home.data.RemoteStoreHomeDataSource
import com.telvinia.store.ui.home.data.StoreHomeRemoteDataSource
import com.telvinia.store.ui.home.data.StoreHomeRepository
import com.telvinia.store.ui.home.marketplace.MarketplaceViewModel
import com.telvinia.store.ui.home.marketplace.usecase.ClearMarketCountriesUseCase
import com.telvinia.store.ui.home.marketplace.usecase.ConfigureMarketplaceUseCase
import com.telvinia.store.ui.home.marketplace.usecase.GetMarketCountriesUseCase
import com.telvinia.store.ui.home.marketplace.usecase.GetMarketplaceUseCase
import com.telvinia.store.ui.home.marketplace.usecase.SaveMarketplaceUseCase
import com.telvinia.store.ui.home.marketplace.usecase.SelectMarketplaceUseCase
import com.telvinia.store.ui.home.usecase.ClearStorePaginatedStateUseCase
import com.telvinia.store.ui.home.usecase.GetStoreManufacturersUseCase
import com.telvinia.store.ui.home.usecase.GetStoreProductsUseCase
import com.telvinia.store.ui.home.usecase.FetchStoreMarketPlaceSectionsUseCase as HomeScreenUseCase
import com.telvinia.store.ui.home.usecase.LoadBannersUseCase
import com.telvinia.store.ui.home.usecase.LoadCategoriesUseCase
import com.telvinia.store.ui.home.usecase.LoadStoreHomeUseCase
import com.telvinia.store.ui.home.usecase.SavePaginatedStateUseCase
import app.currency.CurrencyFormatter
import app.currency.CurrencyProvider
import currencydata.CountryCurrencyRepository
import store.home.mapper.BannerItemMapper
import store.home.mapper.CategoryItemMapper
import store.home.mapper.ManufacturerItemMapper
import store.home.mapper.ProductItemMapper
import marketplace.MarketplaceMapper
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pagination.PaginationState
import app.sections.StoreHomeSectionMapper

// Именованные квалификаторы для провайдера и форматтера валюты магазина
const val CURRENCY_PROVIDER_QUALIFIER = "STORE_CURRENCY_PROVIDER"
/**
 * Each constant is used both to register a definition and to look it up, so a qualified get() must
 * name the same string. A plain get() for CurrencyProvider or CurrencyFormatter will not match
 * these qualified entries.
 */
const val CURRENCY_FORMATTER_QUALIFIER = "STORE_CURRENCY_FORMATTER"

private val HOME_MODULE = module {
    viewModel {
        // All thirteen arguments are positional get() calls that Koin resolves by each parameter's
        // type. Adding or removing a constructor parameter needs a matching change to this list.
        StoreHomeViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel { MarketplaceViewModel(get(), get(), get(), get(), get()) }

    // Binding to the interface type means callers must request StoreHomeRemoteDataSource, not the
    // concrete class, and each injection gets a new instance.
    factory<StoreHomeRemoteDataSource> { RemoteStoreHomeDataSource(get(), get()) }
    factory<StoreHomeRepository> { DefaultStoreHomeRepository(get(), get()) }

    // UseCase'ы
    factory {
        // The dispatcher is looked up by the name "DISPATCHER_IO", which no definition in this
        // module provides. Koin resolves it only when this factory first runs, so a missing name
        // fails at that moment and not at startup.
        HomeScreenUseCase(
            repository = get(),
            getBannersUseCase = get(),
            getCategoriesUseCase = get(),
            getProductsUseCase = get(),
            getManufacturersUseCase = get(),
            storeSectionFactory = get(),
            get(qualifier = named("DISPATCHER_IO"))
        )
    }
    factory { LoadBannersUseCase(get(), get(qualifier = named("DISPATCHER_IO"))) }
    factory { LoadCategoriesUseCase(get(), get(qualifier = named("DISPATCHER_IO"))) }
    factory { GetStoreProductsUseCase(get(), get(qualifier = named("DISPATCHER_IO"))) }
    factory { GetStoreManufacturersUseCase(get(), get(qualifier = named("DISPATCHER_IO"))) }

    // In these three use cases the dispatcher comes first, which is the reverse of the Load and
    // Get use cases above, so keep the order when copying a line.
    factory { LoadStoreHomeUseCase(get(qualifier = named("DISPATCHER_DEFAULT")), get()) }
    factory { SavePaginatedStateUseCase(get(qualifier = named("DISPATCHER_DEFAULT")), get()) }
    factory { ClearStorePaginatedStateUseCase(get(qualifier = named("DISPATCHER_DEFAULT")), get()) }

    factory { BannerItemMapper(get()) }
    factory { CategoryItemMapper(get()) }
    factory { ProductItemMapper(get(), get()) }
    factory { ManufacturerItemMapper(get()) }
    // Being a factory, each consumer gets its own PaginationState, and no pagination progress is
    // shared between injections.
    factory { PaginationState() }

    factory { StoreStrings(androidContext()) }

    // A single instance is reused for the app's lifetime, and its four mappers are fetched once
    // when it is first built.
    single {
        StoreHomeSectionMapper(
            storeBannerApiMapper = get(),
            storeCategoryApiMapper = get(),
            storeProductApiMapper = get(),
            storeManufacturerApiMapper = get()
        )
    }

    single { PriceFormatter(get(qualifier = named(CURRENCY_FORMATTER_QUALIFIER)), androidContext()) }

    // Being a single, CountryCurrencyRepository and every other consumer of CheckoutStore read and
    // write the same state object.
    single<CheckoutStore> { CheckoutStateStore() }

    single { SectionTypes }

    single<CurrencyProvider>(qualifier = named(CURRENCY_PROVIDER_QUALIFIER)) {
        CountryCurrencyRepository(
            checkoutStore = get(),
            countryManager = get()
        )
    }

    single<CurrencyFormatter>(qualifier = named(CURRENCY_FORMATTER_QUALIFIER)) {
        CurrencyFormatter(
            currencyProvider = get(qualifier = named(CURRENCY_PROVIDER_QUALIFIER)),
            languageProvider = get()
        )
    }

    // The factory use cases injected here are created once and kept for this singleton's whole
    // life.
    single {
        StoreEventsManager(
            addressManager = get(),
            languageManager = get(),
            configureMarketplaceUseCase = get(),
            clearStorePaginatedStateUseCase = get(),
            clearMarketCountriesUseCase = get(),
            dispatcher = get(qualifier = named("DISPATCHER_DEFAULT"))
        )
    }

    // Marketplace domain
    factory { MarketplaceMapper() }
    factory { GetMarketCountriesUseCase(get(), get(qualifier = named("DISPATCHER_IO"))) }
    factory { SaveMarketplaceUseCase(get(qualifier = named("DISPATCHER_DEFAULT")), get()) }
    factory { GetMarketplaceUseCase(get(qualifier = named("DISPATCHER_DEFAULT")), get()) }
    factory { SelectMarketplaceUseCase(get(), get(), get(qualifier = named("DISPATCHER_DEFAULT"))) }
    factory { ConfigureMarketplaceUseCase(get(), get(), get(), get(qualifier = named("DISPATCHER_IO"))) }
    factory { ClearMarketCountriesUseCase(get(qualifier = named("DISPATCHER_DEFAULT")), get()) }

}

/**
 * This returns the same module object on every call, so loading it more than once registers the
 * same definitions again.
 */
fun getHomeModule() = HOME_MODULE
