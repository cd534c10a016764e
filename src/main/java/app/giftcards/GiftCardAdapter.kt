/*
 * Feeds a list of card templates into a RecyclerView. Each row inflates its own item binding. At
 * bind time the holder receives the whole list, its position and the shared listener, and picks
 * its own template.
 */
package app.giftcards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listeners.FeaturedListener
import app.graphql2.GetGiftCardsForAppQuery
import app.ui.binding2.TemplateGiftCardItemViewBinding

class GiftCardAdapter(
    var templates: List<GetGiftCardsForAppQuery.CardTemplate>,
    val listener: FeaturedListener
) : RecyclerView.Adapter<GiftCardViewHolder>() {
    override fun onBindViewHolder(
        holder: GiftCardViewHolder,
        position: Int
    ) {
        // The holder indexes templates by position, so getItemCount and the rows read the same
        // list; after templates is reassigned, rows only change once the RecyclerView is notified.
        holder.bind(templates, position, listener)
    }

    override fun getItemCount(): Int {
        return templates.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GiftCardViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets the item layout's params apply.
        val binding = TemplateGiftCardItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GiftCardViewHolder(binding)
    }
}
