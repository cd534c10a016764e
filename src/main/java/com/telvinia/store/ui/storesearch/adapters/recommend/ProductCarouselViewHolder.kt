/*
 * Shows a list of products as a horizontal carousel inside one row, and hands each tapped product
 * to the onClicked callback supplied by the owning adapter.
 */
package com.telvinia.store.ui.storesearch.adapters.recommend

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductsList2Binding
import app.sections.StoreProduct
import com.telvinia.store.ui.home.adapter.ProductListAdapter

class ProductCarouselViewHolder(
	private val binding: ProductsList2Binding,
	private val onClicked: (StoreProduct) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

	fun bindProducts(products: List<StoreProduct>) {
		// Each bind replaces both the layout manager and the adapter, so a rebound row never keeps
		// the previous list.
		binding.productsRecyclerView.layoutManager =
			LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
		binding.productsRecyclerView.adapter = ProductListAdapter(products, onClicked)
	}
}
