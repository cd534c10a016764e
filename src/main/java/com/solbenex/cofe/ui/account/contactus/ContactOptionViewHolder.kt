/*
 * Shows one contact option as a row, with its label passed through getCountryDisplayName and its
 * icon loaded by Coil.
 */
package com.solbenex.cofe.ui.account.contactus

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemContactBinding
import coil.load
import com.telvinia.country.Option
import com.solbenex.helpers.getCountryDisplayName

class ContactOptionViewHolder(
    val binding: ItemContactBinding,
    val onClicked: (Option) -> Unit,
):RecyclerView.ViewHolder(binding.root) {
    fun bind(data: Option){
        with(binding) {
            label.text = data.label.getCountryDisplayName()
            contactImage.load(data.icon)
            // The listener is replaced on each bind, so a recycled row reports the option it
            // currently shows.
            root.setOnClickListener {
                onClicked(data)
            }
        }
    }
}
