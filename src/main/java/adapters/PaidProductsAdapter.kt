/*
 * Binds a fixed list of cart items to rows showing title, quantity, line total and options text.
 * The line total comes from the cart's getLineTotal and is formatted by the currency formatter in
 * onBindViewHolder. The result is then handed as ready text to the holder's bind.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.currency.CurrencyFormatter
import app.ui.binding2.SelectedProductBinding
import com.solbenex.R
import com.solbenex.cofe.cart.CartItem
import com.solbenex.cofe.cart.CartManager

/**
 * The checkout's list of cart items to be paid, each with its quantity and its line total.
 */
class PaidProductsAdapter(
    private val items: List<CartItem>,
    private val priceFormatter: CurrencyFormatter,
    private val cart: CartManager
) : RecyclerView.Adapter<PaidProductsAdapter.ViewHolder>() {

    class ViewHolder(val binding: SelectedProductBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Receives already formatted amount text and a non-null quantity, so it does no price or
         * null handling itself.
         */
        fun bind(item: CartItem, quantity: Int, amountText: String) {
            binding.selectedProductNameTv.text = item.title
            binding.selectedProductQuantityTv.text =
                itemView.resources.getString(R.string.place_order_selected_product_quantity, quantity.toString())
            binding.selectedProductAmountTv.text = amountText
            // trim drops leading and trailing whitespace, so an item whose options text is only
            // blanks shows an empty description.
            binding.descriptionTv.text = item.getOptionsText().trim()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SelectedProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A null quantity is shown as 0. The amount is taken from the cart's line total rather
        // than worked out from the quantity here.
        holder.bind(item, item.quantity ?: 0, priceFormatter.format(cart.getLineTotal(item)))
    }
}
