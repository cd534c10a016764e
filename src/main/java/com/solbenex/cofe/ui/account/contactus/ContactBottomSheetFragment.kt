/*
 * Shows the ways to contact customer care as a list, with a title row above the options, and acts
 * on the option the user picks. The title and options adapters are joined in one ConcatAdapter,
 * and the view model gets the order id from the navigation arguments. While the view is at least
 * STARTED, each UI state refills both adapters and each one-off ContactAction is handled. A click
 * in ContactOptionsAdapter goes back to the view model, and its result comes back as a
 * ContactAction event. The country chat data is requested last, after the collectors are launched.
 */
package com.solbenex.cofe.ui.account.contactus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import app.dialogs.PhoneContactDialog
import app.ui.binding2.FragmentContactBottomSheetBinding
import com.telvinia.core.presentation.BaseBindingFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The ways to reach customer care in the selected country (call, live chat), for an order or in general.
 */
class ContactBottomSheetFragment : BaseBindingFragment<FragmentContactBottomSheetBinding>() {
    private val viewModel: ContactViewModel by viewModel()
    private val args: ContactBottomSheetFragmentArgs by navArgs()
    private val titleAdapter = ContactTitleAdapter()
    /**
     * The click callback only forwards the chosen option; what happens next comes back as a
     * ContactAction through collectEvents below.
     */
    private val optionsAdapter = ContactOptionsAdapter(emptyList()) { viewModel.onOptionClicked(it) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentContactBottomSheetBinding
        get() = FragmentContactBottomSheetBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ConcatAdapter lays out its adapters in the order given, so the title rows always come
        // before the options.
        binding.contactUsRecyclerView.adapter = ConcatAdapter(titleAdapter, optionsAdapter)
        // Passed to the view model on every view creation, before loadCountryChatData runs at the
        // end of this method.
        viewModel.setOrderId(args.orderId)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
            // restarts them when it returns, so a stopped view gets no updates.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched as a child coroutine because collectEvents below suspends this block,
                // and the state collection has to run alongside it.
                launch {
                    viewModel.uiState.collect { state ->
                        titleAdapter.title = state.title
                        titleAdapter.notifyDataSetChanged()
                        optionsAdapter.items = state.options
                        optionsAdapter.notifyDataSetChanged()
                    }
                }
                viewModel.collectEvents { action ->
                    when (action) {
                        is ContactAction.ShowContact -> PhoneContactDialog(action.phone).show(childFragmentManager, null)
                        // No live chat SDK is part of the app
                        is ContactAction.NavigateToLiveChat -> Timber.i("Live chat requested: ${action.chatParamsMap}")
                    }
                }
            }
        }
        // Runs on every view creation, so a recreated view asks for the country chat data again.
        viewModel.loadCountryChatData()
    }
}
