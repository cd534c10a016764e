/*
 * Binds one card template row. It resolves a localized image URL from the template fields, loads
 * it into the card image with Coil, and routes taps on the card container to the listener's
 * openBuyGiftCard with that template.
 */
package app.giftcards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import listeners.FeaturedListener
import app.graphql2.GetGiftCardsForAppQuery
import app.ui.binding2.TemplateGiftCardItemViewBinding
import coil.imageLoader
import coil.request.ImageRequest
import com.solbenex.helpers.LocalizedTextHelper

class GiftCardViewHolder(val binding : TemplateGiftCardItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(templates: List<GetGiftCardsForAppQuery.CardTemplate>, position : Int, listener: FeaturedListener) {
        // The position comes from the adapter and must lie within templates; an index outside it
        // throws.
        val giftCardItem = templates[position]
        val localizedImageUrl = LocalizedTextHelper.getLocalizedActionCaption(
            giftCardItem.templateFields.imageUrl,
            itemView.context
        )

        // With an empty localized URL a request without data is made, which replaces any pending
        // load and leaves the view empty.
        val imageView = binding.giftCardIv
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(localizedImageUrl.ifEmpty { null })
                .target(imageView)
                .build()
        )

        // Each bind replaces the previous click listener, so a recycled row always opens the
        // template it currently shows.
        binding.giftCardContainer.setOnClickListener { onItemClicked(listener, giftCardItem, it) }
    }

    private fun onItemClicked(
        listener: FeaturedListener,
        giftCardItem: GetGiftCardsForAppQuery.CardTemplate,
        view: View
    ) {
        listener.openBuyGiftCard(giftCardItem)
    }
}
