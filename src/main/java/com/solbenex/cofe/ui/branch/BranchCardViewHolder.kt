/*
 * Shows one branch as a card in a RecyclerView list: bind converts a BranchItem into a CofeCard
 * for the card view, and a tap on the card is passed back through onClicked as a reduced
 * BranchItem.
 */
package com.solbenex.cofe.ui.branch

import androidx.recyclerview.widget.RecyclerView
import app.branch2.BranchItem
import app.home.model.CofeCard
import app.ui.binding2.BranchItemBinding

class BranchCardViewHolder(
    val binding: BranchItemBinding,
    val onClicked: (BranchItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(branch: BranchItem) {
        binding.card.bind(
            item = CofeCard(
                id = branch.id,
                imageUrl = branch.image,
                title = branch.title,
                subtitle = branch.subtitle,
                description = branch.fulfillmentDescription,
                tags = branch.tags,
                branchAvailabilityStatus = branch.branchAvailabilityStatus,
                branchAvailabilityText = branch.branchAvailabilityText,
                statusDescription = branch.statusDescription,
                statusColor = branch.statusColor,
                rating = branch.rating,
                branchInfoData = branch.branchInfoData
            ).apply {
                // displayText is set after the card is constructed, so the card carries the
                // branch's rating text in addition to the constructor fields.
                displayText = branch.ratingText
            },
            onClicked = { branchId ->
                onClicked(
                    BranchItem(
                        id = branchId,
                        brandId = branch.brandId
                    )
                )
            }
        )
    }
}
