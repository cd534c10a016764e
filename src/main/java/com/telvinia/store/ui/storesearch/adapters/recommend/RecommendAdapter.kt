/*
 * Presents a whole product list as exactly one RecyclerView row, whose holder draws it as a
 * carousel; taps pass straight through to onClicked.
 */
package com.telvinia.store.ui.storesearch.adapters.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductsList2Binding
import app.sections.StoreProduct

class RecommendAdapter(
	private val products: List<StoreProduct>,
	private val onClicked: (StoreProduct) -> Unit
) : RecyclerView.Adapter<ProductCarouselViewHolder>() {

	companion object {
		private const val VIEW_TYPE_PRODUCTS = 1
	}

	override fun onBindViewHolder(holder: ProductCarouselViewHolder, position: Int) {
		// With only one row the position is always 0, so the full list goes to that row.
		holder.bindProducts(products)
	}

	// A single row that holds the horizontal product carousel
	override fun getItemCount(): Int = 1

	/**
	 * viewType is not read. The layout is inflated unattached because RecyclerView adds the view
	 * to the parent itself.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCarouselViewHolder {
		val binding = ProductsList2Binding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)

		return ProductCarouselViewHolder(binding, onClicked)
	}
}
