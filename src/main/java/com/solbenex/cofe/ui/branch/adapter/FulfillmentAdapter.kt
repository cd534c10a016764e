/*
 * Shows fulfillment choices as chips. Each row binds the FulfillmentData at its position in a
 * FulfillmentViewHolder, which receives the shared onClicked callback.
 */
package com.solbenex.cofe.ui.branch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.branch2.FulfillmentData
import app.ui.binding2.FulfillmentChipBinding

class FulfillmentAdapter(
    private var fulfillments: List<FulfillmentData>,
    private val onClicked: (FulfillmentData) -> Unit
) : RecyclerView.Adapter<FulfillmentViewHolder>() {

    override fun onBindViewHolder(holder: FulfillmentViewHolder, position: Int) {
        holder.bind(fulfillments[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = FulfillmentViewHolder(
        FulfillmentChipBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onClicked,
    )

    /**
     * Stores the given list as it is, without copying it, and redraws every chip.
     */
    fun updateFulfillments(fulfillments: List<FulfillmentData>) {
        this.fulfillments = fulfillments
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fulfillments.size
}
