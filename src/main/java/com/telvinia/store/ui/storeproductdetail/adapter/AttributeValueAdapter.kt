/*
 * Shows the values of one attribute as a row of colour swatches, binding each value to a
 * ColorViewHolder together with the callback given at construction.
 */
package com.telvinia.store.ui.storeproductdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ColorSwatchBinding
import product.AttributeItem

internal class AttributeValueAdapter(
    var attributes: List<AttributeItem>,
    var onClicked: (AttributeItem) -> Unit
) : RecyclerView.Adapter<ColorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val binding = ColorSwatchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ColorViewHolder(binding)
    }

    fun updateAttributes(newAttributes: List<AttributeItem>) {
        // Keeps a new mutable copy, so later changes to the caller's list do not reach this
        // adapter; the whole list is then redrawn.
        attributes = newAttributes.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = attributes.size

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        holder.bind(attributes[position], onClicked)
    }
}
