/*
 * Lists the selected order items in a RecyclerView: each row inflates a selected-product binding,
 * and its ProductViewHolder gets the item plus the shared currency formatter that formats the
 * price.
 */
package ui.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbenex.cofe.ui.order.model.OrderItem
import app.currency.CurrencyFormatter
import app.ui.binding2.SelectedProductBinding

/**
 * Assigning a new products list does not redraw the rows until the adapter is notified.
 */
class ProductAdapter(
    var products: List<OrderItem>,
    val currency: CurrencyFormatter
) :
    RecyclerView.Adapter<ProductViewHolder>() {
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(products[position], currency)
    }

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            SelectedProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
