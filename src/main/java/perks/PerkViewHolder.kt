/*
 * Binds a non-discount perk row showing the title, the remaining count out of the total, the
 * selected count, and plus and minus buttons. Clicks go to a PerkListener with the row position,
 * but only when they can take effect.
 */
package perks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rewards.AvailableRedeemRewards
import app.ui.binding2.RedeemRewardBinding
import com.solbenex.R

class PerkViewHolder(val binding: RedeemRewardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(perk: AvailableRedeemRewards, listener: PerkListener, position: Int) {
        binding.perk.text = perk.title
        // toInt drops any fraction, so 2.0 and 5.0 show as 2 of 5.
        binding.perkRemaining.text = "${perk.available.toInt()} of ${perk.total.toInt()}"

        // The listeners are set again on each bind, so clicks report the position from the last
        // bind.
        binding.productAdd.setOnClickListener { onUseClicked(perk, listener, position, it) }
        binding.productMinus.setOnClickListener { onRemoveClicked(perk, listener, position, it) }
        binding.quantity.text = "${perk.selected}"
        // The minus icon looks active only while at least one unit is selected.
        if (perk.selected > 0) {
            binding.productMinus.setBackgroundResource(R.drawable.ic_remove_active)
        } else {
            binding.productMinus.setBackgroundResource(R.drawable.ic_remove_inactive)
        }
    }

    private fun onUseClicked(perk: AvailableRedeemRewards, listener: PerkListener, position: Int, v: View?) {
        // A click with nothing left available is ignored.
        if (perk.available > 0) {
            listener.onPerkUsed(position)
        }
    }


    private fun onRemoveClicked(perk: AvailableRedeemRewards, listener: PerkListener, position: Int, v: View?) {
        if (perk.selected > 0) {
            listener.onPerkRemoved(position)
        }
    }
}
