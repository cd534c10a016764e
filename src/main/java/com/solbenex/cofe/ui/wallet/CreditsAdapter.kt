/*
 * Lists credits in a RecyclerView with a single row layout, handing each CreditViewHolder its
 * credit and the shared onClicked callback at bind time. updateCredits replaces the list and
 * redraws all rows.
 */
package com.solbenex.cofe.ui.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.WalletCreditsBinding
import app.wallet.Credit

class CreditsAdapter(
    var credits: List<Credit>,
    var onClicked: (Credit) -> Unit,
) : RecyclerView.Adapter<CreditViewHolder>() {

    fun updateCredits(credits: List<Credit>) {
        this.credits = credits
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return credits.size
    }

    override fun onBindViewHolder(holder: CreditViewHolder, position: Int) {
        // onClicked is read on each bind, so assigning a new callback reaches only rows bound
        // after the change.
        holder.bind(credit = credits[position], onClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditViewHolder {
        return CreditViewHolder(
            WalletCreditsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
