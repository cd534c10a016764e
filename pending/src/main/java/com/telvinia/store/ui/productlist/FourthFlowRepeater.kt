/*
 * Feeds the view model's scroll index to an IndexFlowCollector while the fragment's view lifecycle
 * is at least the given state. Collection is cancelled when the lifecycle drops below that state
 * and starts again when it rises back.
 */
package com.telvinia.store.ui.productlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

public suspend fun FourthFlowRepeater(fragment: Fragment, state: Lifecycle.State, productListFragment: ProductListFragment): Unit {
   val lifecycle = fragment.viewLifecycleOwner.getLifecycle()
   lifecycle.repeatOnLifecycle(state = state, block = {
      val viewModel = ProductListFragment.viewModelOf(productListFragment)
      val stateFlow = viewModel.getScrollIndex()
      stateFlow.collect(collector = IndexFlowCollector(productListFragment))
   })
}
