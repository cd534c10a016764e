/*
 * Feeds a replaceable list of wishlist items to a RecyclerView, inflating one product row per item
 * and passing each row its item, the three click callbacks and whether it is the last row;
 * updateWishlist swaps the list and redraws every row.
 */
package com.telvinia.store.ui.storewishlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductInfoBinding
import app.wishlist2.WishlistViewItem

internal class WishlistAdapter(
    private var wishlist: List<WishlistViewItem>,
    private val onClicked: (WishlistViewItem) -> Unit,
    private val onItemClicked: (WishlistViewItem) -> Unit,
    private val onShareClicked: (WishlistViewItem) -> Unit,
) :
    RecyclerView.Adapter<WishlistViewHolder>() {

    override fun onBindViewHolder(holder: WishlistViewHolder, position: Int) {
        val wishlistItem = wishlist[position]
        holder.bind(
            wishlistItem,
            onClicked,
            onItemClicked,
            onShareClicked,
            isLast = (position == itemCount - 1)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishlistViewHolder {
        val binding = ProductInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WishlistViewHolder(binding)
    }

    fun updateWishlist(wishlist: List<WishlistViewItem>) {
        this.wishlist = wishlist
        // Every row is rebound, so a row that was last before the list grew gets its divider back.
        notifyDataSetChanged()
    }

    override fun getItemCount() = wishlist.size
}
