/*
 * Lists StoreCategory entries, one CategoryViewHolder per category, inflated from
 * CategoryItem3Binding. The list is private and fixed at construction, so showing other categories
 * needs a new adapter. The same listener is handed to every holder when it is created.
 */
package com.telvinia.store.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryItem3Binding
import app.sections.StoreCategory
import com.telvinia.store.ui.home.viewholder.CategoryViewHolder

class CategoryListAdapter(
    private val categories: List<StoreCategory>,
    private val listener: (StoreCategory) -> Unit
): RecyclerView.Adapter<CategoryViewHolder>() {
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, which is the list size.
        val category = categories[position]
        holder.bind(category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CategoryItem3Binding.inflate(inflater, parent, false)
        return CategoryViewHolder(binding, listener)
    }

    override fun getItemCount(): Int = categories.size
}
