package com.telvinia.store.ui.base

import androidx.recyclerview.widget.RecyclerView

/**
 * This adapter stores an internal mutable list of items and provides
 * helper methods to update and notify the RecyclerView.
 *
 * @param R ViewHolder type
 * @param T Item type in the adapter
 */
abstract class ItemListAdapter<R : RecyclerView.ViewHolder, T>
    : RecyclerView.Adapter<R>() {

    /**
     * Kept private so every change goes through methods that also notify the RecyclerView.
     */
    private val backingItems = mutableListOf<T>()

    /**
     * Read-only view of the live list, not a snapshot; it reflects later updates.
     */
    val items: List<T>
        get() = backingItems

    open fun setItems(list: List<T>) {
        backingItems.clear()
        backingItems += list
        notifyDataSetChanged()
    }

    /**
     * An index outside 0 until itemCount is ignored silently rather than throwing.
     */
    fun updateItem(index: Int, item: T) {
        if (index in 0 until itemCount) {
            backingItems[index] = item
            notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int = backingItems.size

    /**
     * Appends to the current items instead of replacing them, unlike setItems.
     */
    open fun submitList(list: List<T>) {
        backingItems += list
        notifyDataSetChanged()
    }
}
