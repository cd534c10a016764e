/*
 * Base bottom sheet that inflates its view binding through a subclass-supplied inflater function
 * and always opens fully expanded. onCreateDialog adds a show listener that finds the sheet view
 * and sets the expanded state with the collapsed state skipped. onCreateView stores the binding
 * and onDestroyView clears it, so binding may only be read between those two calls.
 */
package com.telvinia.core.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Held only while the view exists and cleared in onDestroyView, so the fragment does not keep
     * the old view hierarchy.
     */
    private var _binding: VB? = null


    private fun setupBottomSheet(dialog: Dialog, di: DialogInterface) {
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)

        behavior.skipCollapsed = true // Skip collapsed state
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { di -> setupBottomSheet(dialog, di) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return requireNotNull(getBindingInflater().invoke(inflater, container, false)
            .also { _binding = it })
            .root
    }
    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Valid only after onCreateView and before onDestroyView; outside that window the backing
     * field is null.
     */
    protected val binding: VB
        get() = _binding as VB
}
