package com.solbenex.cofe.ui.map

// Held out of CofeMapFragment (first commit): its observeViewModel of another version, which collects CofeMapState
// (SelectedLocation/CurrentLocation/SelectedBranch/Fulfillment/Empty), mapBranches and infoMessage, none of which
// exists, and calls the toolbar's setAddress, which exists nowhere. The built fragment observes state, addressSelection
// and fulfillmentState through MapStateCollector, AddressSelectionCollector, MapInfoCollector and
// CofeMapLifecycleCoroutine.
    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    when (it) {
                        is CofeMapState.SelectedLocation -> {
                            hideBranchPager()
                            showSavedAddressMarker(it.geoPoint)
                        }

                        CofeMapState.CurrentLocation -> {
                            hideBranchPager()
                            requestCurrentLocation()
                        }

                        is CofeMapState.SelectedBranch -> {
                            showSavedAddressMarker(it.location)
                            showBranches(listOf(it.branch))
                        }

                        is CofeMapState.Fulfillment -> {
                            // Only the pager changes here; map markers are driven separately by
                            // mapBranches.
                            showBranches(it.branches)
                        }

                        is CofeMapState.Empty -> {
                            showSelectedAddress(it)
                        }

                        else -> {
                            /*NO-OP*/
                        }
                    }
                }
            }
        }

        lifecycleScope.j {
            viewModel.addressSelection.collect {
                binding.cofeMapToolbar.setAddress(it)
            }
        }

        lifecycleScope.j {
            viewModel.mapBranches.collect {
                loadBranchMarkers(it)
            }
        }

        lifecycleScope.j {
            viewModel.infoMessage.collect {
                showInfoPopup(it)
            }
        }
    }

