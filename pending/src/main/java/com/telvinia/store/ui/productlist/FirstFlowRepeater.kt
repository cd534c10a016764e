/*
 * Feeds the view model's product state to a ProductStateCollector, but only while the fragment's
 * view lifecycle is at least the given state.
 */
package com.telvinia.store.ui.productlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

public suspend fun FirstFlowRepeater(fragment: Fragment, state: Lifecycle.State, productListFragment: ProductListFragment): Unit {
   val lifecycle = fragment.viewLifecycleOwner.getLifecycle()
   // Suspends until the view lifecycle is destroyed, and restarts the block each time the
   // lifecycle rises back to the state.
   lifecycle.repeatOnLifecycle(state = state, block = {
      val viewModel = ProductListFragment.viewModelOf(productListFragment)
      val stateFlow = viewModel.getState()
      stateFlow.collect(collector = ProductStateCollector(productListFragment))
   })
}
