/*
 * Binds one fulfillment chip, showing its title and selected state, and passes the bound item to
 * onClicked on tap.
 */
package com.solbenex.cofe.ui.branch.adapter

import androidx.recyclerview.widget.RecyclerView
import app.branch2.FulfillmentData
import app.ui.binding2.FulfillmentChipBinding

class FulfillmentViewHolder(
    private val binding: FulfillmentChipBinding,
    private val onClicked: (FulfillmentData) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(fulfillment: FulfillmentData) {
        with(binding.chip) {
            text = fulfillment.title
            isChecked = fulfillment.isSelected

            // Only the bound item is reported, not the chip's new checked state.
            setOnClickListener {
                onClicked.invoke(fulfillment)
            }


        }
    }


}
