package com.solbenex.ui.features.checkout.product

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts collecting the quantity state in the given scope as soon as it is built.
 */
class FlowCollectLauncher(productFragment: ProductFragment, lifecycleState: Lifecycle.State, scope: CoroutineScope) {
    init {
        scope.launch { collectQuantityWithViewLifecycle(productFragment, lifecycleState, productFragment) }
    }
}
