/*
 * Shows a fixed list of search products as product cards in a RecyclerView. Each new holder gets
 * an inflated product card, the shared price formatter and the click callback. Binding passes the
 * product at the holder's position, and the item count and the content both read the constructor
 * list.
 */
package com.telvinia.store.ui.storesearch.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.binding.ProductCard2Binding
import com.telvinia.store.ui.home.PriceFormatter
import app.store.search.StoreSearchProduct

internal class ProductAdapter(
    private val items: List<StoreSearchProduct>,
    private val priceFormatHelper: PriceFormatter,
    private val onClicked: (StoreSearchProduct) -> Unit,
) : ListAdapter<StoreSearchProduct, ProductViewHolder>(ProductDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // The view is not attached to the parent here because RecyclerView adds it itself.
        val binding = ProductCard2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding, priceFormatHelper, onClicked)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
