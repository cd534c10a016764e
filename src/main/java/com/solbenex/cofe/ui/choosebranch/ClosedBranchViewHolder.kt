/*
 * Binds one row for an unavailable branch. It shows the notes, logo, fulfillment icons, name and
 * availability text, plus a status text whose colour comes from the branch. Unlike the open row,
 * the status text's visibility is never changed. A tap on the container passes the bound branch to
 * the callback.
 */
package com.solbenex.cofe.ui.choosebranch

import androidx.recyclerview.widget.RecyclerView
import app.branch2.Branch
import coil.load
import com.telvinia.ui.ext.setTextColorRes as setStatusColor
import app.ui.binding2.ItemChooseBranchClosedBinding

class ClosedBranchViewHolder(
    val binding: ItemChooseBranchClosedBinding,
    val onClicked: (branch: Branch) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(branch: Branch) {
        binding.distanceTextView.text = branch.notes

        // An empty logo clears the image, so a recycled view does not keep the previous branch's image.
        if (branch.brandLogo.isNotEmpty()) {
            binding.brandImageView.load(branch.brandLogo)
        } else {
            binding.brandImageView.load(null as String?)
        }

        if (branch.hasFulfillmentUrls) {
            // Icons are set only when the branch has fulfillment URLs; otherwise the view is left
            // as it was.
            binding.fulfillmentsImageView.setImageUrls(branch.fulfillmentUrls)
        }

        binding.brandLocationShortAddressTextView.text = branch.name
        binding.closedTextView.text = branch.branchAvailabilityText

        binding.branchStatusTextView.text = branch.statusDescription
        // statusColor is applied as a colour resource through the aliased setTextColorRes
        // extension.
        binding.branchStatusTextView.setStatusColor(branch.statusColor)

        // The listener is replaced on every bind, so a recycled row reports the branch it now
        // shows.
        binding.container.setOnClickListener {
            onClicked(branch)
        }
    }
}
