/*
 * Feeds the view model's sort type to a SortFlowCollector while the fragment's view lifecycle is
 * at least the given state, using collectLatest.
 */
package com.telvinia.store.ui.productlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

public suspend fun ThirdFlowRepeater(fragment: Fragment, state: Lifecycle.State, productListFragment: ProductListFragment): Unit {
   val lifecycle = fragment.viewLifecycleOwner.getLifecycle()
   // When the lifecycle falls below the state, the block is cancelled. When it rises again, the
   // block reruns and fetches the view model again.
   lifecycle.repeatOnLifecycle(state = state, block = {
      val viewModel = ProductListFragment.viewModelOf(productListFragment)
      val stateFlow = viewModel.getSortType()
      stateFlow.collectLatest(SortFlowCollector(productListFragment))
   })
}
