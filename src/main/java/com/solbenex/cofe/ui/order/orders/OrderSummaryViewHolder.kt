/*
 * Binds one ordered product into a list row with its quantity, name and price. The description
 * text gets the item's note appended in italics, followed by a newline, whenever a note exists.
 */
package com.solbenex.cofe.ui.order.orders

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import com.solbenex.cofe.ui.order.model.OrderItem
import app.ui.binding2.ItemOrderProductBinding

class OrderSummaryViewHolder(val binding: ItemOrderProductBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OrderItem) {
        binding.quantityTextView.text = item.itemQuantity
        binding.titleTextView.text = item.name
        val str = SpannableStringBuilder()
        str.append(item.description)
        if (item.note.isNotEmpty()) {
            val noteStyle = StyleSpan(Typeface.ITALIC)
            // start is read before appending, so the italic span covers exactly the note and its
            // newline; e.g. description "Large" (5 chars) plus note "No sugar" (8 chars) puts the
            // span from 5 to 14.
            val start = str.length
            str.append(item.note)
            str.append('\n')
            str.setSpan(noteStyle, start, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        }
        val spanned = SpannedString(str)
        binding.descriptionTextView.text = spanned
        binding.selectedProductAmountTextView.text = item.price

    }

}
