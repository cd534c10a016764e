/*
 * Fills one selected-product row with the item's quantity text, its name and its formatted price.
 */
package ui.product

import androidx.recyclerview.widget.RecyclerView
import com.solbenex.R
import com.solbenex.cofe.ui.order.model.OrderItem
import app.currency.CurrencyFormatter
import app.ui.binding2.SelectedProductBinding

class ProductViewHolder(val binding: SelectedProductBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(product: OrderItem, currency: CurrencyFormatter) {
        // The quantity shown is freeQuantity, turned into a string and put into the place-order
        // quantity string resource.
        binding.selectedProductQuantityTv.text =
            itemView.resources.getString(
                R.string.place_order_selected_product_quantity,
                "${product.freeQuantity}"
            )
        binding.selectedProductNameTv.text = product.name
        binding.selectedProductAmountTv.text = currency.format(product.price)
    }
}
