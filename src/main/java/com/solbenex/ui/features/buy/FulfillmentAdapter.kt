/*
 * Shows fulfillment items in a RecyclerView. Each item's kind serves as its view type, which the
 * factory turns into a matching holder. Binding then casts the item to the subclass that holder
 * expects and passes on the click callbacks. The list is only ever replaced as a whole, through
 * updateItems.
 */
package com.solbenex.ui.features.buy

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.checkout.items.CartItemViewHolder
import app.checkout.items.DeliveryAddressViewHolder
import app.checkout.items.ExpressAddressViewHolder
import app.checkout.items.PickUpViewHolder
import app.checkout.items.ViewHolderFactory
import app.fulfillment.FulfillmentItem

class FulfillmentAdapter(
        newItems: List<FulfillmentItem>,
        val onClicked: (FulfillmentItem) -> Unit,
        val onDifferentAddressClicked: () -> Unit,
        val onIncompleteAddressClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = newItems

    private val viewHolderFactory = ViewHolderFactory()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder hands this kind to the factory. Kind and holder class must agree, or
        // the cast in onBindViewHolder throws ClassCastException.
        return items[position].kind
    }

    fun updateItems(fulfillmentItems: List<FulfillmentItem>) {
        items = fulfillmentItems
        // Redraws every row, since no diff is computed between the old and new list.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Only the delivery and express holders get the different-address and incomplete-address
        // callbacks. A holder of any other class is left unbound.
        when (holder) {
            is PickUpViewHolder -> holder.bind(item as FulfillmentItem.PickupItem, onClicked)
            is CartItemViewHolder -> holder.bind(item as FulfillmentItem.CarItem, onClicked)
            is DeliveryAddressViewHolder -> holder.bind(item as FulfillmentItem.DeliveryItem, onClicked, onDifferentAddressClicked, onIncompleteAddressClicked)
            is ExpressAddressViewHolder -> holder.bind(item as FulfillmentItem.ExpressDeliveryItem, onClicked, onDifferentAddressClicked, onIncompleteAddressClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewHolderFactory.createViewHolder(parent, viewType)
    }
}
