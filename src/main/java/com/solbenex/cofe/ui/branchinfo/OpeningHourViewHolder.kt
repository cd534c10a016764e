/*
 * Binds one opening-hour row: the fulfillment type picks a localized title string, and the row
 * text is shown exactly as given.
 */
package com.solbenex.cofe.ui.branchinfo

import androidx.recyclerview.widget.RecyclerView
import com.telvinia.home.FulfillmentType
import com.solbenex.R
import app.ui.binding2.BranchInfoOpeningHourItemBinding

class OpeningHourViewHolder(val binding: BranchInfoOpeningHourItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(openingHour: OpeningHour) {
        // DELIVERY, CAR and EXPRESS each have their own title; any other type falls back to the
        // pickup title.
        val titleRes = when (openingHour.type) {
            FulfillmentType.DELIVERY -> R.string.branch_info_delivery
            FulfillmentType.CAR -> R.string.branch_info_car
            FulfillmentType.EXPRESS -> R.string.branch_info_express
            else -> R.string.branch_info_pickup
        }
        // The string is resolved through the row's own context, so it follows that context's
        // locale.
        binding.titleTextView.text = itemView.context.getString(titleRes)

        binding.openingHourTextView.text = openingHour.text
    }
}
