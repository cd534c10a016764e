package com.solbenex.ui.features.userprofile.giftcards.redeem

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.graphql2.RedeemGiftCardMutation
import app.ui.binding2.RedeemGiftcardDialogBinding
import coil.load
import com.solbenex.helpers.LocalizedTextHelper
import com.solbenex.ui.shared.DateTimeTypeAdapter
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import org.joda.time.DateTime

/**
 * The gift card is kept in the arguments as JSON and Got it goes to the screen that shows the
 * dialog, so a dialog that the system rebuilds from saved state, through the no-argument
 * constructor, has both again.
 */
class RedeemGiftCardDialog() : DialogFragment() {

    constructor(giftCard: RedeemGiftCardMutation.GiftCard?) : this() {
        arguments = bundleOf(GIFT_CARD to gson.toJson(giftCard))
    }

    val giftCard: RedeemGiftCardMutation.GiftCard? by lazy {
        gson.fromJson(requireArguments().getString(GIFT_CARD), RedeemGiftCardMutation.GiftCard::class.java)
    }
    val listener get() = (parentFragment ?: requireActivity()) as OnRedeemListener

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

    private companion object {
        const val GIFT_CARD = "redeemed.gift.card"
        // The amount is read back as the number text it was written with (10, not 10.0).
        val gson = GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
            .setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create()
    }
}
