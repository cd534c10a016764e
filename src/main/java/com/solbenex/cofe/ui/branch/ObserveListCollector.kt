package com.solbenex.cofe.ui.branch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The branches screen's collection while STARTED: states to StateCollector, events to NavigationEventHandler. */
internal class ObserveListCollector(private val branchesFragment: BranchesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { branchesFragment.viewModel.uiStateFlow.collect(StateCollector(branchesFragment)) }
        branchesFragment.viewModel.collectEvents(NavigationEventHandler(branchesFragment))
    }
}
