/*
 * Routes the search screen's navigation events to the nav controller. While the view is at least
 * STARTED, each event from the view model reaches a ViewEventObserver. Its onNavigation handler
 * picks the destination by the event's type: a branch's detail graph by branch id, a brand's
 * branch list by brand id, or the authentication dialog.
 */
package com.solbenex.cofe.ui.search

// Held out of SearchFragment (first commit): its observeEvents of another version, which collects events through a
// ViewEventObserver over NavigateToBranchById/NavigateToBranchList/NavigateToAuthentication and SearchFragmentDirections
// actions that exist nowhere. The built fragment routes SearchEffect through observeViewEvents (ViewEventsLauncher.kt).
    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels this collection when the view stops and launches it
                // anew on the next start, tied to the view rather than the fragment.
                viewModel.events.collect(
                    ViewEventObserver(
                        onNavigation = { navigation ->
                            when (navigation) {
                                is NavigateToBranchById -> {
                                    findNavController().navigate(
                                        SearchFragmentDirections.actionSearchFragmentToBranchDetailGraph(
                                            navigation.branchId
                                        )
                                    )
                                }
                                is NavigateToBranchList -> {
                                    findNavController().navigate(
                                        SearchFragmentDirections.actionSearchFragmentToBranchList(navigation.brandId)
                                    )
                                }
                                is NavigateToAuthentication -> {
                                    // The authentication dialog takes no argument; only the
                                    // destination is chosen.
                                    findNavController().navigate(
                                        SearchFragmentDirections.actionSearchFragmentToAuthenticationDialog()
                                    )
                                }
                            }
                        }
                    )
                )
            }
        }
    }
