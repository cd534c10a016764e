/*
 * Lists StoreManufacturer entries, one ManufacturerViewHolder per entry, each bound with the item
 * at its position and given itemClickListener when created. manufacturers is a public var; after
 * assigning a new list the caller must notify the adapter, or getItemCount and the shown rows
 * disagree.
 */
package com.telvinia.store.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BrandItem2Binding
import com.telvinia.store.ui.home.model.StoreManufacturer

class ManufacturerListAdapter(var manufacturers: List<StoreManufacturer>, val itemClickListener: (StoreManufacturer) -> Unit
): RecyclerView.Adapter<ManufacturerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManufacturerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BrandItem2Binding.inflate(inflater, parent, false)
        return ManufacturerViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: ManufacturerViewHolder, position: Int) {
        val manufacturer = manufacturers[position]
        holder.bind(manufacturer)
    }

    override fun getItemCount(): Int = manufacturers.size
}
