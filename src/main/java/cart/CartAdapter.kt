/*
 * Shows cart items in a RecyclerView, inflating one product row per item and handing each row the
 * three click callbacks given at construction. The whole list is replaced at once through
 * submitProducts.
 */
package cart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding2.CartProductBinding

import com.solbenex.cofe.cart.CartItem

class CartAdapter(
    private val onCartItemClicked: (item: CartItem) -> Unit,
    private val onAddClicked: (item: CartItem) -> Unit,
    private val onRemoveClicked: (item: CartItem) -> Unit
) : RecyclerView.Adapter<CartItemViewHolder>() {

    /**
     * The adapter's own list: submitted items are copied in, so the caller's list is not kept.
     */
    private val products: MutableList<CartItem> = mutableListOf()

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        holder.bind(products[position], onCartItemClicked, onAddClicked, onRemoveClicked)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CartItemViewHolder {
        val binding =
            CartProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartItemViewHolder(binding)
    }

    fun submitProducts(products: List<CartItem>) {
        this.products.clear()
        this.products.addAll(products)
        // Redraws every row because no per-item difference is worked out, so rows would otherwise
        // show stale items.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = products.size
}
