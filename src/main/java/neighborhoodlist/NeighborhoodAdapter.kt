/*
 * RecyclerView adapter over a flat list of NeighborhoodItem, where LetterHeader and
 * NeighborhoodRow entries use two view types. getItemViewType picks the type from the item's
 * class, and onCreateViewHolder inflates the matching binding. onBindViewHolder then casts the
 * holder back by the same class, so the three methods must agree on the pairing.
 */
package neighborhoodlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemNeighborhoodBinding
import app.ui.binding2.ItemNeighborhoodSectionBinding
import com.solbenex.helpers.LocalizedTextHelper

/**
 * The neighbourhoods under their first-letter headers; a tapped row goes to [actions].
 */
class NeighborhoodAdapter(
    private var items: List<NeighborhoodItem>,
    private val actions: NeighborhoodActions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class HeaderHolder(val binding: ItemNeighborhoodSectionBinding) : RecyclerView.ViewHolder(binding.root)

    private class RowHolder(val binding: ItemNeighborhoodBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the whole list and redraws every row, because no diff is computed between the old
     * and new lists.
     */
    fun updateItems(newItems: List<NeighborhoodItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * Any item that is not a LetterHeader counts as ROW, and onBindViewHolder's casts rely on this
     * pairing.
     */
    override fun getItemViewType(position: Int) = if (items[position] is LetterHeader) HEADER else ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) {
            HeaderHolder(ItemNeighborhoodSectionBinding.inflate(inflater, parent, false))
        } else {
            RowHolder(ItemNeighborhoodBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is LetterHeader -> (holder as HeaderHolder).binding.textView.text = item.letter
            is NeighborhoodRow -> with((holder as RowHolder).binding) {
                name.text = LocalizedTextHelper.getLocalizedCategoryName(item.neighborhood.name)
                // The listener is set again on each bind, so a recycled row reports the
                // neighbourhood it shows now.
                root.setOnClickListener { actions.onNeighborhoodSelected(item.neighborhood) }
            }
        }
    }

    private companion object {
        const val HEADER = 0
        const val ROW = 1
    }
}
