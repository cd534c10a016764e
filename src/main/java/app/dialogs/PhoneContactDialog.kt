/*
 * Offers a way to reach support: with a phone number the main button opens the dialer, without one
 * it switches to an e-mail send intent, and cancel dismisses. The number survives recreation
 * through onSaveInstanceState and onCreate, and the binding is created in onCreateDialog before
 * any button is wired.
 */
package app.dialogs

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.binding2.ProfileContactUsDialogBinding
import com.solbenex.R

/**
 * The number is held as a constructor property and saved with the instance state, so the dialog
 * reads the value it was built with, also after recreation.
 */
class PhoneContactDialog(var phoneNumber: String?) : DialogFragment() {

    /**
     * The system recreates fragments through this no-argument constructor; the null it sets is
     * then replaced in onCreate from the saved bundle.
     */
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh instance, so the number passed to the constructor is kept.
        if (savedInstanceState != null) {
            phoneNumber = savedInstanceState.getString(KEY_PHONE_NUMBER)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_PHONE_NUMBER, phoneNumber)
    }

    private companion object {
        const val KEY_PHONE_NUMBER = "phoneNumber"
    }


    private lateinit var binding: ProfileContactUsDialogBinding

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun sendEmail(view: View) {
        // ACTION_SEND with type text/html and only a recipient extra; it is started directly
        // without a chooser and leaves the dialog open.
        val sendForm = Intent(Intent.ACTION_SEND)
        sendForm.type = "text/html"
        sendForm.putExtra(Intent.EXTRA_EMAIL, arrayOf("hello@mail.example"))
        startActivity(sendForm)
    }

    private fun dialPhone(dialog: AlertDialog, view: View) {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        // The number is wrapped in a tel: URI, so ACTION_DIAL opens the dialer pre-filled without
        // placing the call; the dialog is dismissed only after the hand-off.
        dialIntent.data = Uri.parse("tel:" + phoneNumber + " ")
        startActivity(dialIntent)
        dialog.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ProfileContactUsDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.cancelProfileContactDialog.setOnClickListener { view -> dismissDialog(dialog, view) }
        // Without a phone number the dialog offers e-mail contact instead
        if (phoneNumber.isNullOrEmpty()) {
            binding.profileContactPhoneNumber.text = "hello@mail.example"
            binding.callProfileContactDialog.text = getString(R.string.edt_hint_email)
            binding.callProfileContactDialog.setOnClickListener { view -> sendEmail(view) }
        } else {
            binding.profileContactPhoneNumber.text = phoneNumber
            binding.callProfileContactDialog.setOnClickListener { view -> dialPhone(dialog, view) }

        }
        return dialog
    }
}
