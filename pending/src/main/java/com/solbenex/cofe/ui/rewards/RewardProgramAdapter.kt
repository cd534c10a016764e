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
import com.solbenex.ui.features.rewards.info.Perk
import com.solbenex.ui.features.rewards.info.PerkType
import app.ui.binding2.RewardsItemBinding
import adapters.PerkAdapter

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
            binding.brandLogoImageView.load(countryRewardProgram.brandLogoUrl)

            // Update current beans
            binding.currentBeansTextView.text =
                itemView.resources.getString(
                    R.string.rewards_info_item,
                    countryRewardProgram.points.toString()
                )

            // Update level title and icon for current tier if any or show initial status message.
            if (countryRewardProgram.currentTierDetails != null) {
                binding.levelTitle.text = countryRewardProgram.currentTierDetails!!.title
                binding.topRightIconImageView.load(countryRewardProgram.currentTierDetails!!.logoUrl)
                // Color.parseColor throws IllegalArgumentException unless the tier color is a
                // format it accepts, such as "#RRGGBB".
                binding.progressBar.setProgressColor(Color.parseColor(countryRewardProgram.currentTierDetails!!.color))
            } else {
                binding.levelTitle.text =
                    itemView.context.getString(R.string.rewards_status_almost_there)  // Localize initial status
                // The fallback message keeps its own casing instead of the layout's all-caps
                // styling.
                binding.levelTitle.isAllCaps = false
            }

            // Update progress bar, maxed-up status and remaining beans for next tier.
            if (countryRewardProgram.nextTierPoints == Int.MAX_VALUE) {
                // The user has the maximum status for this brand, so there is no next tier
                binding.progressBar.setProgress(MAX_PROGRESS_FLOAT)
                // Int.MAX_VALUE marks the top tier, so the bar is filled and the bean count is
                // replaced by the maxed-up label.
                binding.maxedUpTextView.visible()
                binding.currentBeansTextView.hide()
            } else {
                binding.maxedUpTextView.hide()
                binding.currentBeansTextView.visible()
                if (countryRewardProgram.nextTierDetails != null) {
                    binding.remainingBeans.text = itemView.resources.getString(
                        R.string.remaining_beans,
                        countryRewardProgram.nextTierPoints.toString(),
                        countryRewardProgram.nextTierDetails!!.title
                    )
                }
                // Update progress
                val points = countryRewardProgram.points
                val nextTierPoints = countryRewardProgram.nextTierPoints

                // nextTierPoints is the number still needed, so progress is the share of points
                // out of the tier total. With 30 points and 70 to go, that is 30 * 100 / 100 = 30.
                // Integer division truncates, so 1 point with 2 to go gives 33.
                binding.progressBar.setProgress((points * MAX_PROGRESS) / (points + nextTierPoints))
            }

            // Update perks
            if (countryRewardProgram.perks.isNotEmpty()) {
                // A new perk adapter and grid are built on every bind, so a recycled card never
                // shows another program's perks.
                val rewardPerksAdapter = PerkAdapter(
                    perks = mapPerks(countryRewardProgram.perks)
                )

                with(binding.rewardsList) {
                    adapter = rewardPerksAdapter
                    layoutManager =
                        GridLayoutManager(itemView.context, SPAN_COUNT)
                }
                // Suppressing layout also stops the nested grid from scrolling, so it behaves as
                // static content inside the card.
                binding.rewardsList.suppressLayout(true)
                binding.rewardTextView.visible()
            } else {
                binding.rewardTextView.hide()
            }

            binding.card.setOnClickListener {
                onClicked(countryRewardProgram)
            }
        }

        /**
         * This `when` is an expression, so adding a UI perk type is a compile error until it gets
         * a graphql mapping here.
         */
        private fun mapPerkType(type: PerkType) = when (type) {
            PerkType.AddPoints -> graphql.PerkType.ADD_POINTS
            PerkType.Unknown -> graphql.PerkType.UNKNOWN__
            PerkType.Discount -> graphql.PerkType.DISCOUNT
            PerkType.FreeDelivery -> graphql.PerkType.FREE_DELIVERY
            PerkType.FreeDrink -> graphql.PerkType.FREE_DRINK
            PerkType.FreeFood -> graphql.PerkType.FREE_FOOD
        }


        /**
         * Keeps the order of the brand's perks.
         */
        private fun mapPerks(brandPerks: List<Perk>): List<model.Perk> {
            return brandPerks.map {
                model.Perk(
                    perkId = it.perkId,
                    perkType = mapPerkType(it.perkType),
                    fractional = it.fractional,
                    displayTitle = it.displayTitle
                )
            }.toMutableList()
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
