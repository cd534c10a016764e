/*
 * Shows a non-cancelable info dialog over a transparent window. Its got-it button records the
 * choice in PrefsStore and then closes the dialog.
 */
package com.solbenex.ui.features.buy

import app.storage.PrefsStore
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.binding2.ExpressDeliveryInfoBinding
import org.koin.android.ext.android.inject

class ExpressDeliveryInfoDialog : DialogFragment() {
    private val prefsStore: PrefsStore by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps do not close it, which leaves the button as the user's way
        // out.
        isCancelable = false

        val binding = ExpressDeliveryInfoBinding.inflate(LayoutInflater.from(context))
        val dialog =
            AlertDialog.Builder(requireContext())
                .setView(binding.root)
                .show()

        // Clears the window background so only the inflated layout's own background is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.gotItButton.setOnClickListener {
            prefsStore.setExpressDeliveryDialog(true)
            dialog.dismiss()
        }

        return dialog
    }

    companion object {
        @JvmStatic
        val TAG: String = "ExpressDeliveryInfoDialog"
    }
}
