/*
 * Shows a list of Reorder entries in a RecyclerView. Each row is inflated from CardItemBinding and
 * filled by ReorderViewHolder, and a tap on its card is passed back through onReorderClicked.
 */
package app.order.reorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.CardItemBinding
import com.solbenex.cofe.ui.order.model.Reorder

class ReorderAdapter(
        private var items: List<Reorder>,
        private val onReorderClicked: (Reorder) -> Unit
) : RecyclerView.Adapter<ReorderViewHolder>() {
    override fun onBindViewHolder(holder: ReorderViewHolder, position: Int) {
        val reorder = items[position]
        holder.bind(reorder, onReorderClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReorderViewHolder {
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReorderViewHolder(binding)
    }

    fun setItems(items: List<Reorder>) {
        this.items = items
        // Replacing the list gives no per-row change data, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

}
