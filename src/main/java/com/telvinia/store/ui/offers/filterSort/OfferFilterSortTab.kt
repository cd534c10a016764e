package com.telvinia.store.ui.offers.filterSort

import androidx.annotation.StringRes
import com.solbenex.R as AppResources

/**
 * position must match the pager index used by the pager adapter and by onTabChange.
 */
enum class OfferFilterSortTab(val position: Int, @StringRes val titleResId: Int) {
    Filter(0, AppResources.string.filter_title),
    Sort(1, AppResources.string.sort_title),
}
