/*
 * Shows an early-renewal screen for one subscription. On creation it passes its navigation
 * arguments into the view model, then renders the view model's UI state as description text, a
 * server-error snackbar and a loading indicator. Both buttons only forward to view model actions,
 * and the view model answers with a NavigateBack event. On that event the fragment may publish a
 * success result, then pops the back stack. A "not redeemed" result is published in onCreate
 * before any success result can replace it, and state and events are collected only while the view
 * is at least STARTED.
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
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.loading.LoadingHandler
import com.telvinia.ui.widgets.attachTo
import com.telvinia.ui.widgets.snackbar as cofeSnackBar
import com.telvinia.ui.widgets.setDescription
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding2.FragmentRedeemedSubscriptionBinding

class RedeemedSubscriptionFragment : BaseSnackBarFragment(R.layout.fragment_redeemed_subscription) {

    // ── Delegates / State ───────────────────────────────────────────────────────
    private var _binding: FragmentRedeemedSubscriptionBinding? = null
    /**
     * The backing field is non-null only between onCreateView and onDestroyView, so reading
     * binding outside that window throws.
     */
    private val binding get() = _binding ?: throw NullPointerException(
        "null cannot be cast to non-null type com.solbenex.databinding.FragmentRedeemedSubscriptionBinding"
    )

    private val navArgs by navArgs<RedeemedSubscriptionFragmentArgs>()
    private val viewModel by viewModel<RedeemedSubscriptionViewModel>()

    private val loadingHandler: LoadingHandler by LoadingHandlerDelegate()

    // ── Lifecycle ───────────────────────────────────────────────────────────────
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so the view model is seeded before any view state is
        // observed; note that totalDays is passed as renewalPeriod.
        viewModel.setSubscription(
            subscriptionId = navArgs.subscriptionId,
            subscriptionName = navArgs.subscriptionName,
            renewalPeriod = navArgs.totalDays
        )
        // Publishes a false flag up front so the listening screen gets a negative outcome unless a
        // later success result overwrites it under the same request key.
        setFragmentResult(
            requestKey = REQUEST_KEY_REDEEMED_SUBSCRIPTION_SUCCESS,
            result = bundleOf(ARG_IS_REDEEMED_SUCCESS to false)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root itself and the framework
        // adds it to the container.
        _binding = FragmentRedeemedSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getToolbar(): Toolbar = binding.earlyRenewalToolbar

    override fun setupListeners() {
        binding.cancelButton.setOnClickListener { onCloseClicked(it) }
        binding.renewPlanButton.setOnClickListener { onDoneClicked(it) }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection on stop and restarts it on each return to
            // STARTED, so binding is touched only while the view exists.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.earlyRenewalDescriptionTextView.setText(state.description)
                    // The snackbar is shown for every collected state whose hasError is true, with
                    // a generic server-error message rather than text from the state.
                    if (state.hasError) {
                        cofeSnackBar {
                            setDescription(text = getString(R.string.common_server_error_default))
                            attachTo(view = binding.root)
                        }.show()
                    }
                    loadingHandler.setLoading(state.isLoading)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { event ->
                    when (event) {
                        is RenewalEvent.NavigateBack -> {
                            // Only a redeemed outcome replaces the default result, adding the id,
                            // description and icon URL; otherwise the false result from onCreate
                            // stands.
                            if (event.isSubscriptionRedeemed) {
                                setFragmentResult(
                                    requestKey = REQUEST_KEY_REDEEMED_SUBSCRIPTION_SUCCESS,
                                    result = bundleOf(
                                        ARG_IS_REDEEMED_SUCCESS to true,
                                        ARG_SUBSCRIPTION_ID to event.subscriptionId,
                                        ARG_REDEEMED_SUCCESS_DESCRIPTION to event.subscriptionDescription,
                                        ARG_REDEEMED_SUCCESS_DIALOG_IMAGE to event.iconUrl
                                    )
                                )
                            }
                            // Navigation up happens for both outcomes, after any success result
                            // has been set.
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }

    // ── Button Handlers ─────────────────────────────────────────────────────────
    private fun onCloseClicked(view: View) {
        viewModel.onCancelEarlyAutoRenewalClicked()
    }

    private fun onDoneClicked(view: View) {
        viewModel.onRenewMyPlan()
    }

    /**
     * These keys are shared with the screen that listens for the result; the ARG_ keys index the
     * result bundle built in observeViewModel.
     */
    companion object {
        const val ARG_SUBSCRIPTION_ID: String = "subscriptionId"
        const val REQUEST_KEY_REDEEMED_SUBSCRIPTION_SUCCESS: String = "REQUEST_KEY_REDEEMED_SUBSCRIPTION_SUCCESS"
        const val ARG_IS_REDEEMED_SUCCESS: String = "IS_REDEEMED_SUBSCRIPTION_SUCCESS"
        const val ARG_REDEEMED_SUCCESS_DESCRIPTION: String = "KEY_REDEEMED_SUCCESS_DESCRIPTION"
        const val ARG_REDEEMED_SUCCESS_DIALOG_IMAGE: String = "KEY_REDEEMED_SUCCESS_DIALOG_IMAGE"
    }
}
