/*
 * Runs filterEventsBlock on the product list each time the fragment's view lifecycle reaches
 * minActiveState, cancelling it whenever the lifecycle drops below.
 */
package com.telvinia.store.ui.productlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend inline fun Fragment.observeFilterEvents(
    minActiveState: Lifecycle.State,
    productList: ProductListFragment
) = viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = minActiveState) {
    filterEventsBlock(productList)
}
