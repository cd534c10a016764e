/*
 * Binds one cart item into a reused list row by starting an async product image load, then filling
 * name, attributes, a price text built by the formatter from the original and final prices, and
 * the divider. Each bind cancels the row's previous image request before starting the next.
 */
package com.telvinia.store.ui.storecheckout

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductItem4Binding
import app.cart.CartItem
import coil.load
import coil.target.Target
import coil.request.Disposable
import app.checkout.PriceStrikeFormatter

class CartItemViewHolder(
    val binding: ProductItem4Binding
) : RecyclerView.ViewHolder(binding.root) {

    val formatter = PriceStrikeFormatter(itemView.context)

    /**
     * Holds this row's in-flight image load so the next bind can cancel it.
     */
    private var imageRequest: Disposable? = null

    fun bind(item: CartItem, isLast: Boolean) {
        // Product image: the loaded bitmap is set on the view directly
        val imageView = binding.productImageView
        // Rows are recycled, so a load started for an earlier item could finish late and put its
        // picture on this item; disposing it first stops that.
        imageRequest?.dispose()
        imageRequest = imageView.load(item.image) {
            target(object : Target {
                override fun onSuccess(result: Drawable) {
                    val bitmap = (result as BitmapDrawable).bitmap
                    imageView.setImageBitmap(bitmap)
                }

                override fun onStart(placeholder: Drawable?) {}

                override fun onError(error: Drawable?) {}
            })
        }

        // Product name
        binding.productName.text = item.name

        // Size / option label
        binding.productDetail.text = item.attributes

        // Price display
        binding.productPrice.text = formatter.formatPriceChange(
            item.priceTxt,
            item.finalPriceTxt
        )

        // Divider — hide on last item
        binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE
    }
}
