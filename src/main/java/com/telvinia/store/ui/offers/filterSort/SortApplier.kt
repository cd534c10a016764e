package com.telvinia.store.ui.offers.filterSort

import kotlinx.coroutines.Job

/**
 * Lets the parent tell a child screen to commit its pending sort choice; the job ends when it is saved.
 */
interface SortApplier {
    fun applySort(): Job
}
