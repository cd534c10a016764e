/*
 * Feeds cart items to a RecyclerView. Each row is inflated from a product item binding, wrapped in
 * a CartItemViewHolder, and bound with its item plus a flag marking the final row. setCartItems
 * swaps in a whole new list.
 */
package com.telvinia.store.ui.storecheckout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductItem4Binding as ProductItemBinding
import app.cart.CartItem

class CartAdapter(
    private var cartItems: List<CartItem>,
) : RecyclerView.Adapter<CartItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = ProductItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return CartItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return cartItems.size
    }

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        // The flag is true only for the final row, e.g. with 3 items only position 2 gets true.
        holder.bind(cartItems[position], position == itemCount - 1)
    }

    fun setCartItems(cartItems: List<CartItem>) {
        this.cartItems = cartItems
        // Every row is rebound, so the last-row flag also moves when the list length changes.
        notifyDataSetChanged()
    }
}
