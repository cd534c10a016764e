package reward

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.solbenex.R

/**
 * Shown by the wallet once a top-up order is received.
 */
class FreeDrinkRewardDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.free_drink_reward_message)
            .setPositiveButton(R.string.button_gotit, null)
            .create()
}
