/*
 * Builds one titled gift card section. The localized section name becomes the label, and the
 * section's templates fill a horizontal list through GiftCardAdapter. A "view all" link appears
 * when the server reports more templates than it sent. Tapping that link passes the sent templates
 * and the same localized title to the listener's showCollection.
 */
package app.giftcards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listeners.FeaturedListener
import app.graphql2.GetGiftCardsForAppQuery
import app.ui.binding2.SectionItemBinding
import com.solbenex.R
import com.solbenex.helpers.LocalizedTextHelper

class GiftCardSectionView(
    context: Context,
    section: GetGiftCardsForAppQuery.GiftCard,
    listener: FeaturedListener
) : ConstraintLayout(context) {

    private var binding: SectionItemBinding

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot true, so the section layout becomes the children of this
        // ConstraintLayout.
        binding = SectionItemBinding.inflate(inflater, this, true)

        binding.label.text = LocalizedTextHelper.getLocalizedPromoText(context, section.name)
        val totalOptions = section.templates
        // "View all" is offered only when more cards exist than are listed here
        if (totalOptions != null && section.templatesTotalCount > totalOptions.size) {
            // For example, with templatesTotalCount 12 and five templates sent, the link text is
            // built with "12"; with 5 and five sent, the text and click handler are never set.
            binding.totalOptionsSelectedTv.text = context.getString(
                R.string.git_card_redeemed_view_all,
                section.templatesTotalCount.toString()
            )
            binding.totalOptionsSelectedTv.setOnClickListener { onViewAllClicked(listener, section, context, it) }
        }

        // With null templates no adapter or layout manager is set, so the list stays empty; this
        // check is what makes the !! on the next line hold.
        if (totalOptions != null) {
            val adapter = GiftCardAdapter(section.templates!!, listener)
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.giftCardsList.adapter = adapter
            binding.giftCardsList.layoutManager = layoutManager
        }
    }
    private fun onViewAllClicked(
        listener: FeaturedListener,
        section: GetGiftCardsForAppQuery.GiftCard,
        context: Context,
        it: View
    ) {
        // Reachable only from the link listener, which is attached only inside the branch where
        // templates was non-null.
        listener.showCollection(
            section.templates!!, LocalizedTextHelper
                .getLocalizedPromoText(context, section.name)
        )
    }
}
