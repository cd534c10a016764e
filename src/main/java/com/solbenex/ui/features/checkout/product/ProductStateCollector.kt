/*
 * Renders each ProductUiState onto the fragment's binding. It toggles content visibility, loads
 * the image with a placeholder, fills the note, name and description, then hands the option sets
 * to the fragment's submitOptionSets.
 */
package com.solbenex.ui.features.checkout.product

import androidx.core.view.isVisible
import coil.load
import com.solbenex.R
import kotlinx.coroutines.flow.FlowCollector

internal class ProductStateCollector(private val productFragment: ProductFragment) :
    FlowCollector<ProductUiState> {
    override suspend fun emit(value: ProductUiState) = with(productFragment.binding) {
        contentGroup.isVisible = value.isContentVisible

        productImageView.load(value.imageUrl) {
            placeholder(R.drawable.vendor_place_holder)
        }
        addANoteEditText.setText(value.note)
        productNameTextView.setText(value.name)
        // An empty description hides its text view instead of leaving a blank line.
        productDescriptionTextView.isVisible = value.description.isNotEmpty()
        productDescriptionTextView.setText(value.description)


        productFragment.submitOptionSets(value.optionSets)
    }
}
