/*
 * Fills one reorder card with the entry's note, brand image and subtotal text, and wires the
 * card's tap to the click callback the adapter passes in.
 */
package app.order.reorder

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.CardItemBinding
import coil.load
import com.solbenex.cofe.ui.order.model.Reorder

class ReorderViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(reorder: Reorder, onReorderClicked: (Reorder) -> Unit) {
        binding.subtitle.text = reorder.note
        binding.reorderBrandImageView.load(reorder.brandCode)
        binding.price.text = reorder.subtotalText
        // The listener is set again on each bind, so a recycled card reports the entry it was
        // bound to last.
        binding.card.setOnClickListener {
            onReorderClicked(reorder)
        }
    }
}
