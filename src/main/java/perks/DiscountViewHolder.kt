/*
 * Binds a discount perk row by writing the perk's available value, followed by a percent sign,
 * into valueTv, with no click handling.
 */
package perks

import androidx.recyclerview.widget.RecyclerView
import app.rewards.AvailableRedeemRewards
import app.ui.binding2.DiscountRedeemRewardItemBinding

class DiscountViewHolder(val binding: DiscountRedeemRewardItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
        fun bind(perk: AvailableRedeemRewards){
            binding.valueTv.text = "${perk.available}%"
        }
}
