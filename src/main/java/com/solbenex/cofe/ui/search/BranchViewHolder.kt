/*
 * Fills one search-result row from a Branch by loading the brand logo, setting the name, price,
 * minimum-order and fulfillment texts, showing groups according to the branch's flags, and routing
 * row and "view all" taps to the caller's callbacks. bind then hands the status to bindStatus,
 * which disables the detail texts when the branch is closed and chooses the status label's color,
 * text and visibility.
 */
package com.solbenex.cofe.ui.search

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.branch2.Branch
import app.branch2.BranchStatus
import app.ui.binding2.ItemSearchBinding
import coil.load
import com.solbenex.R

class BranchViewHolder(
    val binding: ItemSearchBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        branch: Branch,
        onClicked: (Branch) -> Unit,
        onViewAllClicked: (Branch) -> Unit,
    ) = with(binding) {
        brandLogoImageView.load(branch.brandLogo)
        brandNameTextView.text = branch.brandName
        branchNameTextView.text = branch.name
        deliveryPriceTextView.text = branch.branchPrice.deliveryPrice
        expressDeliveryPriceTextView.text = branch.branchPrice.expressDeliveryPrice
        distanceTextView.text = branch.notes
        fulfillmentsTextView.text = branch.fulfillmentText
        // The minimum order amount is inserted into a string-resource template; the two lines
        // differ only in which template and amount they use.
        deliveryMovTextView.text = itemView.resources.getString(R.string.branches_delivery_mov_title, branch.branchPrice.deliveryMinOrderAmount)
        expressMovTextView.text = itemView.resources.getString(R.string.branches_express_mov_title, branch.branchPrice.expressMinOrderAmount)
        // Visibility follows the branchPrice flags, not whether the amount text is empty.
        expressGroup.isVisible = branch.branchPrice.isExpressMovShown
        deliveryGroup.isVisible = branch.branchPrice.isMovShown
        viewAllButton.isVisible = branch.hasNearbyBrands
        // The listeners are set again on every bind so that each lambda captures the branch now
        // shown and a recycled holder does not report the previous one.
        viewAllButton.setOnClickListener {
            onViewAllClicked(branch)
        }
        itemView.setOnClickListener {
            onClicked(branch)
        }
        bindStatus(branch.branchStatus)
        discoveryCreditChip.text = branch.discoveryCreditText
        discoveryCreditChip.isVisible = branch.isDiscoveryCreditActive
    }

    private fun bindStatus(status: BranchStatus) = with(binding) {
        // The chip's checked state follows the open or closed status, not whether the credit is
        // active.
        discoveryCreditChip.isChecked = !status.isClosed()
        brandNameTextView.isEnabled = !status.isClosed()
        branchNameTextView.isEnabled = !status.isClosed()
        deliveryPriceTextView.isEnabled = !status.isClosed()
        expressDeliveryPriceTextView.isEnabled = !status.isClosed()
        distanceTextView.isEnabled = !status.isClosed()
        fulfillmentsTextView.isEnabled = !status.isClosed()
        deliveryMovTextView.isEnabled = !status.isClosed()
        expressMovTextView.isEnabled = !status.isClosed()
        // Only a closing status gets the special color; every other status, including closed, uses
        // the default branch color.
        val statusTextColor = if (status.isClosing()) {
            R.color.text_color_branch_status_closing
        } else {
            R.color.text_color_branch
        }
        statusTextView.setTextColor(
            ContextCompat.getColor(itemView.context, statusTextColor)
        )
        // Any status without its own branch here gets an empty label.
        val statusText = when (status) {
            BranchStatus.Closed -> itemView.context.getString(R.string.branches_branch_closed)
            BranchStatus.Closing -> itemView.context.getString(R.string.branches_branch_closing)
            BranchStatus.ClosedForPickup -> itemView.context.getString(R.string.branches_branch_closed_for_pickup)
            BranchStatus.ClosedForCar -> itemView.context.getString(R.string.branches_branch_closed_for_car)
            BranchStatus.ClosedForDelivery -> itemView.context.getString(R.string.branches_branch_closed_for_delivery)
            BranchStatus.ClosedForExpress -> itemView.context.getString(R.string.branches_branch_closed_for_express)
            else -> ""
        }
        statusTextView.text = statusText
        // The label is hidden only when the status is open, so it shows for closing and for each
        // closed variant.
        statusTextView.isVisible = !status.isOpen()
    }
}
