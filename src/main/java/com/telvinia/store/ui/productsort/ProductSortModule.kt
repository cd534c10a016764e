/*
 * Registers with Koin the sort screen's view model, use case, sort option provider and a named
 * sort option source. The provider asks for its source by the PRODUCTS_SORT_DATA_SOURCE qualifier,
 * so both registrations must use the same name.
 */
package com.telvinia.store.ui.productsort

import com.telvinia.store.ui.productsort.usecase.ProductSortUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.productsort.ProductSortOptionSource
import app.productsort.SortOptionProvider
import app.productsort.SortOptionSource

private val productSortModule = module {
    viewModel {
        ProductSortViewModel(
            get(),
        )
    }
    factory {
        ProductSortUseCase(
            get(),
            get(named("DISPATCHER_DEFAULT")),
        )
    }
    factory {
        SortOptionProvider(
            get(named(PRODUCTS_SORT_DATA_SOURCE)),
        )
    }
    factory<SortOptionSource>(named(PRODUCTS_SORT_DATA_SOURCE)) {
        ProductSortOptionSource(
            get(),
        )
    }
}
const val PRODUCTS_SORT_DATA_SOURCE = "DATA_SOURCE_PRODUCTS_SORT_LOCAL"

val module get() = productSortModule
