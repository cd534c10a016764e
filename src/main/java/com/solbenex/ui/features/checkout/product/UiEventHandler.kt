package com.solbenex.ui.features.checkout.product

import androidx.navigation.fragment.findNavController
import com.solbenex.NavGraphDirections
import com.solbenex.R
import navigation.navigateSafely

/**
 * Maps each UiEvent to a navigation or adapter call; the when is exhaustive, so adding a UiEvent
 * subtype requires a branch here.
 */
internal class UiEventHandler(private val productFragment: ProductFragment) : (ProductAction) -> Unit {
    override fun invoke(event: ProductAction) {
        when (event) {
            // Pops back to the menu that opened it (brandLocationFragment, else menuFragment) while
            // keeping it on the stack, since the inclusive flag is false.
            ProductAction.Back -> productFragment.findNavController().run { popBackStack(R.id.brandLocationFragment, false) || popBackStack(R.id.menuFragment, false) }
            is ProductAction.ImageClicked -> productFragment.findNavController().navigateSafely(NavGraphDirections.gallery())
            is ProductAction.OptionSelected -> productFragment.optionsAdapter.updateItem(event.optionSet)
        }
    }
}
