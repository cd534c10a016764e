/*
 * Drives the screen for cancelling a subscription's auto-renewal, handing the subscription id and
 * end date from navigation args to the view model once, on creation. Button clicks go to the view
 * model, its state fills the description text, and its NavigateBack event closes the screen. A
 * false cancellation result is posted under a fixed request key on creation and is replaced with
 * true only when the event reports a cancellation. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.solbenex.cofe.ui.subscription.renewal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import app.ui.binding2.FragmentAutoRenewalBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RenewalFragment : BaseSnackBarFragment(R.layout.fragment_auto_renewal) {

    companion object {
        const val CANCEL_SUCCESS_REQUEST_KEY = "REQUEST_KEY_CANCEL_AUTO_RENEWAL_SUCCESS"
        const val CANCEL_SUCCESS_EXTRA = "IS_CANCEL_AUTO_RENEWAL_SUCCESS"
    }

    private var _binding: FragmentAutoRenewalBinding? = null
    /**
     * The cast throws if read while _binding is null, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding as FragmentAutoRenewalBinding

    private val args: RenewalFragmentArgs by navArgs()

    private val viewModel: CancelAutoRenewalViewModel by viewModel()

    /**
     * Reads the binding, so it can only be called while the view exists.
     */
    override fun getToolbar(): Toolbar = binding.renewalToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onCreateView, so a recreated view does not pass the args
        // again.
        viewModel.setRenewalInfo(args.subscriptionId, args.renewalEndDate)

        // Default result (cancelled = false); overridden once auto-renewal is cancelled
        setFragmentResult(
            CANCEL_SUCCESS_REQUEST_KEY,
            bundleOf(CANCEL_SUCCESS_EXTRA to false)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAutoRenewalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupListeners() {
        binding.keepAutoRenewalButton.setOnClickListener {
            viewModel.onKeepAutoRenewalClicked()
        }

        binding.autoRenewalButton.setOnClickListener {
            viewModel.onCancelAutoRenewalClicked()
        }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the binding is never
            // touched once the view is stopped or destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.cancelDescriptionText.text = state.description
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { event ->
                    when (event) {
                        is RenewalAction.NavigateBack -> {
                            // A false flag keeps the default false result set in onCreate.
                            if (event.isAutoRenewalCancelled) {
                                // Notify parent that auto-renewal was cancelled
                                setFragmentResult(
                                    CANCEL_SUCCESS_REQUEST_KEY,
                                    bundleOf(CANCEL_SUCCESS_EXTRA to true)
                                )
                            }
                            // The result is set first, so the parent sees it once this screen is
                            // popped.
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references after destruction, and later binding reads then throw.
        _binding = null
    }
}
