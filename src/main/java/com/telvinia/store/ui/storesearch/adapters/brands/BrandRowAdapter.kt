/*
 * Wraps the whole brand list as one outer item, so a parent RecyclerView can show it as a single
 * horizontally scrolling strip. Binding that item hands the full list to the row holder, which
 * builds the inner brand adapter. The click callback goes to every brand card unchanged.
 */
package com.telvinia.store.ui.storesearch.adapters.brands

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductsList2Binding
import app.store.search.StoreSearchBrand

// Hosts a single row that shows all brands in a horizontal list.
internal class BrandRowAdapter(
    private val brands: List<StoreSearchBrand>,
    val onClicked: (StoreSearchBrand) -> Unit,
) : RecyclerView.Adapter<BrandRowViewHolder>() {

    /**
     * The count is fixed at one, so an empty brand list still yields one row, and that row's inner
     * list is empty.
     */
    override fun getItemCount(): Int = ROW_COUNT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandRowViewHolder {
        val binding = ProductsList2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandRowViewHolder(binding, onClicked)
    }

    override fun onBindViewHolder(holder: BrandRowViewHolder, position: Int) {
        // The whole list goes to the single row; the position, always 0 here, is not used.
        holder.bind(brands)
    }

    private companion object {
        const val ROW_COUNT = 1
    }
}
