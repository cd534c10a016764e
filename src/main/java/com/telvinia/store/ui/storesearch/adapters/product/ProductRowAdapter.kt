/*
 * Presents the product list as one outer item, so a parent RecyclerView can show it as a single
 * horizontally scrolling row. The price formatter and the click callback pass unchanged through
 * the row holder to the inner product adapter, which builds one card per product.
 */
package com.telvinia.store.ui.storesearch.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductsList2Binding
import com.telvinia.store.ui.home.PriceFormatter
import app.store.search.StoreSearchProduct

// Hosts a single row that shows all products in a horizontal list.
internal class ProductRowAdapter(
    private val items: List<StoreSearchProduct>,
    private val priceFormatHelper: PriceFormatter,
    private val onClicked: (StoreSearchProduct) -> Unit,
) : RecyclerView.Adapter<ProductRowViewHolder>() {

    /**
     * The count is fixed at one, so even an empty product list yields one row with an empty inner
     * list.
     */
    override fun getItemCount(): Int = ROW_COUNT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductRowViewHolder {
        val binding = ProductsList2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductRowViewHolder(binding, priceFormatHelper, onClicked)
    }

    override fun onBindViewHolder(holder: ProductRowViewHolder, position: Int) {
        // The single row always receives the full list, and the position argument is not used.
        holder.bind(items)
    }

    private companion object {
        const val ROW_COUNT = 1
    }
}
