/*
 * Fills one reward-tier row with the required points as a whole number, the title, an optional
 * logo and a three-column grid of the tier's perks.
 */
package com.solbenex.ui.features.rewards.info

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.solbenex.R
import app.ui.binding2.RewardInfoBinding

class RewardTierViewHolder(val binding: RewardInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(rewardTier: RewardTier) {
        with(binding) {
            beansLevelTv.text = itemView.context.resources.getString(R.string.rewards_info_item,
                rewardTier.requiredPoints.toInt().toString())

            levelTitleTv.text = rewardTier.title

            if (rewardTier.logoUrl.isNotEmpty()) {
                topRightIconIv.load(rewardTier.logoUrl)
            } else {
                // Loading null clears any image left from the row's previous binding.
                topRightIconIv.load(null as String?)
            }

            rewardsRv.adapter = PerksAdapter(rewardTier.perks)

            rewardsRv.layoutManager = GridLayoutManager(rewardsRv.context, SPAN_COUNT)
            // Suppressing layout stops the nested grid from handling layout requests and scrolling
            // inside the row.
            rewardsRv.suppressLayout(true)
        }
    }

    private companion object {
        private const val SPAN_COUNT = 3
    }
}
