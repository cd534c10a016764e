/*
 * Holds one product-image row and loads the given URL into its image view with Coil.
 */
package ui.product

import androidx.recyclerview.widget.RecyclerView
import coil.load
import app.ui.binding2.StoreCheckoutProductImageBinding

class ProductImageViewHolder(val binding: StoreCheckoutProductImageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun loadImage(url: String) {
        binding.productImageIv.load(url)
    }
}
