package com.solbenex.cofe.ui.rewards

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.visible
import com.solbenex.R
import app.ui.binding2.RewardsItemBinding
import com.solbenex.ui.features.rewards.info.PerksAdapter

class RewardProgramAdapter(
    var rewardPrograms: List<CountryRewardProgram>,
    var onClicked: (CountryRewardProgram) -> Unit,
) :
    RecyclerView.Adapter<RewardProgramAdapter.RewardProgramViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardProgramViewHolder {
        return RewardProgramViewHolder(
            RewardsItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount() = rewardPrograms.size

    override fun onBindViewHolder(holder: RewardProgramViewHolder, position: Int) {
        holder.bind(rewardPrograms[position], onClicked)
    }

    fun updateRewardPrograms(rewardPrograms: List<CountryRewardProgram>) {
        this.rewardPrograms = rewardPrograms
        // The list is swapped in by reference, and every visible row is rebound.
        notifyDataSetChanged()
    }


    class RewardProgramViewHolder(private val binding: RewardsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            countryRewardProgram: CountryRewardProgram,
            onClicked: (CountryRewardProgram) -> Unit,
        ) {
            // Update logo
            binding.brandLogoImage.load(countryRewardProgram.brandLogoUrl)

            // Update current beans
            binding.currentBeans.text =
                itemView.resources.getString(
                    R.string.rewards_info_item,
                    countryRewardProgram.currentPoints.toString()
                )

            // Update level title and icon for current tier if any or show initial status message.
            if (countryRewardProgram.currentTier != null) {
                binding.levelTitle.text = countryRewardProgram.currentTier!!.title
                binding.topRightIcon.load(countryRewardProgram.currentTier!!.logoUrl)
                // Color.parseColor throws IllegalArgumentException unless the tier color is a
                // format it accepts, such as "#RRGGBB"; a tier without a color (empty) keeps the
                // bar's color.
                countryRewardProgram.currentTier!!.color.takeIf { it.isNotEmpty() }
                    ?.let { binding.progressBar.setProgressColor(Color.parseColor(it)) }
            } else {
                binding.levelTitle.text =
                    itemView.context.getString(R.string.rewards_status_almost_there)  // Localize initial status
                // The fallback message keeps its own casing instead of the layout's all-caps
                // styling.
                binding.levelTitle.isAllCaps = false
            }

            // Update progress bar, maxed-up status and remaining beans for next tier.
            binding.remainingBeans.text = ""
            if (countryRewardProgram.pointsToNextTier == Int.MAX_VALUE) {
                // The user has the maximum status for this brand, so there is no next tier
                binding.progressBar.setProgress(MAX_PROGRESS_FLOAT)
                // Int.MAX_VALUE marks the top tier, so the bar is filled and the bean count is
                // replaced by the maxed-up label.
                binding.maxedUp.visible()
                binding.currentBeans.hide()
            } else {
                binding.maxedUp.hide()
                binding.currentBeans.visible()
                if (countryRewardProgram.nextTier != null) {
                    binding.remainingBeans.text = itemView.resources.getString(
                        R.string.remaining_beans,
                        countryRewardProgram.pointsToNextTier.toString(),
                        countryRewardProgram.nextTier!!.title
                    )
                }
                // Update progress
                val points = countryRewardProgram.currentPoints
                val pointsToNextTier = countryRewardProgram.pointsToNextTier

                // pointsToNextTier is the number still needed, so progress is the share of points
                // out of the tier total. With 30 points and 70 to go, that is 30 * 100 / 100 = 30.
                // Integer division truncates, so 1 point with 2 to go gives 33.
                binding.progressBar.setProgress((points * MAX_PROGRESS) / (points + pointsToNextTier))
            }

            // Update perks
            if (countryRewardProgram.availablePerks.isNotEmpty()) {
                // A new perk adapter and grid are built on every bind, so a recycled card never
                // shows another program's perks.
                val rewardPerksAdapter = PerksAdapter(countryRewardProgram.availablePerks)

                with(binding.rewardsList) {
                    adapter = rewardPerksAdapter
                    layoutManager =
                        GridLayoutManager(itemView.context, SPAN_COUNT)
                }
                // Suppressing layout also stops the nested grid from scrolling, so it behaves as
                // static content inside the card.
                binding.rewardsList.suppressLayout(true)
                binding.rewardText.visible()
            } else {
                binding.rewardsList.adapter = null
                binding.rewardText.hide()
            }

            binding.card.setOnClickListener {
                onClicked(countryRewardProgram)
            }
        }

    }

    private companion object {
        /**
         * The number of perk columns in each card.
         */
        private const val SPAN_COUNT = 3
        /**
         * The progress bar's full scale. The integer and float forms must stay equal.
         */
        private const val MAX_PROGRESS = 100
        private const val MAX_PROGRESS_FLOAT = 100f
    }
}
