/*
 * Binds one colour value to a swatch. The swatch is tinted with the colour parsed from the value's
 * code and outlined with a stroke colour chosen by selection state, and a tap reports the value.
 */
package com.telvinia.store.ui.storeproductdetail.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ColorSwatchBinding
import com.solbenex.R
import product.AttributeItem

internal class ColorViewHolder(
    val binding: ColorSwatchBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: AttributeItem,
        onClicked: (AttributeItem) -> Unit
    ) {
        // Color.parseColor throws IllegalArgumentException when attributeCode is not a colour string it
        // accepts, so a bad code fails the bind.
        binding.colorImageView.setColorFilter(Color.parseColor(item.attributeCode))
        // isSelected true picks the selectedStroke resource and false picks unselectedStroke;
        // selection changes only the outline.
        binding.colorImageView.setStrokeColor(ColorStateList.valueOf(
            ContextCompat.getColor(
                itemView.context,
                if (item.isSelected) R.color.selectedStroke else R.color.unselectedStroke
            ))
        )
        // The listener is set again on each bind and replaces the previous item's listener, so a
        // recycled view reports its current item.
        itemView.setOnClickListener {
            onClicked(item)
        }
    }
}
