/*
 * Binds a custom top-up row: only its button is wired, and a tap passes the bound top-up to the
 * caller's callback; no text is set from the item.
 */
package com.solbenex.cofe.ui.wallet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.wallet.TopUp
import app.ui.binding2.WalletTopupCustomBinding

class CustomTopUpViewHolder(val binding: WalletTopupCustomBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(customTopUp: TopUp, onClicked: (TopUp) -> Unit) {
        this.binding.containedButton.setOnClickListener { view -> this.onItemClicked(onClicked, customTopUp, view) }
    }

    private fun onItemClicked(onClicked: (TopUp) -> Unit, customTopUp: TopUp, view: View) {
        onClicked.invoke(customTopUp)
    }
}
