/*
 * A bottom-sheet base that inflates the view binding through the subclass's bindingInflater, keeps
 * it while the view exists and clears it in onDestroyView. Reading binding before onCreateView or
 * after onDestroyView throws, since requireNotNull then finds null.
 */
package com.telvinia.core.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBindingFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: VB? = null

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    protected val binding: VB
        get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = bindingInflater(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
