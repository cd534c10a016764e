/*
 * Sets up the row's inner RecyclerView as a non-reversed horizontal list and gives it, on each
 * bind, a new ProductAdapter built from the list, the formatter and the callback.
 */
package com.telvinia.store.ui.storesearch.adapters.product

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductsList2Binding
import com.telvinia.store.ui.home.PriceFormatter
import app.store.search.StoreSearchProduct

internal class ProductRowViewHolder(
    private val binding: ProductsList2Binding,
    private val priceFormatHelper: PriceFormatter,
    private val onClicked: (StoreSearchProduct) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(items: List<StoreSearchProduct>) {
        binding.productsRecyclerView.apply {
            // A new layout manager and adapter replace any earlier ones, so a recycled row never
            // keeps a previous product list.
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            adapter = ProductAdapter(
                items = items,
                priceFormatHelper = priceFormatHelper,
                onClicked = onClicked,
            )
        }
    }
}
