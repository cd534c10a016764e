/*
 * Sends each screen effect to the fragment: navigation passes on the branch, brand and order ids,
 * and a closed branch shows a short Snackbar over its root view.
 */
package com.solbenex.cofe.ui.choosebranch

import com.google.android.material.snackbar.Snackbar

internal class UiEventObserver(
    private val fragment: ChooseBranchFragment,
) : (ChooseBranchEffect) -> Unit {
    override fun invoke(effect: ChooseBranchEffect) {
        when (effect) {
            is ChooseBranchEffect.NavigateToBranch -> fragment.navigateToBrandLocation(
                effect.branchId,
                effect.brandId,
                effect.orderId
            )
            is ChooseBranchEffect.ShowBranchClosed -> {
                Snackbar.make(fragment.binding.root, effect.message, Snackbar.LENGTH_SHORT).also {
                    // A high elevation draws the Snackbar above sibling views with lower
                    // elevation.
                    it.view.elevation = 1000f
                    it.show()
                }
            }
        }
    }
}
