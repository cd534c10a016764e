/*
 * Sealed state that holds either brand and branch details with a quantity, or the singleton
 * EmptyState.
 */
package com.telvinia.home

sealed class BrandState {
    class BrandInfoState(
        val brandLogo: String,
        val brandID: String,
        val branchID: String,
        val quantity: Int,
    ) : BrandState()

    object EmptyState : BrandState()
}
