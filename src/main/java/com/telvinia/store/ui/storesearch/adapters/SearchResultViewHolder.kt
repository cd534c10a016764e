/*
 * Binds one search result into a product row: margins, a Coil-loaded image, name, brand, formatted
 * price, divider and optional tag, plus the click callback. Each bind disposes the holder's
 * previous image request before starting a new one, so a recycled row does not receive an image
 * meant for an earlier item. The nested target draws the loaded bitmap, or restores the
 * placeholder when the load fails.
 */
package com.telvinia.store.ui.storesearch.adapters

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductItem4Binding as SearchResultItemBinding
import app.store.search.StoreSearchResultViewItem
import coil.load
import coil.request.Disposable
import coil.target.Target
import com.solbenex.R
import com.telvinia.store.ui.home.PriceFormatter

class SearchResultViewHolder(
    private val binding: SearchResultItemBinding,
    private val priceFormatHelper: PriceFormatter,
    private val onClicked: (StoreSearchResultViewItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Handle of this row's current Coil load, kept so the next bind can cancel it.
     */
    private var imageRequest: Disposable? = null

    fun bind(item: StoreSearchResultViewItem, isLast: Boolean) {
        // One resource value is applied to both the start and end margins.
        val margin = itemView.context.resources.getDimensionPixelSize(R.dimen.search_result_horizontal_margin)
        with(binding.root) {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = margin
                marginEnd = margin
                // Assigning the params back makes the view pick up the new margins and request a
                // layout.
                layoutParams = this
            }
        }

        // The placeholder goes in first so the previous item's picture isn't shown while the new
        // image loads.
        binding.productImageView.setImageResource(R.drawable.product_placeholder)
        imageRequest?.dispose()
        imageRequest = binding.productImageView.load(item.image) {
            // The same ImageView serves as both the error view and the success view.
            target(ImageLoadTarget(binding.productImageView, binding.productImageView))
        }
        binding.productName.text = item.name
        binding.productDetail.text = item.brand
        // The item's price and finalPrice are both passed on, and the formatter builds the
        // displayed text from the two.
        binding.productPrice.text = priceFormatHelper.formatPriceWithDiscount(item.price, item.finalPrice)
        binding.divider.isVisible = isLast.not()
        // When tagInfo is null, the tag view is hidden.
        item.tagInfo?.let {
            binding.tagView.setTagInformation(it)
        } ?: kotlin.run {
            binding.tagView.isVisible = false
        }

        // Rebound on each bind so the click reports the item currently shown.
        itemView.setOnClickListener { handleClick(item, it) }
    }

    private fun handleClick(item: StoreSearchResultViewItem, view: View) {
        onClicked(item)
    }

    /**
     * A custom Coil target that replaces the default behaviour: success puts the bitmap into
     * successView, and failure puts the placeholder into errorView.
     */
    class ImageLoadTarget(private val errorView: ImageView,
                          private val successView: ImageView
    ): Target {
        override fun onSuccess(result: Drawable) {
            successView.setImageBitmap((result as BitmapDrawable).bitmap)
        }

        override fun onError(error: Drawable?) {
            // The error drawable passed in is ignored; the fixed placeholder is shown instead.
            errorView.setImageResource(R.drawable.product_placeholder)
        }
    }
}
