/*
 * Rebuilds the sort screen's arguments from a bundle, falling back to Recommended when
 * selectedSortBy is missing or holds something other than a ProductSortType.
 */
package com.telvinia.store.ui.productsort

import android.os.Bundle
import androidx.navigation.NavArgs
import com.telvinia.store.ui.productsort.model.ProductSortType

data class ProductSortFragmentArgs(val selectedSortBy: ProductSortType) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ProductSortFragmentArgs(
            bundle.getSerializable("selectedSortBy") as? ProductSortType ?: ProductSortType.Recommended
        )
    }
}
