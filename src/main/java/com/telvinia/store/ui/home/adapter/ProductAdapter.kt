/*
 * Lists store products as cards. Each new row inflates a product card, and its holder is given the
 * shared click callback. Binding hands the product at that row's position to the holder.
 */
package com.telvinia.store.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductCardBinding
import app.sections.StoreProduct
import com.telvinia.store.ui.home.viewholder.ProductViewHolder

class ProductAdapter(
    private val products: List<StoreProduct>,
    private val onProductClick: (StoreProduct) -> Unit
) : RecyclerView.Adapter<ProductViewHolder>() {

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // The position stays within the list because getItemCount reports the list's size.
        holder.bind(products[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ProductCardBinding = ProductCardBinding.inflate(layoutInflater, parent, false)
        return ProductViewHolder(binding, onProductClick)
    }

    override fun getItemCount(): Int {
        return products.count()
    }
}
