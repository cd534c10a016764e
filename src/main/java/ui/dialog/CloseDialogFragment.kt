/*
 * Dialog fragment that shows the payment success layout in an alert, which its OK text dismisses.
 */
package ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.binding2.AlertdialogPaymentSuccessBinding

internal class CloseDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding: AlertdialogPaymentSuccessBinding = AlertdialogPaymentSuccessBinding.inflate(layoutInflater, null, false)

        // show() displays the alert at once, before the fragment returns it as its dialog.
        val mAlertDialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .show()
        // A transparent window lets only the inflated layout's own background show.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // Dismisses the alert built here, which is also the fragment's dialog.
        binding.okText.setOnClickListener {
            mAlertDialog.dismiss()
        }

        return mAlertDialog
    }
}
