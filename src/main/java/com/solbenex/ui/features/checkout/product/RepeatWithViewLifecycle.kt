/*
 * Runs collectNavigationBlock each time the fragment's view lifecycle reaches lifecycleState, and
 * cancels it when the view falls below that state.
 */
package com.solbenex.ui.features.checkout.product

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun repeatWithViewLifecycle(
    fragment: Fragment,
    lifecycleState: Lifecycle.State,
    productFragment: ProductFragment
) =
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
        collectNavigationBlock(productFragment)
    }
