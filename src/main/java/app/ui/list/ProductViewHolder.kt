/*
 * Loads the item's image URL into the product ImageView through Coil's shared image loader for
 * that context. The request is only enqueued, so the picture appears asynchronously after bind
 * returns.
 */
package app.ui.list

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductImageBinding
import app.list.model.StoreOrderProductViewItem
import coil.Coil
import coil.request.ImageRequest

internal class ProductViewHolder(private val binding: ProductImageBinding):
    RecyclerView.ViewHolder(binding.root) {

    fun bind (item: StoreOrderProductViewItem) {
        val imageUrl = item.imageUrl
        val imageView = binding.productImageview
        val context = imageView.context
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .target(imageView)
            .build()
        imageLoader.enqueue(request)
    }

}
