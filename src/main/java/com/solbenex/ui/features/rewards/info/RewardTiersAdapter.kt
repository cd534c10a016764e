/*
 * A RecyclerView adapter that shows RewardTier rows, each bound by a RewardTierViewHolder over an
 * inflated RewardInfoBinding.
 */
package com.solbenex.ui.features.rewards.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.RewardInfoBinding

class RewardTiersAdapter(rewardTiers: List<RewardTier>) : RecyclerView.Adapter<RewardTierViewHolder>() {

    var tiers: List<RewardTier> = rewardTiers

    override fun onBindViewHolder(holder: RewardTierViewHolder, position: Int) {
        val tier = tiers.get(position)
        holder.bind(tier)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardTierViewHolder {
        // The attachToParent argument is false because RecyclerView adds the item view to the
        // parent itself.
        val binding = RewardInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RewardTierViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return tiers.size
    }

    /**
     * Replaces the whole list and rebinds every row through notifyDataSetChanged, with no per-item
     * diffing or item animations.
     */
    fun updateTiers(tiers: List<RewardTier>) {
        this.tiers = tiers
        notifyDataSetChanged()
    }
}
