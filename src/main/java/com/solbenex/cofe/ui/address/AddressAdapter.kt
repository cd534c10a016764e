/*
 * Shows addresses in a RecyclerView. Each row inflates the bottom-sheet address layout, and its
 * holder binds one address together with the shared click callback. Replacing the list through
 * updateAddresses redraws every row.
 */
package com.solbenex.cofe.ui.address

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvinia.address.Address

import app.ui.binding2.UserAddressBottomSheetBinding

class AddressAdapter(
    var addresses: List<Address>,
    var onClicked: (Address) -> Unit
) : RecyclerView.Adapter<AddressViewHolder>() {

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(addresses[position], onClicked)
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding = UserAddressBottomSheetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddressViewHolder(
            binding
        )
    }

    fun updateAddresses(newAddresses: List<Address>) {
        // Stores a mutable copy of the incoming list, then redraws all rows, because no per-item
        // diff is computed.
        addresses = newAddresses.toMutableList()
        notifyDataSetChanged()
    }
}
