/*
 * Fills one selected-account row with the account's country image, total amount and country name.
 */
package com.solbenex.cofe.ui.wallet

import androidx.recyclerview.widget.RecyclerView
import app.wallet.WalletAccount
import app.ui.binding2.ItemWalletAccountSelectedBinding
import coil.imageLoader
import coil.request.ImageRequest

class AccountViewHolder(val binding: ItemWalletAccountSelectedBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(account: WalletAccount) {
        val imageView = this.binding.countryImageView
        // The request is queued on the shared image loader, so the image view is filled later,
        // after bind returns.
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context).data(account.countryImageUrl).target(imageView).build())
        binding.titleTextView.text = account.totalAmount
        binding.subtitleTextView.text = account.country
    }
}
