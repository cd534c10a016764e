/*
 * Fills one address row from an AddressViewItem and sends selection to the click callback. An
 * address outside delivery hides the radio button, shows the out-of-delivery text and dims the
 * description. Neither a tap on the row nor a press on the button reports such an address.
 */
package com.telvinia.store.ui.storecheckout.address

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.address.AddressViewItem
import app.binding.LocationItemBinding

class AddressViewHolder(
    private val binding: LocationItemBinding,
    private val onClicked: (AddressViewItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(address: AddressViewItem) = binding.run {
        locationNameTextView.text = address.name
        descriptionTextView.text = address.address
        // Setting isChecked here can fire the listener left from a previous bind, but that
        // listener ignores it because the button is not pressed.
        selectorRadioButton.isChecked = address.isSelected
        locationImageView.setImageResource(address.icon)
        // Exactly one of the out-of-delivery label and the radio button is visible.
        outOfDeliveryTextview.isVisible = !address.isValidForDelivery
        selectorRadioButton.isVisible = address.isValidForDelivery
        // Only user-initiated checks select the address
        selectorRadioButton.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed) {
                // Unchecking does nothing, and an undeliverable address is ignored even when
                // pressed.
                if (checked) if (address.isValidForDelivery) onClicked(address)
            }
        }
        descriptionTextView.alpha = if (address.isValidForDelivery) SELECTED_ALPHA else UNSELECTED_ALPHA
        // Both listeners are replaced on every bind, so a recycled holder reports only the address
        // it currently shows.
        root.setOnClickListener { if (address.isValidForDelivery) onClicked(address) }
    }

    companion object {
        private const val SELECTED_ALPHA = 1.0f
        private const val UNSELECTED_ALPHA = 0.5f
    }
}
