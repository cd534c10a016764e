/*
 * Renders each account state emitted by the view model onto the fragment's views. Every emission
 * turns the loading indicator on only for the initial state and shows the bottom content group.
 * Logged-in and logged-out states then set their two view groups to opposite visibilities and hand
 * the state to the fragment's matching render method.
 */
package com.solbenex.cofe.ui.account

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class AccountStateCollector(
    private val fragment: AccountFragment
) : FlowCollector<AccountState> {
    override suspend fun emit(value: AccountState) {
        renderState(value)
    }

    private fun renderState(state: AccountState) {
        fragment.loadingIndicator.setLoading(state is AccountState.Initial)
        fragment.binding.bottomContentGroup.visibility = View.VISIBLE

        // States other than these two leave both groups with whatever visibility they had before.
        when (state) {
            is AccountState.LoggedIn -> {
                fragment.binding.loggedInGroup.visibility = View.VISIBLE
                fragment.binding.loggedOutGroup.visibility = View.GONE
                fragment.renderLoggedIn(state)
            }

            is AccountState.LoggedOut -> {
                fragment.binding.loggedOutGroup.visibility = View.VISIBLE
                fragment.binding.loggedInGroup.visibility = View.GONE
                fragment.renderLoggedOut(state)
            }

            else -> {}
        }
    }
}
