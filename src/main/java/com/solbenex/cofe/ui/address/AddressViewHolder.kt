/*
 * Renders one address row of the sheet's list from the address's subtype, setting the radio, icon,
 * title, description, out-of-zone state and click handling. Rows are recycled, so bind sets each
 * of these views in both branches, and nothing from the previously bound address stays visible.
 */
package com.solbenex.cofe.ui.address

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.telvinia.address.Address
import com.telvinia.address.AddressType
import com.solbenex.R
import app.ui.binding2.UserAddressBottomSheetBinding

class AddressViewHolder(
    val binding: UserAddressBottomSheetBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(address: Address, onClicked: (Address) -> Unit) {
        // The radio image follows isSelected, but a customer address outside the delivery zone
        // hides the radio further down, whatever its selection.
        if (address.isSelected) {
            binding.currentLocationRadio.setImageResource(R.drawable.ic_radiobutton_iconon)
        } else {
            binding.currentLocationRadio.setImageResource(R.drawable.ic_radiobutton_iconoff)
        }
        // Both when blocks are expressions without else, so the compiler needs every Address
        // subtype and every AddressType covered, and a new one won't build until it is mapped
        // here.
        val iconRes = when (address) {
            is Address.CurrentLocationAddress -> R.drawable.ic_current_location
            is Address.RecentLocationAddress -> R.drawable.ic_recent_location
            is Address.CustomerLocationAddress -> when (address.type) {
                AddressType.Home -> R.drawable.ic_home_location
                AddressType.Office -> R.drawable.ic_office_location
                AddressType.Custom -> R.drawable.ic_filled_loc_pin
            }
        }

        binding.locationIcon.setImageResource(iconRes)

        // Only customer addresses show their own title. Current and recent locations show fixed
        // strings.
        val title = when (address) {
            is Address.CurrentLocationAddress -> itemView.context.getString(R.string.address_sheet_current_location)
            is Address.RecentLocationAddress -> itemView.context.getString(R.string.address_sheet_recent_location)
            is Address.CustomerLocationAddress -> address.title
        }
        binding.locationName.text = title

        // A null or empty description hides the view. The text is still set, and null becomes an
        // empty string.
        binding.description.isVisible = !address.description.isNullOrEmpty()
        binding.description.text = address.description?.trim() ?: ""

        // An out-of-zone customer address gets a half-transparent description and the message, and
        // loses its radio.
        if (address is Address.CustomerLocationAddress && !address.isValidForDelivery) {
            binding.description.alpha = HALF_ALPHA
            binding.outOfZoneMessage.isVisible = true
            binding.currentLocationRadio.isVisible = false
        } else {
            binding.description.alpha = FULL_ALPHA
            binding.outOfZoneMessage.isVisible = false
            binding.currentLocationRadio.isVisible = true
        }

        // Only customer addresses can be unclickable, and only when isValidForDelivery is false.
        val isClickable = when (address) {
            is Address.RecentLocationAddress,
            is Address.CurrentLocationAddress -> true
            is Address.CustomerLocationAddress -> address.isValidForDelivery
        }
        if (isClickable) {
            binding.container.setOnClickListener { onClicked(address) }
        } else {
            // Setting a null listener does not reset isClickable, so a recycled row would still
            // react to taps without the next line.
            binding.container.setOnClickListener(null)
            binding.container.isClickable = false
        }
    }

    private companion object {
        const val HALF_ALPHA = 0.5f
        const val FULL_ALPHA = 1f
    }
}
