/*
 * Binds one product into an info container: image, name, brand, price, an optional tag, and a tap
 * that passes the product to the listener. An optional margin carried by the product sets the
 * container's top margin.
 */
package com.telvinia.store.ui.home.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.solbenex.R
import app.binding.ProductInfoContainerBinding
import app.sections.StoreProduct

class ProductTagViewHolder(
    private val binding: ProductInfoContainerBinding,
    private val listener: (StoreProduct) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: StoreProduct) {
        binding.apply {
            productInfoView.apply {
                productImageView.load(item.imageUrl) {
                    placeholder(R.drawable.PLACEHOLDER)
                }
                productName.text = item.name
                productDetail.text = item.brandName
                productPrice.text = item.price
                // A null tag hides the tag view; otherwise setTagInformation receives the tag, and
                // this code leaves the visibility unchanged.
                item.tag?.let {
                    tagView.setTagInformation(it)
                } ?: run {
                    tagView.visibility = View.GONE
                }
                root.setOnClickListener {
                    listener(item)
                }
            }

            // Without a margin, the container keeps whatever top margin it already has; a given
            // value is converted with toInt() and applied in pixels.
            item.margin?.let {
                binding.containerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = it.toInt()
                }
            }
        }
    }
}
