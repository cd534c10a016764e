/*
 * Lists OrderItem rows, each inflated from ItemOrderProductBinding and bound by
 * OrderSummaryViewHolder; the list given at construction is replaced whole through setItems.
 */
package com.solbenex.cofe.ui.order.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemOrderProductBinding
import com.solbenex.cofe.ui.order.model.OrderItem

class OrderItemsAdapter(
    private var items: List<OrderItem>
) : RecyclerView.Adapter<OrderSummaryViewHolder>() {

    override fun onBindViewHolder(
        holder: OrderSummaryViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderSummaryViewHolder {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemOrderProductBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return OrderSummaryViewHolder(binding)
    }

    fun setItems(items: List<OrderItem>) {
        this.items = items
        // Rebinds every row, since no per-item diff is computed.
        notifyDataSetChanged()
    }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount() = items.size
}
