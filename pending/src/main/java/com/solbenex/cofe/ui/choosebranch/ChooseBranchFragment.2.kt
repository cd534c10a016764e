package com.solbenex.cofe.ui.choosebranch

// Held out of ChooseBranchFragment (first commit): its bind() of another version, which collects ChooseBranchEvent
// (Loading/OpenBranch/FocusLocation) through collectUiEvents and reads state as a list of branches; ChooseBranchEvent and
// collectUiEvents exist nowhere, and state is a ChooseBranchState. The built fragment observes through
// ViewLifecycleCollector, CollectBranchesCoroutine, UiStateCollector and UiEventObserver.
    override fun bind() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // UI events are collected only while the view is at least STARTED. Collection
                // stops when the view stops and restarts when it starts again.
                viewModel.collectUiEvents { event ->
                    when (event) {
                        is ChooseBranchEvent.Loading -> loadingHandler.setLoading(event.isLoading)
                        is ChooseBranchEvent.OpenBranch ->
                            navigateToBrandLocation(event.branchId, event.brandId, event.orderId)
                        is ChooseBranchEvent.FocusLocation -> focusOnLocation(event.location)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Every new branch list rebuilds the list and adds markers for it. Existing markers
            // are not cleared here.
            viewModel.state.collect { branches -> showBranches(branches) }
        }
    }
