/*
 * Immutable snapshot of the offers screen, with loading, error, chip, product and paging fields,
 * plus checks for which of them are present.
 */
package com.telvinia.store.ui.offers

import app.sections.StoreProduct
import com.telvinia.ui.widgets.chips.ChipItem

data class StoreOffersState(
    val isLoading: Boolean = false,
    val errorMessage: StoreOffersErrorMessage? = null,
    val quickOffers: List<ChipItem> = emptyList(),
    val totalCount: String = "",
    val products: List<StoreProduct> = emptyList(),
    val lastPage: Int = -1,
    val syncChipsData: Boolean = false,
    val createChips: Boolean = false,
    val initialSelectedChipIndex: Int = -1,
    val isFilterApplied: Boolean = false
) {
    fun hasProducts() = products.isNotEmpty()
    fun hasQuickOffers() = quickOffers.isNotEmpty()
    /**
     * Content needs both a non-empty count text and at least one product; either one alone is not
     * enough.
     */
    fun hasContent() = totalCount.isNotEmpty() && products.isNotEmpty()
    fun hasErrorMessage() = errorMessage != null
}
