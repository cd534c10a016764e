/*
 * Holds a spacer row in the orders list, with no data bound to it.
 */
package com.solbenex.cofe.ui.order.orders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.OrdersSpaceItemBinding

class SpaceViewHolder(binding: OrdersSpaceItemBinding) :
    RecyclerView.ViewHolder(binding.root)
