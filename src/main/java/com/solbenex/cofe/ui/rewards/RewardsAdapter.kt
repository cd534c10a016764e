/*
 * Binds one card per reward program from GetRewardsQuery: a country header, brand logo, tier,
 * points progress and a grid of perks. onBindViewHolder passes the whole list and the position to
 * RewardViewHolder.bind, because bind compares each item with the one before it to decide on the
 * country header, so items are expected to be grouped by country. Holders are recycled, so bind
 * also clears the flag image, remaining-points text and perk grid when their data is missing.
 */
package com.solbenex.cofe.ui.rewards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.graphql2.GetRewardsQuery
import com.solbenex.ui.features.rewards.info.Perk
import app.ui.binding2.ItemRewardsStatusBinding
import coil.load
import com.solbenex.R
import com.solbenex.cofe.ui.brand.BrandMapper
import com.solbenex.cofe.ui.country.toFormattedName
import com.solbenex.ui.features.rewards.info.PerksAdapter

/**
 * Assigning a new list does not refresh the screen; RecyclerView only rebinds after one of its
 * notify calls.
 */
class RewardsAdapter(
    var rewards: List<GetRewardsQuery.CurrentRewardProgramsDetailsByAuth>
) : RecyclerView.Adapter<RewardsAdapter.RewardViewHolder>() {

    private companion object {
        // Constants
        const val SPAN_COUNT = 3
        /**
         * Progress runs on a 0 to 100 scale: the Int feeds the percentage formula in bind, and the
         * Float fills the bar when there is no next tier.
         */
        const val PROGRESS_MAX = 100
        const val PROGRESS_MAX_FLOAT = 100f
    }

    class RewardViewHolder(
        val binding: ItemRewardsStatusBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Converts perks as RewardProgramMapper.mapPerks does, but for GetRewardsQuery types; a
         * null id becomes an empty string.
         */
        private fun mapBrandPerks(brandPerks: List<GetRewardsQuery.AvailablePerk>) =
            brandPerks.map {
                Perk(
                    id = it.id.orEmpty(),
                    title = toFormattedName(it.title?.localized),
                    value = it.total,
                    type = RewardMapper().mapRewardType(it.type),
                )
            }

        fun bind(
            rewards: List<GetRewardsQuery.CurrentRewardProgramsDetailsByAuth>,
            position: Int
        ) {
            binding.apply {
                val ctx = root.context
                val reward = rewards[position]

                // The header shows on the first item and wherever the country id differs from the
                // previous item, so countries A, A, B show it at positions 0 and 2.
                // Short-circuiting keeps position - 1 from being read at position 0.
                if (position == 0 ||
                    reward.reward?.brand?.country?.id !=
                    rewards[position - 1].reward?.brand?.country?.id
                ) {
                    countryInfoContainer.isVisible = true
                    // A null or empty flag URL skips loading and clears the image the recycled
                    // view last held.
                    reward.reward?.brand?.country?.flagPhoto?.takeIf { it.isNotEmpty() }?.let { flagPhotoUrl ->
                        countryFlagIv.load(
                            flagPhotoUrl
                        )
                    } ?: countryFlagIv.setImageDrawable(null)
                    countryNameTv.text =
                        toFormattedName(reward.reward?.brand?.country?.name?.localized)
                } else {
                    countryInfoContainer.isGone = true
                }
                val brand = BrandMapper().mapBrand(reward.reward?.brand?.commonBrandFields)

                brandLogoIv.load(brand.logoImage)
                // Without a current tier, the title falls back to the almost-there string with all
                // caps off. A tier without a colour leaves the bar colour as it was.
                reward.currentTier?.let { tier ->
                    levelTitleTv.text = toFormattedName(tier.title.localized)
                    topRightIconIv.load(tier.logoUrl)
                    tier.color?.let { progressBar.setProgressColor(it.toColorInt()) }
                } ?: run {
                    levelTitleTv.text = ctx.getString(R.string.rewards_status_almost_there)
                    levelTitleTv.setAllCaps(false)
                }

                currentBeansTv.text =
                    ctx.resources.getString(
                        R.string.rewards_info_item,
                        reward.currentPoints.toString()
                    )

                // A null pointsToNextTier is treated as the top tier: the bar is filled and
                // maxedUpTv is shown.
                reward.pointsToNextTier?.let { pointsToNextTier ->
                    maxedUpTv.isInvisible = true
                    currentBeansTv.isInvisible = false
                    reward.nextTier?.let { nextTier ->
                        remainingBeansTv.text =
                            ctx.resources.getString(
                                R.string.remaining_beans,
                                pointsToNextTier.toString(),
                                toFormattedName(nextTier.title.localized)
                            )
                    } ?: run { remainingBeansTv.text = null }

                    // currentPoints must be non-null here, or !! throws. With integer division, 30
                    // points and 70 to go gives 3000 / 100 = 30, and 1 point with 2 to go gives
                    // 100 / 3 = 33.
                    progressBar.setProgress(
                        (PROGRESS_MAX * reward.currentPoints!!) / (reward.currentPoints + pointsToNextTier)
                    )
                } ?: run {
                    // This branch hides currentBeansTv; the other shows it again.
                    progressBar.setProgress(PROGRESS_MAX_FLOAT)
                    maxedUpTv.isVisible = true
                    currentBeansTv.isInvisible = true
                }

                reward.availablePerks.let { availablePerks ->
                    if (!availablePerks.isNullOrEmpty()) {
                        // Each bind creates a new PerksAdapter and a grid with SPAN_COUNT columns.
                        // Freezing the layout stops the nested grid from scrolling on its own.
                        rewardsRv.adapter = PerksAdapter(mapBrandPerks(availablePerks.toList()))
                        rewardsRv.layoutManager = GridLayoutManager(ctx, SPAN_COUNT)
                        rewardsRv.setLayoutFrozen(true)

                        rewardTv.isVisible = true
                    } else {
                        // Removing the adapter clears perks that a recycled holder showed for an
                        // earlier item.
                        rewardsRv.adapter = null
                        rewardTv.isGone = true
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        return RewardViewHolder(
            binding = ItemRewardsStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        holder.bind(rewards, position)
    }

    override fun getItemCount() = rewards.size
}
