package com.solbenex.cofe.ui.branch

import androidx.recyclerview.widget.RecyclerView
import branchmodel.BranchItem
import app.home.model.CofeCard
import app.ui.binding2.BranchItemBinding

/**
 * Shows one branch as a card and reports clicks as a reduced BranchItem carrying only the clicked
 * id and this branch's brand id.
 */
class BranchCardViewHolder(
    val binding: BranchItemBinding,
    val onClicked: (BranchItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(branch: BranchItem) {
        // The click id comes from the card, so the brand id is taken from the branch bound at
        // click time.
        binding.card.bind(
            cofeCard = CofeCard(
                id = branch.idValue,
                imageUrl = branch.imageValue,
                title = branch.titleValue,
                subtitle = branch.subtitleValue,
                description = branch.fulfillmentDescriptionValue,
                tags = branch.tagsValue,
                branchAvailabilityStatus = branch.branchAvailabilityStatusValue,
                branchAvailabilityText = branch.branchAvailabilityTextValue,
                statusDescription = branch.statusDescriptionValue,
                statusColor = branch.statusColorValue,
                rating = branch.ratingValue,
                branchInfoData = branch.branchInfoDataValue
            ).apply {
                // Set after construction because displayText is not a constructor parameter here.
                displayText = branch.ratingTextValue
            },
            onClickListener = { branchId ->
                onClicked(
                    BranchItem(
                        id = branchId,
                        brandId = branch.brandIdValue
                    )
                )
            }
        )
    }
}
