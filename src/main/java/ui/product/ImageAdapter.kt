/*
 * Shows a product's images in a RecyclerView: each row inflates a checkout product-image binding,
 * and its ProductImageViewHolder loads the URL of the image at that position.
 */
package ui.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.StoreCheckoutProductImageBinding
import app.order.ProductFields

/**
 * images cannot be reassigned after construction, and the row count always equals its size.
 */
class ImageAdapter(val images: List<ProductFields.Image>) :
    RecyclerView.Adapter<ProductImageViewHolder>() {
    override fun onBindViewHolder(holder: ProductImageViewHolder, position: Int) {
        holder.loadImage(images[position].url)
    }

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageViewHolder {
        return ProductImageViewHolder(
            StoreCheckoutProductImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
