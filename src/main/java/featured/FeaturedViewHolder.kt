/*
 * Binds one card template to a row. It takes the template at the given position, passes its
 * imageUrl field through LocalizedTextHelper to get an image source loaded with Coil, and forwards
 * vendor-logo clicks to openBuyGiftCard.
 */
package featured

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.solbenex.helpers.LocalizedTextHelper
import app.ui.binding2.FeaturedGiftCardsItemBinding
import app.graphql2.GetGiftCardsForAppQuery
import listeners.FeaturedListener

class FeaturedViewHolder(val binding: FeaturedGiftCardsItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        templates: List<GetGiftCardsForAppQuery.CardTemplate>,
        position: Int,
        listener: FeaturedListener
    ) {
        // position must lie within templates, or this throws.
        val template = templates[position]
        val title = LocalizedTextHelper.getLocalizedActionCaption(
            template.templateFields.imageUrl,
            itemView.context
        )

        // The price amount is used as an image URL; an empty result clears the image instead of
        // loading it.
        if (title.isNotEmpty()) {
            binding.featuredIv.load(title)
        } else {
            // Holders are reused, so loading null clears any image left from a previously bound
            // row.
            binding.featuredIv.load(null as String?)
        }

        // The click handler is replaced on each bind, so it refers to the current template.
        binding.vendorLogoContainer.setOnClickListener {
            onTemplateClick(listener, template, it)
        }
    }

    private fun onTemplateClick(listener: FeaturedListener, template: GetGiftCardsForAppQuery.CardTemplate, view: View) {
        listener.openBuyGiftCard(template)
    }

}
