/*
 * Lists HomepageOffer items in a RecyclerView, each drawn by an OfferViewHolder that receives the
 * tap callback at bind time. updateItems swaps the list and redraws every row.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.HomeOfferItemBinding

class OfferAdapter(
    private var items: List<HomepageOffer>,
    private val onItemTapped: (HomepageOffer) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val offerViewHolderBinding =
            HomeOfferItemBinding.inflate(LayoutInflater.from(parent.context))
        return OfferViewHolder(offerViewHolderBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is declared as the generic ViewHolder, so it is narrowed here;
        // onCreateViewHolder only creates OfferViewHolder.
        if (holder is OfferViewHolder) {
            val offer = items[position]

            holder.bind(offer, onItemTapped)
        }
    }

    fun updateItems(
        items: List<HomepageOffer>
    ) {
        this.items = items
        notifyDataSetChanged()
    }
}
