/*
 * Renders one credit row and reports taps on it. bind picks the icon, title and subtitle from the
 * credit's type through three parallel lookups. Each lookup covers the same four types and throws
 * IllegalArgumentException for any other, so a new type must be added to all three. The subtitle
 * is shown only while the credit reports itself usable. The click listener is replaced on every
 * bind, so a recycled row reports its current credit.
 */
package com.solbenex.cofe.ui.wallet

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.wallet.Credit
import app.wallet.CreditType
import app.ui.binding2.WalletCreditsBinding
import com.solbenex.R

class CreditViewHolder(val binding: WalletCreditsBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(credit: Credit, onClicked: (Credit) -> Unit) {
        // Visibility is set on every bind, so a subtitle hidden for one credit shows again when
        // the row is reused for a usable one.
        this.binding.subtitleTextView.isVisible = credit.isUsable()
        this.binding.creditImageView.setImageResource(this.getIconRes(credit.type))
        this.binding.titleTextView.text = this.itemView.context.getString(this.getTitleRes(credit.type))
        this.binding.subtitleTextView.text = this.getSubtitle(this.itemView.context, credit)
        this.binding.creditsBalanceTextView.text = credit.amount
        this.itemView.setOnClickListener { view -> this.onItemClicked(onClicked, credit, view) }
    }

    /**
     * Regular takes no format argument and Discovery takes only the nearest expiration date.
     * Referral and Cashback pass the nearest amount first and the date second.
     */
    private fun getSubtitle(context: Context, credit: Credit): String = when (credit.type) {
        CreditType.Regular -> context.getString(R.string.wallet_topup_credit_subtitle)
        CreditType.Discovery -> context.getString(R.string.wallet_discovery_credit_subtitle, credit.nearestExpirationDate)
        CreditType.Referral -> context.getString(R.string.wallet_referral_credit_subtitle, credit.nearestAmount, credit.nearestExpirationDate)
        CreditType.Cashback -> context.getString(R.string.wallet_cashback_credit_subtitle, credit.nearestAmount, credit.nearestExpirationDate)
        else -> throw IllegalArgumentException("Unknown credit type: ${credit.type}")
    }

    private fun getIconRes(type: CreditType): Int = when (type) {
        CreditType.Regular -> R.drawable.ic_credit_regular
        CreditType.Discovery -> R.drawable.ic_credit_discovery
        CreditType.Referral -> R.drawable.ic_credit_referral
        CreditType.Cashback -> R.drawable.ic_credit_cashback
        else -> throw IllegalArgumentException("Unknown credit type: $type")
    }

    private fun getTitleRes(type: CreditType): Int = when (type) {
        CreditType.Regular -> R.string.wallet_topup_credit_title
        CreditType.Discovery -> R.string.wallet_discovery_credit_title
        CreditType.Referral -> R.string.wallet_referral_credit_title
        CreditType.Cashback -> R.string.wallet_cashback_credit_title
        else -> throw IllegalArgumentException("Unknown credit type: $type")
    }

    private fun onItemClicked(onClicked: (Credit) -> Unit, credit: Credit, view: View) {
        onClicked.invoke(credit)
    }
}
