/*
 * Shows a full-screen retry screen: onCreate picks the full-screen style, onCreateView inflates
 * the binding, onStart stretches the window to match the parent, and onViewCreated wires the
 * bottom action to onRetryClick. The binding exists only between onCreateView and onDestroyView,
 * and getBinding throws outside that window.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.listeners.NoInternetListener
import app.ui.binding2.NoInternetDialogBinding
import com.solbenex.R

/**
 * Full-screen dialog shown when the app has no network connection; its action button retries.
 *
 */
class NoInternetDialog : DialogFragment(){

    companion object Factory {

        const val TAG = "TAG_NO_INTERNET_POPUP"

        /**
         * The listener is set on the instance and is not saved, so a dialog rebuilt by the system
         * has it uninitialized.
         */
        fun newInstance(listener: NoInternetListener) : NoInternetDialog {
            val dialog = NoInternetDialog()
            dialog.listener = listener
            return dialog
        }
    }

    private var binding: NoInternetDialogBinding? = null
    private lateinit var listener: NoInternetListener

    private fun getBinding() = binding ?: throw NullPointerException("null cannot be cast to non-null type com.solbenex.databinding.DialogNoInternetConnectionBinding")

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = NoInternetDialogBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    /**
     * Sizing happens in onStart because the dialog window exists by then; MATCH_PARENT in both
     * directions fills the screen.
     */
    override fun onStart() {
        super.onStart()
        this.dialog?.window?.apply {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        getBinding().apply {
            bottomActionText.setOnClickListener { onRetryClick(it) }
        }
    }

    private fun onRetryClick(view: View) {
        dismiss()
        // Uses the factory listener when set, otherwise the parent fragment or, failing that, the
        // activity if it implements NoInternetListener; when none applies, the retry is dropped
        // after dismissing.
        val target = if (::listener.isInitialized) listener else (parentFragment ?: activity) as? NoInternetListener
        target?.onRetry()
    }
}
