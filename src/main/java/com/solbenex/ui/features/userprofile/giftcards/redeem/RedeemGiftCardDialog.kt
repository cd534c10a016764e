package com.solbenex.ui.features.userprofile.giftcards.redeem

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.graphql2.RedeemGiftCardMutation
import app.ui.binding2.RedeemGiftcardDialogBinding
import coil.load
import com.solbenex.helpers.LocalizedTextHelper

class RedeemGiftCardDialog(var giftCard: RedeemGiftCardMutation.GiftCard?, val listener: OnRedeemListener) : DialogFragment() {

    @SuppressLint("CheckResult")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBinding: RedeemGiftcardDialogBinding = RedeemGiftcardDialogBinding.inflate(layoutInflater, null, false)


        // show() is called while the dialog is built, so the window exists when the background is
        // set on the next line.
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .show()
        // A transparent window background lets the shape of the custom layout show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Only the English text of the image URL is used; a missing URL leaves the image view
        // unloaded.
        val imageUrl = giftCard?.imageUrl?.localized?.en ?: ""
        if (imageUrl.isNotEmpty()) {
            dialogBinding.giftcardImage.load(imageUrl) {
            }
        }

        // A null gift card or amount renders as the text "null" before the currency label.
        dialogBinding.amountValue.text = "${giftCard?.initialAmount} ${
            LocalizedTextHelper
                .getLocalizedPrimaryLabel(requireContext(), giftCard?.currency?.currencyFields)
        }"

        dialogBinding.gotIt.setOnClickListener { 
            onRedeemClick(dialog)
        }

        return dialog
    }

    /**
     * Dismisses before notifying, so the listener runs with the dialog already closing.
     */
    private fun onRedeemClick(dialog: AlertDialog) {
        dialog.dismiss()
        listener.onRedeem()
    }
}
