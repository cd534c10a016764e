/*
 * Adapter over a list fixed at construction that inflates an order card for each
 * ShipmentViewHolder, gives every holder the same click callback and binds rows by position.
 */
package com.telvinia.store.ui.order.shipments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderCardBinding
import app.list.model.OrderShipmentViewItem

class ShipmentsAdapter(
    private val items: List<OrderShipmentViewItem>,
    private val onClicked: (OrderShipmentViewItem) -> Unit
) : RecyclerView.Adapter<ShipmentViewHolder>() {

    override fun onBindViewHolder(holder: ShipmentViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentViewHolder {
        // The card is not attached to parent (false) because RecyclerView attaches it, while
        // parent still supplies the layout params.
        return ShipmentViewHolder(
            binding = OrderCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClicked = onClicked
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
