/*
 * Builds one featured section as a ConstraintLayout, with all wiring done once in init. It sets a
 * localized label from the section name and shows the section's templates in a horizontal list
 * through FeaturedAdapter. When the total count exceeds the listed templates, it adds a see-all
 * link that passes the templates and label to the listener's showCollection.
 */
package featured

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbenex.R
import com.solbenex.helpers.LocalizedTextHelper
import app.ui.binding2.FeaturedItemViewBinding
import app.graphql2.GetGiftCardsForAppQuery
import listeners.FeaturedListener

class FeaturedSectionView(context: Context, section: GetGiftCardsForAppQuery.GiftCard, listener: FeaturedListener) :
    ConstraintLayout(context) {
    private var binding: FeaturedItemViewBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated views directly to this layout, so the view needs no
        // further addView call.
        binding = FeaturedItemViewBinding.inflate(inflater, this, true)
        binding.label.text = LocalizedTextHelper.getLocalizedPromoText(context, section.name)
        val templates = section.templates
        val totalOptions = section.templatesTotalCount
        // The see-all link appears only when templates are present and more options exist than
        // are listed.
        if (templates != null && totalOptions > templates.size) {
            // With 3 listed templates and totalOptions of 10, the link text is formatted with
            // "10".
            binding.totalOptionsSelectedTv.text = context.getString(R.string.git_card_redeemed_view_all, totalOptions.toString())
            binding.totalOptionsSelectedTv.setOnClickListener {
                onSeeAllClick(listener, section, context, it)
            }
        }

        // If templates is null, the RecyclerView gets no adapter or layout manager and stays
        // empty.
        if (templates != null) {
            val adapter = FeaturedAdapter(templates, listener)
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            with(binding.featuredGiftCardsRv) {
                this.adapter = adapter
                layoutManager = linearLayoutManager
            }
        }
    }

    private fun onSeeAllClick(
        listener: FeaturedListener,
        section: GetGiftCardsForAppQuery.GiftCard,
        context: Context,
        it: View
    ) {
        // The !! holds because this handler is only set when templates is non-null.
        listener.showCollection(
            section.templates!!,
            LocalizedTextHelper.getLocalizedPromoText(context, section.name)
        )
    }
}
