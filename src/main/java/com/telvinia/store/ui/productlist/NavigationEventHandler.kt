/*
 * Turns each ProductListEvent into either a NavController navigation from the fragment or a direct
 * call on the fragment. Because it implements Function1, it can be passed wherever a
 * (ProductListEvent) -> Unit callback is expected.
 */
package com.telvinia.store.ui.productlist

import androidx.navigation.fragment.findNavController

internal class NavigationEventHandler(private val fragment: ProductListFragment) : Function1<ProductListEvent, Unit> {
    override fun invoke(it: ProductListEvent) {
        when (it) {
            is ProductListEvent.NavigateToFilterEvent -> fragment.openFilterFor(it.filterNavInfo)
            is ProductListEvent.NavigateToSortingEvent -> fragment.findNavController().navigate(ProductListDirections.actionToProductSort(it.selectedSort))
            is ProductListEvent.NavigateToProductDetails -> fragment.findNavController().navigate(ProductListDirections.storeProductListToProductDetails(it.productId))
            ProductListEvent.Back -> fragment.findNavController().navigate(ProductListDirections.actionToStoreCart())
            ProductListEvent.Retry -> fragment.findNavController().navigate(ProductListDirections.actionStoreProductListToStoreWishlistFragment())
            ProductListEvent.Refresh -> fragment.showAuthDialogFor()
        }
    }
}
