package com.telvinia.store.ui.offers.filterSort

/**
 * Lets the parent tell a child screen to commit its pending sort choice.
 */
interface SortApplier {
    fun applySort()
}
