package com.solbenex.cofe.ui.choosebranch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The choose-branch screen's collection while STARTED: states to UiStateCollector, effects to UiEventObserver. */
internal class CollectBranchesCoroutine(private val fragment: ChooseBranchFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { fragment.viewModel.state.collect(UiStateCollector<Unit>(fragment)) }
        fragment.viewModel.collectEvents(UiEventObserver(fragment))
    }
}
