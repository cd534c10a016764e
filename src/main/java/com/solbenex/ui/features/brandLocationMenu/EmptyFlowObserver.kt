package com.solbenex.ui.features.brandLocationMenu

/**
 * Suspending observer that ignores every value it receives.
 */
internal class EmptyFlowObserver {
    /**
     * @param value The value emitted by the observed flow. Unused.
     */
    suspend fun <T> invokeTyped(
        value: T
    ) {
        // no-op
    }
}
