/*
 * Wires the store search feature into Koin by registering its use cases, view model, repository,
 * two named data sources, Algolia client, mapper and localized strings in one private module,
 * which getModule exposes. Every definition except the view model is a factory, so each resolution
 * builds a new instance and nothing is shared between callers. Unqualified get() calls resolve
 * each constructor argument by its declared type. The I/O dispatcher is looked up under the
 * "DISPATCHER_IO" name, so a module that defines it must be loaded alongside this one.
 */
package com.telvinia.store.ui.storesearch

import com.algolia.search.saas.Client
import com.solbenex.BuildConfig
import com.telvinia.store.ui.storesearch.data.AlgoliaSearchDataSource
import com.telvinia.store.ui.storesearch.data.SearchLocalDataSource
import com.telvinia.store.ui.storesearch.data.SearchLocalDataSourceImpl
import com.telvinia.store.ui.storesearch.data.SearchRemoteDataSource
import com.telvinia.store.ui.storesearch.data.SearchRepository
import com.telvinia.store.ui.storesearch.domain.ClearRecentSearchUseCase
import com.telvinia.store.ui.storesearch.domain.GetBrandSearchUseCase
import com.telvinia.store.ui.storesearch.domain.GetCategorySearchUseCase
import com.telvinia.store.ui.storesearch.domain.GetLastViewedProductUseCase
import com.telvinia.store.ui.storesearch.domain.GetProductSearchUseCase
import com.telvinia.store.ui.storesearch.domain.GetRecentSearchUseCase
import com.telvinia.store.ui.storesearch.domain.GetSearchDataUseCase
import com.telvinia.store.ui.storesearch.domain.GetSuggestedSearchProductsUseCase
import com.telvinia.store.ui.storesearch.domain.RemoveLastViewedProductUseCase
import com.telvinia.store.ui.storesearch.domain.SaveLastViewedUseCase
import com.telvinia.store.ui.storesearch.domain.SaveRecentSearchUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import search.SearchMapper

/**
 * The remote and local data sources are registered only under these names, so the names in their
 * definitions and in the repository's lookups must stay identical.
 */
const val REMOTE_SOURCE_QUALIFIER = "DATA_SOURCE_STORE_SEARCH_REMOTE"
const val LOCAL_SOURCE_QUALIFIER = "DATA_SOURCE_STORE_SEARCH_LOCAL"

private val module: Module = module {

    /*******************************************************
     *******************Use cases***************************
     ********************************************************/

    factory {
        // Ten arguments are passed: the first nine are resolved by type, and the last is the
        // dispatcher found by its name.
        GetSearchDataUseCase(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(named("DISPATCHER_IO"))
        )
    }

    factory {
        GetSuggestedSearchProductsUseCase(
            get(),
            get(),
            get(named("DISPATCHER_IO"))
        )
    }

    factory {
        GetCategorySearchUseCase(
            get(),
            get(),
            get(named("DISPATCHER_IO"))
        )
    }

    factory {
        GetBrandSearchUseCase(
            get(),
            get(),
            get(named("DISPATCHER_IO"))
        )
    }

    factory {
        GetProductSearchUseCase(
            get(),
            get(),
            get(named("DISPATCHER_IO"))
        )
    }

    factory {
        GetRecentSearchUseCase(
            get(),
            get(named("DISPATCHER_IO"))
        )
    }

    factory {
        SaveRecentSearchUseCase(
            get(),
            get(named("DISPATCHER_IO"))
        )
    }

    factory {
        ClearRecentSearchUseCase(
            get(),
            get(named("DISPATCHER_IO"))
        )
    }

    factory {
        GetLastViewedProductUseCase(
            get(),
            get(),
            get(named("DISPATCHER_IO"))
        )
    }

    factory {
        SaveLastViewedUseCase(
            get(),
            get(named("DISPATCHER_IO"))
        )
    }

    factory {
        RemoveLastViewedProductUseCase(
            get(),
            get(named("DISPATCHER_IO"))
        )
    }

    /***********************************************************
     *******************ViewModel*******************************
    ************************************************************/

    viewModel { StoreSearchViewModel(get(), get(), get()) }

    /***********************************************************
     *******************SearchRepository*******************************
    ************************************************************/

    factory {
        // Both sources are fetched by name; a plain get() for either interface would fail, because
        // neither is registered without a qualifier.
        SearchRepository(
            get(named(REMOTE_SOURCE_QUALIFIER)),
            get(named(LOCAL_SOURCE_QUALIFIER)),
            get()
        )
    }

    // The binding is declared as the SearchRemoteDataSource interface, so callers asking for that
    // interface under this name receive the Algolia implementation.
    factory<SearchRemoteDataSource>(named(REMOTE_SOURCE_QUALIFIER)) {
        AlgoliaSearchDataSource(
            get(),
            get(),
            get()
        )
    }

    // The binding is declared as the SearchLocalDataSource interface, resolved only through the
    // local qualifier.
    factory<SearchLocalDataSource>(named(LOCAL_SOURCE_QUALIFIER)) {
        SearchLocalDataSourceImpl(
            get(),
            get(),
            get()
        )
    }

    // Algolia client built from the application id and the search key (build settings)
    factory {
        // Because this is a factory, every resolution builds a new Client from the two BuildConfig
        // values.
        Client(
            BuildConfig.ALGOLIA_APP_ID,
            BuildConfig.ALGOLIA_API_KEY
        )
    }

    // SearchMapper receives one dependency, which is resolved by type from the loaded modules.
    factory { SearchMapper(get()) }

    // androidContext() works only if Koin was started with an Android context; otherwise resolving
    // these strings throws.
    factory { SearchLocalizedStrings(androidContext()) }
}

/**
 * Every call returns the same module instance, which callers pass to Koin at startup.
 */
fun getModule(): Module {
    return module
}
