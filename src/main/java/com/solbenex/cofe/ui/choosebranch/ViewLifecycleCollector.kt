/*
 * `collect` suspends and, on the fragment's view lifecycle, starts `CollectBranchesCoroutine` each
 * time the given state is reached and cancels it when the lifecycle drops below that state.
 */
package com.solbenex.cofe.ui.choosebranch

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ViewLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val chooseBranchFragment: ChooseBranchFragment
) {
    suspend fun collect() {
        fragment
            .viewLifecycleOwner
            .lifecycle
            .repeatOnLifecycle(state, CollectBranchesCoroutine(chooseBranchFragment))
    }
}
