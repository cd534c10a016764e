/*
 * Fills one shipment card with its title, item count, a nested product list, a status line with
 * bold status text, a status view and a click callback that passes back the bound item.
 */
package com.telvinia.store.ui.order.shipments

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderCardBinding
import app.list.model.OrderShipmentViewItem
import app.ui.list.ItemsAdapter

class ShipmentViewHolder(
    private val binding: OrderCardBinding,
    private val onClicked: (OrderShipmentViewItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OrderShipmentViewItem) {
        binding.shipmentNum.text = item.title
        binding.productsCount.text = item.itemsCount
        binding.productsRecycler.adapter = ItemsAdapter(item.products)
        // Suppresses layout and scroll calls on the nested list, so it only shows the products and
        // cannot scroll inside the card.
        binding.productsRecycler.suppressLayout(true)
        // Status name is shown in bold between the order label and the date
        val spannableObject = SpannableStringBuilder()
        spannableObject.append("${item.order} ")
        val boldStyleSpan = StyleSpan(Typeface.BOLD)
        // The bold span starts right after the order label and its trailing space, so a
        // five-character label puts the start at index 6.
        val spanStartInd = spannableObject.length
        spannableObject.append(item.getStatusName())
        // INCLUSIVE_EXCLUSIVE stops the span from growing over the date text appended next, so
        // only the status name is bold.
        spannableObject.setSpan(
            boldStyleSpan,
            spanStartInd,
            spannableObject.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableObject.append(": ${item.displayDate}")
        binding.orderStatus.text = SpannedString(spannableObject)
        binding.shipmentStatus.setupViewStatus(item.statusState)
        binding.root.setOnClickListener {
            onClicked.invoke(item)
        }
    }
}
