/*
 * Binds one row for an open branch: notes, logo, fulfillment icons, name and a status line. Taps
 * are passed to the callback with the bound branch. It uses the same empty-logo clearing and
 * fulfillment icon rule as the closed row, but shows the status text only while the branch is
 * closing.
 */
package com.solbenex.cofe.ui.choosebranch

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.branch2.Branch
import coil.load
import com.telvinia.ui.ext.setTextColorRes as setStatusColor
import app.ui.binding2.ItemChooseBranchBinding

class OpenBranchViewHolder(
    val binding: ItemChooseBranchBinding,
    val onClicked: (branch: Branch) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(branch: Branch) {
        binding.distanceTextView.text = branch.notes

        // Set again on each bind so a recycled row never reports the branch it showed before.
        binding.container.setOnClickListener {
            onClicked(branch)
        }

        // An empty logo loads null to clear the image instead of leaving the recycled one.
        if (branch.brandLogo.isNotEmpty()) {
            binding.brandImageView.load(branch.brandLogo)
        } else {
            binding.brandImageView.load(null as String?)
        }

        if (branch.hasFulfillmentUrls) {
            binding.fulfillmentsImageView.setImageUrls(branch.fulfillmentUrls)
        }

        binding.brandLocationShortAddressTextView.text = branch.name
        // Visibility follows isClosing, but the text and colour are set in every case, so they are
        // ready when the row is shown.
        binding.branchStatusTextView.isVisible = branch.isClosing
        binding.branchStatusTextView.text = branch.statusDescription

        binding.branchStatusTextView.setStatusColor(branch.statusColor)

    }
}
