/*
 * Feeds a fixed list of perks into a RecyclerView, inflating one perk item layout per row and
 * binding each row to the perk at its position.
 */
package com.solbenex.ui.features.rewards.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.PerkItemBinding

class PerksAdapter(val perks: List<Perk>) : RecyclerView.Adapter<PerkViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerkViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the row to the RecyclerView itself.
        val binding = PerkItemBinding.inflate(inflater, parent, false)

        return PerkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PerkViewHolder, position: Int) {
        holder.bind(perks[position])
    }

    /**
     * The count follows the list given at construction, which this adapter never changes.
     */
    override fun getItemCount() = perks.size
}
