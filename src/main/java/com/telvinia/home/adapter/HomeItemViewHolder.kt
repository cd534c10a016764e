/*
 * Binds one QuickLink to the quickLink view in a row and turns a tap into a HomeComponentCallback
 * of type Grid that carries the link's id, deeplink and analytics label.
 */
package com.telvinia.home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.HomeItemBinding
import com.solbenex.R
import app.feed.HomeComponentCallback
import app.feed.OrderComponentType
import app.feed.QuickLink
import app.feed.QuickLinkType
import app.feed.QuickLink as QuickLinkUiModel

internal class HomeItemViewHolder(
    val binding: HomeItemBinding,
    val onClicked: (HomeComponentCallback) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: QuickLink) {
        // Only sticky links get their own sizing: one dimension sets all four paddings, and the
        // font size is read as a float pixel value, unlike the padding and margin, which are whole
        // pixel sizes.
        if (item.quickLinkType == QuickLinkType.STICKY) {
            val horizontalPadding =
                itemView.context.resources.getDimensionPixelSize(R.dimen.sticky_quick_link_padding)
            val verticalPadding =
                itemView.context.resources.getDimensionPixelSize(R.dimen.sticky_quick_link_padding)
            val textFontSize =
                itemView.context.resources.getDimension(R.dimen.sticky_quick_link_font_size)
            val horizontalMargin =
                itemView.context.resources.getDimensionPixelSize(R.dimen.sticky_quick_link_horizontal_margin)
            binding.quickLink.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            binding.quickLink.setFontSize(textFontSize)
            binding.quickLink.setHorizontalMargin(horizontalMargin)
        }

        // The view receives only image, title and tags. The id, deeplink and analytics label stay
        // in the click lambda, which captures the current item so that a recycled holder reports
        // the link it now shows.
        binding.quickLink.bind(
            QuickLinkUiModel(
                image = item.image,
                title = item.title,
                tags = item.tags,
            )
        ) {
            onClicked(
                HomeComponentCallback(
                    id = item.id,
                    deeplink = item.deeplink,
                    type = OrderComponentType.Grid,
                    analyticsLabel = item.analyticsLabel,
                )
            )
        }
    }
}
