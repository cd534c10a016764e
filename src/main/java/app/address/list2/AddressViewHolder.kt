/*
 * Fills one address row with its title, details and radio icon, and sends the row's address to the
 * listener when the row is tapped.
 */
package app.address.list2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemAddressBinding
import com.telvinia.address.Address
import com.solbenex.R

class AddressViewHolder(val binding: ItemAddressBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(isSelected: Boolean, address: Address, listener: AddressSelectionListener) {
        binding.nameTextView.text = address.title
        // Each bind replaces the click listener, so a recycled row reports its current address
        // rather than an earlier one.
        binding.container.setOnClickListener {
            notifySelected(listener, address, it)
        }
        // The icon is set in both branches because a recycled row would otherwise keep the
        // previous row's image.
        if (isSelected) {
            binding.customerAddressRadioImageView.setImageResource(R.drawable.ic_radiobutton_iconon)
        } else {
            binding.customerAddressRadioImageView.setImageResource(R.drawable.ic_radiobutton_iconoff)
        }
        // Details text is cleared first, then written only when the description is non-empty.
        binding.locationTextView.text = ""
        address.description.takeIf { !it.isNullOrEmpty() }?.let {
            binding.locationTextView.text = address.description
        }
    }

    private fun notifySelected(listener: AddressSelectionListener, address: Address, view: View) {
        listener.onAddressSelected(address)
    }
}
