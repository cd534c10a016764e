package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.currency.CurrencyFormatter
import app.ui.binding2.SelectedProductBinding
import com.solbenex.cofe.cart.CartItem
import com.solbenex.cofe.cart.CartManager

/**
 * The checkout's list of items redeemed through a subscription, each with the quantity that its
 * subscription covers and the amount that it takes off.
 */
class RedeemedProductsAdapter(
    private val items: List<CartItem>,
    private val priceFormatter: CurrencyFormatter,
    private val cart: CartManager
) : RecyclerView.Adapter<PaidProductsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PaidProductsAdapter.ViewHolder(SelectedProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PaidProductsAdapter.ViewHolder, position: Int) {
        val item = items[position]
        val redeemed = cart.findRedeemQuantity(item.subscriptionId)
        holder.bind(item, redeemed, "-" + priceFormatter.format(item.calculateTotal(0) - item.calculateTotal(redeemed)))
    }
}
