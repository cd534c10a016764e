/*
 * Feeds the view model's loading flow to a LoadingFlowCollector while the fragment's view
 * lifecycle is at least the given state.
 */
package com.telvinia.store.ui.productlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

public suspend fun SecondFlowRepeater(fragment: Fragment, state: Lifecycle.State, productListFragment: ProductListFragment): Unit {
   // Must run while the fragment has a view, because viewLifecycleOwner throws otherwise.
   val lifecycle = fragment.viewLifecycleOwner.getLifecycle()
   lifecycle.repeatOnLifecycle(state = state, block = {
      val viewModel = ProductListFragment.viewModelOf(productListFragment)
      val stateFlow = viewModel.getLoading()
      stateFlow.collectLatest(LoadingFlowCollector(productListFragment))
   })
}
