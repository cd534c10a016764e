/*
 * Collects the view model's UI state while the fragment's view lifecycle is at least in the given
 * state, rendering emissions through a new AccountStateCollector each time collection restarts.
 */
package com.solbenex.cofe.ui.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun observeStateWithLifecycle(
    fragment: Fragment,
    lifecycleState: Lifecycle.State,
    accountFragment: AccountFragment
) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
        accountFragment.viewModel.getUiState().collect(AccountStateCollector(accountFragment))
    }
}
