/*
 * Shows a list of address view items as location rows. Each holder is built with the adapter's
 * click callback and reports deliverable addresses through it.
 */
package com.telvinia.store.ui.storecheckout.address

import android.view.LayoutInflater
import android.view.ViewGroup
import app.address.AddressViewItem
import app.binding.LocationItemBinding
import com.telvinia.store.ui.base.ItemListAdapter

class AddressAdapter(var onClicked: (AddressViewItem) -> Unit) : ItemListAdapter<AddressViewHolder, AddressViewItem>() {

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LocationItemBinding.inflate(
            inflater, parent, false
        )
        // The callback is passed when the holder is created, so reassigning onClicked later
        // reaches only holders created afterwards.
        return AddressViewHolder(binding, onClicked)
    }
}
