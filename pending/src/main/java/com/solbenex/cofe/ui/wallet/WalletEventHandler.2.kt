/*
 * Turns single wallet events into actions on the given WalletFragment. Each event type leads to a
 * dialog, a navigation through the fragment's generated directions, a snackbar, or an
 * authentication check before ordering. The handler holds only the fragment. Every branch runs
 * inside with(fragment), so the calls resolve against that fragment's members.
 */
package com.solbenex.cofe.ui.wallet

import androidx.navigation.fragment.findNavController

// Held out of WalletFragment (first commit), where it stood as a nested class: the fragment's handler of another
// version's WalletSideEvent (EventHandler, WalletSideEvent and these directions exist nowhere); the built
// WalletEventHandler.kt handles WalletAction.
private class WalletEventHandler(private val fragment: WalletFragment) : EventHandler<WalletSideEvent> {
    /**
     * The event may be null; null, like any type not listed, falls to the else branch and does
     * nothing.
     */
    override fun handleSingleViewEvent(event: WalletSideEvent?) {
        with(fragment) {
            when (event) {
                is WalletSideEvent.NavigateToForceLocationDialog -> {
                    navigateToCurrencyChangeDialog(event.country)
                }
                is WalletSideEvent.NavigateToDiscoverBrands -> {
                    navigateToDiscoverBrands()
                }
                is WalletSideEvent.NavigateToBrandDetails -> {
                    findNavController().navigate(
                        WalletFragmentDirections.actionWalletToBrandDetails(event.brandName)
                    )
                }
                is WalletSideEvent.CreateOrder -> {
                    findNavController().navigate(
                        WalletFragmentDirections.createOrderNestedGraph(event.source)
                    )
                }
                // These two events are matched by equality rather than by type, and they carry no
                // data.
                WalletSideEvent.NavigateToCreditScreen -> {
                    findNavController().navigate(
                        WalletFragmentDirections.actionWalletToDiscoveryCredit()
                    )
                }
                WalletSideEvent.NavigateToWalletSettings -> {
                    findNavController().navigate(
                        WalletFragmentDirections.actionWalletToWalletSettings()
                    )
                }
                is WalletSideEvent.ShowSnackBar -> {
                    showSnackBar(message = event.message)
                }
                is WalletSideEvent.NavigateToOrderScreen -> {
                    // Ordering is handed to authManager with the fragment and an
                    // OrderResultCallback for it; what a signed-out user sees is left to
                    // ifAuthenticatedOrRedirect.
                    authManager.ifAuthenticatedOrRedirect(fragment, OrderResultCallback(fragment))
                }
                else -> Unit
            }
        }
    }
}
