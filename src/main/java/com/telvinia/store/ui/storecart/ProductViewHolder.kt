/*
 * Fills one product row of the cart list and turns taps on it into callbacks. bind starts a Coil
 * image load into a custom target, writes the text and state flags, and wires the plus, minus and
 * row listeners. The plus and minus handlers pass on a copy of the item with its quantity moved by
 * one, so the bound item is left unchanged.
 */
package com.telvinia.store.ui.storecart

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductItem3Binding as ProductItemBinding
import app.cart.CartItem
import app.checkout.PriceStrikeFormatter
import coil.load
import coil.request.Disposable
import coil.target.Target

class ProductViewHolder(val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root) {

    val priceFormatter = PriceStrikeFormatter(itemView.context)

    private var imageRequest: Disposable? = null

    fun bind(
        item: CartItem,
        onClicked: (CartItem) -> Unit,
        onPlusClicked: (CartItem) -> Unit,
        onMinusClicked: (CartItem) -> Unit
    ) {
        with(binding) {
            // Rows are recycled, so the previous item's image request is cancelled before a new
            // one starts, which keeps a late result from landing on this row.
            imageRequest?.dispose()
            imageRequest = productImageView.load(item.image) {
                target(ProductImageTarget(productImageView))
            }
            productName.text = item.name
            productDetail.text = item.attributes
            productPrice.text = priceFormatter.formatPriceChange(item.priceTxt, item.finalPriceTxt)
            quantity.text = item.quantity.toString()
            isLikeIcon.isSelected = item.isWished
            productAdd.isEnabled = item.canIncrement
            // Minus stays enabled at a single unit; its selected state marks that case, and the
            // click still fires.
            productMinus.isSelected = item.singleUnit

            productAdd.setOnClickListener { handlePlusClick(onPlusClicked, item, it) }
            productMinus.setOnClickListener { handleMinusClick(onMinusClicked, item, it) }
        }
        itemView.setOnClickListener { handleItemClick(onClicked, item, it) }
    }

    private fun handlePlusClick(onPlusClicked: (CartItem) -> Unit, item: CartItem, view: View) {
        // For quantity 2 this sends a copy with quantity 3; the caller decides whether to apply
        // it.
        onPlusClicked(item.copy(quantity = item.quantity + 1))
    }

    private fun handleMinusClick(onMinusClicked: (CartItem) -> Unit, item: CartItem, view: View) {
        onMinusClicked(item.copy(quantity = item.quantity - 1))
    }

    private fun handleItemClick(onClicked: (CartItem) -> Unit, item: CartItem, view: View) {
        onClicked(item)
    }

    // Puts the loaded image into the view as a plain bitmap.
    private class ProductImageTarget(private val view: ImageView) : Target {

        override fun onSuccess(result: Drawable) {
            val bitmap = (result as BitmapDrawable).bitmap
            view.setImageBitmap(bitmap)
        }

        override fun onError(error: Drawable?) {
        }

        override fun onStart(placeholder: Drawable?) {
        }
    }
}
