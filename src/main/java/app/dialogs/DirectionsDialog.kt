/*
 * Asks whether to start turn-by-turn navigation to a stored coordinate. The open button dismisses
 * the dialog and fires a navigation intent aimed only at the Google Maps package, while cancel
 * just dismisses. The coordinate lives in the fragment arguments and is read back on each use.
 */
package app.dialogs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.ui.binding2.OpenGoogleMapsDialogBinding
import com.google.android.gms.maps.model.LatLng
import timber.log.Timber

/**
 * The destination is kept in the arguments, so a dialog that the system rebuilds from saved state,
 * through the no-argument constructor, still opens it.
 */
class DirectionsDialog() : DialogFragment() {

    constructor(directions: LatLng) : this() {
        arguments = bundleOf(DIRECTIONS to directions)
    }

    /**
     * Read from the arguments on every access; the !! throws if the instance was created without
     * the LatLng constructor.
     */
    val directions: LatLng get() = requireArguments().getParcelable(DIRECTIONS)!!

    private val componentGoogleMaps = "com.google.android.apps.maps"

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun openGoogleMaps(dialog: AlertDialog, view: View) {
        try {
            // The dialog is closed before the launch, so it is already gone when the failure toast
            // appears.
            dialog.dismiss()
            directions.let {
                // For LatLng(52.37, 4.89) the URI becomes google.navigation:q=52.37,4.89.
                val uri = Uri.parse("google.navigation:q=" + it.latitude + "," + it.longitude)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Pinning the package means no other app can take the intent; if Maps is absent,
                // startActivity throws ActivityNotFoundException, which is logged and reported by
                // a toast.
                intent.setPackage(componentGoogleMaps)
                startActivity(intent)
            }
        } catch (activityNotFound: ActivityNotFoundException) {
            Timber.e(activityNotFound)
            Toast.makeText(activity, "Google Map not found", Toast.LENGTH_LONG).show()
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = OpenGoogleMapsDialogBinding.inflate(layoutInflater, null, false)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        binding.cancelTv.setOnClickListener { view ->
            dismissDialog(dialog, view)

        }
        binding.openTv.setOnClickListener { view ->
            openGoogleMaps(dialog, view)

        }

        return dialog
    }

    private companion object {
        const val DIRECTIONS = "directions"
    }
}
