/*
 * Suspends while the fragment's view lifecycle runs ObserveListCollector for the branches fragment
 * each time it reaches the given state, cancelling that work whenever the lifecycle drops below
 * it.
 */
package com.solbenex.cofe.ui.branch

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class RepeatOnLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val branchesFragment: BranchesFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        this.fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            state, ObserveListCollector(branchesFragment)
        )
    }
}
