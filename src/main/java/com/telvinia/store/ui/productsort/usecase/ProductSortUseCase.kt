/*
 * Supplies the list of product sort options as a UseCase that takes no input. execute reads
 * repository.sortOptions on each call, and the dispatcher is handed to the UseCase base.
 */
package com.telvinia.store.ui.productsort.usecase

import app.productsort.SortOptionProvider
import productsort.state.ProductSort as ProductSortItem
import com.telvinia.store.ui.home.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher

class ProductSortUseCase(
    private val repository: SortOptionProvider,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, List<ProductSortItem>>(dispatcher) {

    override suspend fun execute(parameters: Unit): List<ProductSortItem> {
        return repository.sortOptions
    }
}
