/*
 * Feeds a list of opening hours to a RecyclerView, inflating one row binding per view holder and
 * leaving the row content to the view holder's bind.
 */
package com.solbenex.cofe.ui.branchinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.BranchInfoOpeningHourItemBinding

class OpeningHoursAdapter(
    var openingHours: List<OpeningHour> = listOf()
) : RecyclerView.Adapter<OpeningHourViewHolder>() {

    override fun onBindViewHolder(holder: OpeningHourViewHolder, position: Int) {
        holder.bind(openingHours[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpeningHourViewHolder {
        val binding =
            BranchInfoOpeningHourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OpeningHourViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return openingHours.size
    }


}
