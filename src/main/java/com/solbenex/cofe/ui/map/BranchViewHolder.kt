/*
 * Fills one branch card from a Branch with its logo, names, prices, notes, fulfillment text,
 * minimum-order lines and an optional discovery-credit chip.
 */
package com.solbenex.cofe.ui.map

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.branch2.Branch
import app.ui.binding2.CofeMapBranchBinding
import coil.load
import com.solbenex.R

class BranchViewHolder(val binding: CofeMapBranchBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(branch: Branch, onClicked: (branch: Branch) -> Unit, onCardClosed: () -> Unit) {
        binding.brandLogoImageView.load(branch.brandLogo)

        binding.brandNameTextView.text = branch.brandName
        binding.branchNameTextView.text = branch.name
        binding.deliveryPriceTextView.text = branch.branchPrice.deliveryPrice
        binding.expressDeliveryPriceTextView.text = branch.branchPrice.expressDeliveryPrice
        binding.distanceTextView.text = branch.notes
        binding.fulfillmentsTextView.text = branch.fulfillmentText

        // Each minimum order amount goes into a string resource as a format argument, so the
        // wording comes from resources and only the amount comes from the branch.
        binding.deliveryMovTextView.text = itemView.resources.getString(
            R.string.branches_delivery_mov_title,
            branch.branchPrice.deliveryMinOrderAmount
        )

        binding.expressMovTextView.text = itemView.resources.getString(
            R.string.branches_express_mov_title,
            branch.branchPrice.expressMinOrderAmount
        )

        // GONE lets a hidden group take up no space. Both groups are set on every bind because a
        // recycled holder keeps its earlier visibility.
        binding.expressGroup.visibility = if (branch.branchPrice.isExpressMovShown) View.VISIBLE else View.GONE
        binding.deliveryGroup.visibility = if (branch.branchPrice.isMovShown) View.VISIBLE else View.GONE


        //region Discovery Credit Chip
        binding.discoveryCreditChip.text = branch.discoveryCreditText
        binding.discoveryCreditChip.visibility = if (branch.isDiscoveryCreditActive) View.VISIBLE else View.GONE
        //endregion


        itemView.setOnClickListener {
            onClicked(branch)
        }

        binding.closeButton.setOnClickListener {
            onCardClosed()
        }
    }

}
