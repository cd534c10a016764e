/*
 * RecyclerView adapter with one row per template in featured. onCreateViewHolder inflates a
 * FeaturedGiftCardsItemBinding, and onBindViewHolder passes the whole list, the position and the
 * listener to FeaturedViewHolder.bind.
 */
package featured

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.FeaturedGiftCardsItemBinding
import app.graphql2.GetGiftCardsForAppQuery
import listeners.FeaturedListener

class FeaturedAdapter(
    var featured: List<GetGiftCardsForAppQuery.CardTemplate>,
    val listener: FeaturedListener
) : RecyclerView.Adapter<FeaturedViewHolder>() {
    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        holder.bind(featured, position, listener)
    }

    override fun getItemCount() = featured.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val itemBinding = FeaturedGiftCardsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeaturedViewHolder(itemBinding)
    }
}
