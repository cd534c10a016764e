/*
 * Shows redeemable rewards in a RecyclerView with two row layouts. Discount perks get a
 * DiscountViewHolder and every other type gets a PerkViewHolder with plus and minus buttons.
 * getItemViewType maps the perk type to 0 or 1, onCreateViewHolder inflates by that number and
 * onBindViewHolder casts by it, so all three must stay in step. Replacing perks does not refresh
 * rows by itself.
 */
package perks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.graphql.types.RewardTierPerkTypeEnum as PerkType
import app.rewards.AvailableRedeemRewards
import app.ui.binding2.DiscountRedeemRewardItemBinding
import app.ui.binding2.RedeemRewardBinding

class PerkAdapter(var perks: List<AvailableRedeemRewards>, var listener: PerkListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // View type 0 marks a discount perk, as returned by getItemViewType.
        if (viewType == 0) {
            viewHolder = DiscountViewHolder(
                DiscountRedeemRewardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            val view = RedeemRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = PerkViewHolder(view)
        }
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int  {
        return if (perks[position].type == PerkType.DISCOUNT) {
            0
        } else {
            1
        }
    }

    override fun getItemCount() = perks.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast is only valid because the holder was created for this same view type.
        if (holder.itemViewType == 0) {
            (holder as DiscountViewHolder).bind(perks[position])
        } else {
            (holder as PerkViewHolder).bind(perks[position], listener, position)
        }
    }
}
