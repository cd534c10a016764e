/*
 * Fills a fixed top-up row with its reference as the amount and its note as the description, and
 * reports button taps with the bound top-up.
 */
package com.solbenex.cofe.ui.wallet

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.wallet.TopUp
import app.ui.binding2.WalletTopupFixedBinding
import com.solbenex.R

class FixedTopUpViewHolder(val binding: WalletTopupFixedBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(fixedTopUp: TopUp, onClicked: (TopUp) -> Unit) {
        this.binding.amountTextView.text = fixedTopUp.reference
        this.binding.descriptionTextView.text = fixedTopUp.note

        // Bonus top-ups get the highlighted description background. Others clear it, so a recycled
        // row does not keep a previous bonus background.
        if (fixedTopUp.hasBonus()) {
            this.binding.descriptionTextView.background = ContextCompat.getDrawable(this.binding.root.context, R.drawable.background_wallet_topup_bonus)
        } else {
            this.binding.descriptionTextView.background = null
        }

        this.binding.containedButton.setOnClickListener { view -> this.onItemClicked(onClicked, fixedTopUp, view) }
    }

    private fun onItemClicked(onClicked: (TopUp) -> Unit, fixedTopUp: TopUp, view: View) {
        onClicked.invoke(fixedTopUp)
    }
}
