/*
 * Displays a fixed list of ViewItem rows as either product images or a count label.
 * getItemViewType reports each item's ViewType code, onCreateViewHolder inflates the matching
 * binding for that code, and onBindViewHolder casts the item to the class that holder expects.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductImageBinding
import app.binding.CountBinding
import app.list.model.StoreOrderCountViewItem
import app.list.model.StoreOrderProductViewItem
import app.list.model.ViewItem
import app.list.model.ViewType

internal class ItemsAdapter(private val items: List<ViewItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast assumes the item's ViewType agrees with its class; a holder of any other type
        // is left unbound.
        when (holder) {
            is ProductViewHolder -> holder.bind(items[position] as StoreOrderProductViewItem)
            is CountViewHolder -> holder.bind(items[position] as StoreOrderCountViewItem)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type codes other than Product and Count throw IllegalArgumentException.
        return when (viewType) {
            ViewType.Product.type -> {
                ProductViewHolder(ProductImageBinding.inflate(inflater, parent, false))
            }
            ViewType.Count.type -> {
                CountViewHolder(CountBinding.inflate(inflater, parent, false))
            }
            else -> throw IllegalArgumentException("Can't find a view holder with type $viewType")
        }

    }
}
