/*
 * Renders one Perk row. The perk's type picks both the icon and how the numeric value is
 * formatted, and the title always goes into the description.
 */
package com.solbenex.ui.features.rewards.info

import androidx.recyclerview.widget.RecyclerView
import com.solbenex.R
import app.ui.binding2.PerkItemBinding

class PerkViewHolder(val binding: PerkItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(perk: Perk) {
        val perkTitle = perk.title
        when(perk.type) {
            PerkType.FreeDelivery -> {
                binding.perkImage.setImageResource(R.drawable.ic_delivery_perk)
                // toInt truncates the value, so 2.9 shows as "2x".
                binding.perkDiscount.text = "${perk.value.toInt()}x"
                binding.perkDescription.text = perkTitle
            }
            PerkType.FreeFood -> {
                binding.perkImage.setImageResource(R.drawable.ic_food)
                binding.perkDiscount.text = "${perk.value.toInt()}x"
                binding.perkDescription.text = perkTitle
            }
            PerkType.FreeDrink -> {
                binding.perkImage.setImageResource(R.drawable.ic_drink_perk)
                binding.perkDiscount.text = "${perk.value.toInt()}x"
                binding.perkDescription.text = perkTitle
            }
            PerkType.Discount -> {
                binding.perkImage.setImageResource(R.drawable.ic_discount)
                // Discount keeps the raw Double, so a value of 15.0 shows as "15.0%" rather than
                // "15%".
                binding.perkDiscount.text = "${perk.value}%"
                binding.perkDescription.text = perkTitle
            }
            PerkType.AddPoints -> {
                binding.perkImage.setImageResource(R.drawable.ic_birthday)
                // A value of 50.0 shows as "+50 beans".
                binding.perkDiscount.text = "+${perk.value.toInt()} beans"
                binding.perkDescription.text = perkTitle
            }
            else -> {
                // The image and text are cleared explicitly because view holders are recycled.
                // Without this, an Unknown perk would keep the previous row's icon and value.
                binding.perkImage.setImageDrawable(null)
                binding.perkDiscount.text = ""
                binding.perkDescription.text = perkTitle
            }
        }

    }
}
