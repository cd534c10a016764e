/*
 * Holds a history button and forwards its taps to a callback from the owner.
 */
package com.solbenex.cofe.ui.subscription.landingscreen

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.HistoryBottomButtonBinding

class SubscriptionHistoryViewHolder(
    val binding: HistoryBottomButtonBinding,
    private val onSubscriptionHistoryClicked: () -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Must be called after creation; until then the button has no listener.
     */
    fun setupClickListener() {
        binding.button.setOnClickListener {
            onSubscriptionHistoryClicked.invoke()
        }
    }
}
