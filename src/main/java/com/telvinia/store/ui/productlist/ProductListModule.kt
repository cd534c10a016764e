/*
 * Wires the product list screen into Koin: the view model takes six injected dependencies, both
 * use cases run on the dispatcher named DISPATCHER_IO, and the repository reaches the remote data
 * source through a named qualifier.
 */
package com.telvinia.store.ui.productlist

import com.telvinia.store.ui.productlist.data.StoreProductsDataSource as ProductsDataSource
import com.telvinia.store.ui.productlist.data.StoreProductsRepository as ProductsRepository
import com.telvinia.store.ui.productlist.data.RemoteStoreProductsDataSource
import com.telvinia.store.ui.productlist.usecase.CategoryProductsListUseCase
import com.telvinia.store.ui.productlist.usecase.FetchProductsListUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The data source binding and the repository lookup share this qualifier, so both must match or
 * resolution fails at runtime.
 */
const val DATA_SOURCE_PRODUCTS_REMOTE = "DATA_SOURCE_PRODUCTS_REMOTE"

private val productListModule = module {
    viewModel {
        ProductListViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    factory {
        FetchProductsListUseCase(
            get(),
            get(),
            get(named("DISPATCHER_IO")),
        )
    }

    factory {
        CategoryProductsListUseCase(
            get(),
            get(named("DISPATCHER_IO")),
        )
    }

    // Bound only under the qualifier, so an unqualified request for ProductsDataSource does not
    // find it.
    factory<ProductsDataSource>(named(DATA_SOURCE_PRODUCTS_REMOTE)) {
        RemoteStoreProductsDataSource(
            get(),
            get(),
        )
    }

    factory {
        ProductsRepository(
            get(named(DATA_SOURCE_PRODUCTS_REMOTE)),
        )
    }
}

/**
 * Returns the same module instance on each call.
 */
fun getModule(): Module {
    return productListModule
}
