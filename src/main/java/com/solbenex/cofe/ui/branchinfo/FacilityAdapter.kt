/*
 * Shows a list of Facility items in a RecyclerView, inflating one facility item binding per view
 * holder and handing each position's item to FacilityViewHolder.bind. facilities is a public var
 * read on each count and bind, so a replaced list appears once the RecyclerView next rebinds.
 */
package com.solbenex.cofe.ui.branchinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemBranchInfoFacilityBinding

class FacilityAdapter(
    var facilities: List<Facility> = emptyList()
) : RecyclerView.Adapter<FacilityViewHolder>() {

    override fun onBindViewHolder(holder: FacilityViewHolder, position: Int) {
        holder.bind(facilities[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilityViewHolder {
        return FacilityViewHolder(
            ItemBranchInfoFacilityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = facilities.size
}
