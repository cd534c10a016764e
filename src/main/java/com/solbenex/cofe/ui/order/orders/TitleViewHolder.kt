/*
 * Shows a heading made of the order count in bold, a space, then the title; e.g. count 3 and title
 * "Orders" render "3 Orders" with only "3 " in bold.
 */
package com.solbenex.cofe.ui.order.orders

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemOrdersCountBinding

class TitleViewHolder(val binding: ItemOrdersCountBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CofeOrderItem) {
        // The plain title set here is overwritten below by the styled text.
        binding.countTextView.text = item.title
        val str = SpannableStringBuilder()
        val boldStyle = StyleSpan(Typeface.BOLD)
        var start = str.length
        str.append(item.ordersCount.toString() + " ")
        str.setSpan(boldStyle, start, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        str.append(item.title)
        val spanned = SpannedString(str)
        binding.countTextView.text = spanned
    }

}
