/*
 * Lists StoreProduct entries, creating a ProductTagViewHolder from ProductInfoContainerBinding per
 * row and binding the product at that position. The same click listener goes to every holder. The
 * list is private and fixed at construction.
 */
package com.telvinia.store.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductInfoContainerBinding
import app.sections.StoreProduct
import com.telvinia.store.ui.home.viewholder.ProductTagViewHolder

class ProductListAdapter(
private val productList:List<StoreProduct>, private val listener: (StoreProduct) -> Unit
): RecyclerView.Adapter<ProductTagViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductTagViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProductInfoContainerBinding.inflate(inflater, parent, false)
        return ProductTagViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ProductTagViewHolder, position: Int) {
        // position stays below productList.size, which getItemCount reports.
        holder.bind(productList[position])
    }

    override fun getItemCount(): Int = productList.size
}
