/*
 * Gives each tab a fixed pager position, which the adapter and view model compare against, and a
 * title.
 */
package com.telvinia.store.ui.offers.filterSort

import androidx.annotation.StringRes
import com.solbenex.R

enum class OfferFilterSortTab(val position: Int, @StringRes val titleResId: Int) {
    Filter(0, R.string.filter_title),
    Sort(1, R.string.sort_title),
}
