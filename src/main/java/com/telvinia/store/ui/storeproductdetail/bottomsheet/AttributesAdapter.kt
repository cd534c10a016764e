/*
 * Fills a RecyclerView with AttributeItem rows, inflating one AddressOptionBinding per holder and
 * passing the same onClicked callback to every bind. The whole list is replaced through
 * updateAttributes, which then redraws every row.
 */
package com.telvinia.store.ui.storeproductdetail.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddressOptionBinding
import product.AttributeItem

class AttributesAdapter(
    var attributes: MutableList<AttributeItem>,
    var onClicked : (AttributeItem) -> Unit
): RecyclerView.Adapter<AttributeViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AttributeViewHolder {
        val binding = AddressOptionBinding.inflate(
            LayoutInflater.from(parent.context ),
            parent,
            false,
        )
        return AttributeViewHolder( binding)
    }

    override fun onBindViewHolder(
        holder: AttributeViewHolder,
        position: Int
    ) {
        // RecyclerView only asks for positions below getItemCount, so the index stays inside
        // attributes.
        holder.bind(attributes[position], onClicked)
    }

    override fun getItemCount(): Int {
        return attributes.size
    }

    fun updateAttributes(newAttributes: List<AttributeItem>){
        // Takes a copy, so later changes to the caller's list do not reach the adapter until the
        // next update.
        attributes = newAttributes.toMutableList()
        // Nothing is diffed, so a change to one item out of five rebinds all five rows.
        notifyDataSetChanged()
    }
}
