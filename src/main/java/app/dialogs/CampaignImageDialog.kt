/*
 * Shows one campaign picture in a dialog: onCreateDialog inflates the layout, passes the URL to
 * Coil's load extension for the image view, and lets the close button dismiss the dialog.
 */
package app.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.binding2.AlertdialogCampaignImageBinding
import coil.load

class CampaignImageDialog(private val pictureUrl: String) : DialogFragment() {


    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = AlertdialogCampaignImageBinding.inflate(layoutInflater, null, false)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root).create()
        // A transparent window background lets the inflated layout draw its own frame instead of
        // the default dialog box.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        var campaignImage = binding.campaignImageIv
        campaignImage.load(pictureUrl)
        binding.closeButton.setOnClickListener { view ->
            dismissDialog(dialog, view)

        }

        return dialog
    }



}
