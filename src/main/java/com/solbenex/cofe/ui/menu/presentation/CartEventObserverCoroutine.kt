package com.solbenex.cofe.ui.menu.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Collects the cart events while the view lifecycle is at least in the given state
suspend fun CartEventObserverCoroutine(
  fragment: Fragment, activeState: Lifecycle.State, branchMenuFragment: BranchMenuFragment
) = fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = activeState) {
  // Resumes collection each time the view lifecycle re-enters the state and cancels it when the
  // state is left.
  branchMenuFragment.menuViewModel.cartEvents.collect(CartEventCollector(branchMenuFragment))
}
