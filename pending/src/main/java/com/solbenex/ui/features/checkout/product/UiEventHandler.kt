package com.solbenex.ui.features.checkout.product

import androidx.navigation.fragment.findNavController
import com.solbenex.NavGraphDirections
import com.solbenex.R
import extensions.navigateSafely

/**
 * Maps each UiEvent to a navigation or adapter call; the when is exhaustive, so adding a UiEvent
 * subtype requires a branch here.
 */
internal class UiEventHandler(private val productFragment: ProductFragment) : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {
        when (event) {
            // Pops back to brandLocationFragment while keeping it on the stack, since the
            // inclusive flag is false.
            UiEvent.BrandLocation -> productFragment.findNavController().popBackStack(R.id.brandLocationFragment, false)
            is UiEvent.OpenGallery -> productFragment.findNavController().navigateSafely(NavGraphDirections.gallery())
            is UiEvent.UpdateOption -> productFragment.optionsAdapter.updateItem(event.option)
        }
    }
}
