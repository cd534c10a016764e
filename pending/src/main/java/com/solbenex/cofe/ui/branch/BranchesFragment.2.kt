/*
 * Connects the branches screen to its view model with two coroutines on the view's lifecycle
 * scope. One turns each navigation event into a deeplink hand-off or a nav-controller move. The
 * other passes every emitted state to the empty, header and content renderers. Both collect only
 * while the view is at least STARTED and begin again on each new start.
 */
package com.solbenex.cofe.ui.branch

// Held out of BranchesFragment (first commit): its observeViewModel of another version, which collects
// BranchesNavigation (ToDeeplink/ToBranchDetail/ToFilterFragment) and stateFlow, none of which exists (nor
// FilterFragment.bundlePlacesFragmentNavArgs, getPopUpToFragmentNavOptions, the branch-detail direction). The built
// fragment observes through RepeatOnLifecycleCollector, NavigationEventHandler and StateCollector.
    override fun observeViewModel() {
        // Using the view's lifecycle scope rather than the fragment's keeps this collector from
        // outliving the view it updates.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectNavigation { event ->
                    when (event) {
                        is BranchesNavigation.ToDeeplink -> {
                            sharedViewModel.deeplink(event.url)
                        }

                        is BranchesNavigation.ToBranchDetail -> {
                            val action = BranchesFragmentDirections.actionBranchesFragmentToBranchesDetailFragment(
                                event.branchId
                            )
                            findNavController().navigate(action)
                        }

                        is BranchesNavigation.ToFilterFragment -> {
                            // The filter screen is reached by destination id, with a bundle built
                            // from the event's id, refId and refType.
                            val args: Bundle = FilterFragment.bundlePlacesFragmentNavArgs(event.id, event.refId, event.refType)
                            val navOptions = getPopUpToFragmentNavOptions(R.id.filterFragment)
                            findNavController().navigate(R.id.filterFragment, args, navOptions)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emitted state goes through all three updates in turn: empty state first,
                // then header, then content.
                viewModel.stateFlow.collect { state ->

                    updateEmptyState(state)

                    updateHeaderState(state)

                    updateContentState(state)
                }
            }
        }
    }
