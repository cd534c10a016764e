/*
 * Koin module that wires the product filter screen. It provides the view model, the use case on
 * the IO dispatcher, the repository over the remote source, and the filter item mapper with the
 * store currency formatter. Every item except the view model is a factory, built fresh on each
 * request.
 */
package com.telvinia.store.ui.productfilter

import app.filter.FilterItemMapper
import com.telvinia.store.ui.productfilter.data.ProductFilterRemoteSource
import com.telvinia.store.ui.productfilter.data.ProductFilterRepository
import com.telvinia.store.ui.productfilter.data.StoreProductsFilterRemoteDataSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import productfilter.ProductFilterUseCase

const val REMOTE_DATA_SOURCE_QUALIFIER = "DATA_SOURCE_PRODUCTS_FILTER_REMOTE"

val productFilterModule = module {
    viewModel {
        ProductFilterViewModel(get(), get(), get(), get())
    }

    factory {
        ProductFilterUseCase(get(), get(named("DISPATCHER_IO")))
    }

    // Registered only under this qualifier, so the repository must ask for it by the same name.
    factory<ProductFilterRemoteSource>(named(REMOTE_DATA_SOURCE_QUALIFIER)) {
        StoreProductsFilterRemoteDataSource(get())
    }

    factory {
        ProductFilterRepository(get(named(REMOTE_DATA_SOURCE_QUALIFIER)))
    }

    factory {
        FilterItemMapper(get(), get(named("STORE_CURRENCY_FORMATTER")))
    }
}
