package com.solbenex.ui.features.giftcard.browse.section

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.solbenex.R
import com.solbenex.helpers.LocalizedTextHelper
import app.order.TemplateFields
import app.ui.binding2.CollectionItemGiftCardBinding

/**
 * ViewHolder showing the image of a gift card template
 */
class CollectionGiftCardViewHolder(val binding: CollectionItemGiftCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        template: TemplateFields,
        listener: CollectionGiftCardActivity
    ) {
        // The image URL comes from a localized value; an empty result shows the placeholder.
        val localizedCaption =
            LocalizedTextHelper
                .getLocalizedActionCaption(
                    template.imageUrl,
                    itemView.context
                )

        // The placeholder is shown again when empty, so a recycled holder does not keep the
        // previous template's image.
        if (localizedCaption.isNotEmpty()) {
            binding.giftCardImage.run {
                load(localizedCaption)
            }
        } else {
            binding.giftCardImage.load(R.drawable.card_image_placeholder)
        }

        // The listener is replaced on every bind, so a click always refers to the template bound
        // last.
        binding.giftCardImage.setOnClickListener {
            onCardClick(listener, template, it)
        }
    }


    private fun onCardClick(
        listener: CollectionGiftCardActivity,
        template: TemplateFields,
        view: View
    ) {
        listener.onTemplateSelected(template)
    }
}
