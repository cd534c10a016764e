/*
 * Implemented by the redeem dialog's parent fragment or activity, and called after the dialog
 * dismisses.
 */
package com.solbenex.ui.features.userprofile.giftcards.redeem

interface OnRedeemListener {
    fun onRedeem()
}
