/*
 * Fills one product card: localized name and brand text, an image loaded through Coil, a price
 * line that the formatter builds from the original and final prices, and a click listener for the
 * product.
 */
package com.telvinia.store.ui.storesearch.adapters.product

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductCard2Binding
import coil.load
import com.telvinia.store.common.localization.localize
import com.telvinia.store.ui.home.PriceFormatter
import app.store.search.StoreSearchProduct

internal class ProductViewHolder(
    private val binding: ProductCard2Binding,
    private val priceFormatHelper: PriceFormatter,
    private val onClicked: (StoreSearchProduct) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: StoreSearchProduct) {
        binding.productNameTextView.text = item.name.localize()
        binding.productBrandTextView.text = item.brand.localize()

        // The image value goes to Coil as it is, without localizing; in the price call below, the
        // safe calls turn a missing price into a null argument for the formatter.
        binding.productImage.load(item.image)
        // Prices arrive as strings; the formatter's third parameter keeps its default.
        binding.productPriceTextView.text = priceFormatHelper.formatPriceWithDiscount(
            originalPrice = item.price?.toDouble(),
            finalPrice = item.finalPrice?.toDouble(),
        )

        // The listener is set on each bind, so a recycled card reports the product it currently
        // shows.
        binding.root.setOnClickListener { onClicked(item) }
    }
}
