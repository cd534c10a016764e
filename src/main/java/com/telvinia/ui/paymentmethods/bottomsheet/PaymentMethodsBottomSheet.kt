/*
 * Lists payment methods from the activity-scoped view model and reports the picked one back to it.
 * The adapter is created empty before collection starts, because the collector writes into it.
 * Each emitted list then replaces the adapter's contents while the view is at least STARTED.
 * Tapping an item selects it in the view model and then calls dismiss.
 */
package com.telvinia.ui.paymentmethods.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telvinia.core.presentation.BaseBindingFragment
import app.ui.binding.UiPaymentMethodsBottomsheetBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PaymentMethodsBottomSheet(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> UiPaymentMethodsBottomsheetBinding =
        UiPaymentMethodsBottomsheetBinding::inflate
) : BaseBindingFragment<UiPaymentMethodsBottomsheetBinding>() {

    /**
     * Shared with the host activity, so the selection outlives this sheet.
     */
    private val viewModel: PaymentMethodsViewModel by activityViewModel()
    private lateinit var adapter: PaymentMethodsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
    }

    private fun setupRecyclerView() {
        adapter = PaymentMethodsAdapter(emptyList()) { item ->
            viewModel.selectPaymentMethod(item)
            dismiss()
        }
        binding.recyclerView.adapter = adapter
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops an unfinished update when a newer list arrives.
                viewModel.paymentMethods.collectLatest { items ->
                    adapter.updatePaymentMethods(items)
                }
            }
        }
    }
}
