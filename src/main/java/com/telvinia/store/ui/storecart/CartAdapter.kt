/*
 * Shows the cart as a mixed RecyclerView list of product rows and promo rows. getItemViewType
 * reads each entry's type code, onCreateViewHolder picks a holder from that code, and
 * onBindViewHolder casts the entry to the matching model before binding it. Product holders get
 * the three item callbacks, and promo holders get onPromoClicked when they are created.
 * submitItems swaps in a whole new list.
 */
package com.telvinia.store.ui.storecart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductItem3Binding as ProductItemBinding
import app.binding.TabbyBinding
import app.cart.CartItem
import app.cart.HasType
import app.cart.StoreCartPromo

class CartAdapter(
    private var cartItems: List<HasType>,
    private var onClicked: (CartItem) -> Unit,
    private var onPlusClicked: (CartItem) -> Unit,
    private var onMinusClicked: (CartItem) -> Unit,
    private var onPromoClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = cartItems.size

    override fun getItemViewType(position: Int): Int = cartItems[position].type.type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only the product code maps to ProductViewHolder; every other code, including Promo's
            // 2, falls through to the promo holder.
            CartItemType.Product.type -> ProductViewHolder(
                ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> PromoViewHolder(
                TabbyBinding.inflate(LayoutInflater.from(parent.context), parent, false), onPromoClicked
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductViewHolder -> {
                holder.bind(
                    item = cartItems[position] as CartItem,
                    onClicked = onClicked,
                    onPlusClicked = onPlusClicked,
                    onMinusClicked = onMinusClicked
                )
            }

            is PromoViewHolder -> holder.bind(cartItems[position] as StoreCartPromo)
        }
    }

    fun submitItems(cartItems: List<HasType>) {
        this.cartItems = cartItems
        // The list reference is replaced without diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
