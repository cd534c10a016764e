/*
 * Keeps the current product sort and publishes sort list events through BaseViewModel. selectSort
 * and item clicks both store the chosen type and reload the list from the use case, with each item
 * flagged by whether its sort type matches the choice. A click also emits the choice as SortByInfo
 * and publishes DismissEvent.
 */
package com.telvinia.store.ui.productsort

import androidx.lifecycle.viewModelScope
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.store.ui.productsort.model.ProductSortType
import com.telvinia.store.ui.productsort.model.SortByInfo
import com.telvinia.store.ui.productsort.usecase.ProductSortUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import productsort.state.ProductSort as ProductSortItem
import productsort.state.ProductSortItemView

class ProductSortViewModel(
    private val getSortListUseCase: ProductSortUseCase,
) : BaseViewModel<ProductSortEvent>() {

    /**
     * With replay = 1, a collector that subscribes later still gets the last choice, or null after
     * clearState.
     */
    private var sortByEvents = MutableSharedFlow<SortByInfo?>(replay = 1)

    var sortByInfoState: SharedFlow<SortByInfo?> = sortByEvents.asSharedFlow()

    var selectedSort = ProductSortType.Recommended
        private set

    private fun getSortList(
        predicate: (ProductSortItem) -> Boolean,
    ) {
        viewModelScope.launch {
            // Throws if the use case returns null; the predicate result, true only where sortType
            // equals the chosen type, becomes each item's third argument.
            val list = getSortListUseCase.invoke(Unit)!!
                .map { ProductSortItemView(it.title, it.sortType, predicate(it)) }

            publishState(ProductSortSuccess(list))
        }
    }

    fun selectSort(selectedSort: ProductSortType) {
        this.selectedSort = selectedSort

        getSortList(predicate = { it.sortType == selectedSort })
    }

    fun onItemClicked(productSortItemView: ProductSortItemView) {
        viewModelScope.launch {
            selectedSort = productSortItemView.sortType
            sortByEvents.tryEmit(productSortItemView.sortType.toSortByInfo())

            // The reload starts in its own coroutine after DismissEvent is published.
            publishState(state = DismissEvent)

            getSortList(predicate = { it.sortType == productSortItemView.sortType })
        }
    }

    fun clearState() {
        viewModelScope.launch {
            sortByEvents.tryEmit(null)
        }
    }
}
