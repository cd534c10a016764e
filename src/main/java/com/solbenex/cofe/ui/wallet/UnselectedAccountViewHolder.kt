/*
 * Fills an unselected-account row: the country flag is loaded from its URL by Coil into
 * countryImageView, and the total amount and country name go into the two text views.
 */
package com.solbenex.cofe.ui.wallet

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemWalletAccountUnselectedBinding
import app.wallet.WalletAccount
import coil.Coil
import coil.request.ImageRequest

class UnselectedAccountViewHolder(val binding: ItemWalletAccountUnselectedBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    fun bind(account: WalletAccount) {
        binding.apply {
            val urlFlag = account.countryImageUrl
            val imageLoader = Coil.imageLoader(countryImageView.context)
            val request = ImageRequest.Builder(countryImageView.context)
                .data(urlFlag)
                .target(countryImageView)
                .build()
            // enqueue returns without waiting, so the texts below are set at once while the flag
            // appears once it has loaded.
            imageLoader.enqueue(request)

            titleTextView.text = account.totalAmount
            subtitleTextView.text = account.country
        }
    }
}
