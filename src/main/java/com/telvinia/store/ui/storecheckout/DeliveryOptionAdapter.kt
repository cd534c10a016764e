/*
 * RecyclerView adapter that shows the DeliveryOptionViewItem entries in ItemListAdapter's items
 * list, one RadioOptionBinding row per entry, each bound by a DeliveryOptionViewHolder that
 * reports selections through onClicked.
 */
package com.telvinia.store.ui.storecheckout

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.RadioOptionBinding
import app.checkout2.DeliveryOptionViewItem
import com.telvinia.store.ui.base.ItemListAdapter

class DeliveryOptionAdapter(
    private val onClicked: (DeliveryOptionViewItem) -> Unit
) : ItemListAdapter<DeliveryOptionViewHolder, DeliveryOptionViewItem>() {

    override fun onBindViewHolder(
        holder: DeliveryOptionViewHolder,
        position: Int
    ) = holder.bind(items[position])

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeliveryOptionViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, and parent is passed so
        // the root's layout params are resolved.
        val binding = RadioOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return DeliveryOptionViewHolder(binding, onClicked)
    }
}
