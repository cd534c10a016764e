/*
 * Exposes search labels and one pixel size, each read from resources through the localizedContext
 * inherited from StoreStrings. Every property is a getter with no backing field. Each access
 * therefore reads the resource again and reflects localizedContext at the time it is read.
 */
package com.telvinia.store.ui.storesearch

import android.content.Context
import com.solbenex.R
import com.telvinia.store.ui.base.StoreStrings

class SearchLocalizedStrings(context: Context) : StoreStrings(context) {

    val clearAllLabel: String
        get() = localizedContext.getString(R.string.store_clear_all)

    val lastViewedLabel: String
        get() = localizedContext.getString(R.string.store_search_last_viewed)

    val popularLabel: String
        get() = localizedContext.getString(R.string.store_search_popular)

    val productsLabel: String
        get() = localizedContext.getString(R.string.store_search_products)

    val recentLabel: String
        get() = localizedContext.getString(R.string.store_search_recent)

    val brandsLabel: String
        get() = localizedContext.getString(R.string.store_search_brands)

    val categoriesLabel: String
        get() = localizedContext.getString(R.string.store_search_categories)

    val suggestedLabel: String
        get() = localizedContext.getString(R.string.store_search_suggested)

    val tryNewLabel: String
        get() = localizedContext.getString(R.string.store_search_try_new)

    /**
     * getDimensionPixelSize converts the dimension to pixels and rounds it to an integer, keeping
     * any non-zero size at least 1 pixel.
     */
    val searchBarHeight : Int
        get() = localizedContext.resources.getDimensionPixelSize(R.dimen.search_bar_height)

    val noDataErrorText: String
        get() = localizedContext.getString(R.string.store_search_no_data_error)

    val noDataTitle: String
        get() = localizedContext.getString(R.string.store_search_no_data_title)
}
