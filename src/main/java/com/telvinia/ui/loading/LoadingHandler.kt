/*
 * Shows and hides one non-cancelable loading dialog tied to a lifecycle owner. The dialog is built
 * in onCreate and dropped in onDestroy, so show and hide only reach it between those callbacks;
 * otherwise they just flip the flag. An AtomicBoolean gates each transition, so a repeated show or
 * hide is logged as missed rather than acted on twice.
 */
package com.telvinia.ui.loading

import android.app.Dialog
import android.content.Context
import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.solbenex.R
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class LoadingHandler(
    private val context: Context
) : DefaultLifecycleObserver {

    private var loading: AtomicBoolean = AtomicBoolean(false)
    private var dialog: Dialog? = null


    fun hide() {
        Timber.tag(TAG).d("Loading(${hashCode()}) status before hide: ${loading.get()}")
        // Only a true-to-false switch dismisses; a second hide in a row logs a miss instead.
        if (loading.compareAndSet(true, false)) {
            Timber.tag(TAG).d("Hiding loading dialog(${hashCode()})")
            dialog?.dismiss()
        } else {
            Timber.tag(TAG).d("Hiding missed for (${hashCode()})")
        }
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) show() else hide()
    }

    fun show() {
        Timber.tag(TAG).d("Loading(${hashCode()}) status before show: ${loading.get()}")
        if (loading.compareAndSet(false, true)) {
            Timber.tag(TAG).d("Showing loading dialog(${hashCode()})")
            dialog?.show()
        } else {
            Timber.tag(TAG).d("Showing missed for (${hashCode()})")
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        dialog = Dialog(context, R.style.Dialog_NoTitle).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.loading_layout)
            // The back key cannot cancel the dialog, so only hide closes it.
            setCancelable(false)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clears the flag and dismisses a still-visible dialog before the reference is dropped.
        if (loading.get()) hide()
        dialog = null
    }

    companion object {
        private const val TAG = "Loading"
    }
}
