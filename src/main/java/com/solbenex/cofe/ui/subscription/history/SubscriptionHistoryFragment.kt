/*
 * Draws the subscription history screen by collecting HistoryViewModel state while the view is at
 * least STARTED, and redraws the loading indicator, the content and empty groups, the header, the
 * country flag and the list on each emission. renderState uses the adapter that setupViews
 * creates, so setupViews must have run before any state arrives. Item taps go back to the view
 * model through onItemSelected. The binding exists only between onCreateView and onDestroyView.
 */
package com.solbenex.cofe.ui.subscription.history

import app.analytics.TrackerHub
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.loading.LoadingHandler
import com.telvinia.ui.widgets.snackbar as cofeSnackBar
import com.telvinia.ui.widgets.anchorTo as setAnchor
import com.telvinia.ui.widgets.message as setMessage
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import app.ui.binding2.FragmentSubscriptionHistoryBinding
import app.analytics.screen.ScreenView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the subscription history: a header with country info and a list of
 * subscriptions. All reactive state is consumed from [HistoryViewModel]; this fragment only
 * handles view lifecycle and rendering.
 */
class SubscriptionHistoryFragment :
    BaseSnackBarFragment(R.layout.fragment_subscription_history) {

    private var binding: FragmentSubscriptionHistoryBinding? = null

    private lateinit var subscriptionHistoryAdapter: SubscriptionHistoryAdapter
    private val viewModel: HistoryViewModel by viewModel()
    private val loadingHandler: LoadingHandler by LoadingHandlerDelegate()
    private val analytics: TrackerHub by inject()

    /**
     * Casts instead of checking for null, so reading it before onCreateView or after onDestroyView
     * throws instead of returning null.
     */
    private val requireBinding: FragmentSubscriptionHistoryBinding
        get() = binding as FragmentSubscriptionHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionHistoryBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and the binding should not keep the
        // old view hierarchy alive.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the view again.
        analytics.trackView(ScreenView.SubsHistoryPageView)
    }

    override fun getToolbar(): Toolbar = requireBinding.subscriptionHistoryToolbar

    override fun setupViews() {
        val binding = requireBinding
        // Starts with no rows; the first state emission fills the list through submitItems.
        subscriptionHistoryAdapter = SubscriptionHistoryAdapter(emptyList()) { id ->
            viewModel.onItemSelected(id)
        }
        binding.subscriptionHistoryRecyclerView.apply {
            adapter = subscriptionHistoryAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted when the view returns, so the
            // current state is drawn again each time.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    loadingHandler.setLoading(state.isLoading)

                    val binding = requireBinding
                    binding.contentGroup.isVisible = state.hasSubscriptions
                    binding.emptyGroup.isVisible = state.isEmpty

                    // The snackbar is raised on every emission that has hasError set, including
                    // one collected again after a restart.
                    if (state.hasError) {
                        cofeSnackBar {
                            setMessage(state.errorText)
                            setAnchor(requireBinding.root)
                        }.show()
                    }

                    // For an empty state the header is drawn here first, and renderState then
                    // overwrites totalSavingTextView with the title plus the bolded total.
                    if (state.isEmpty) {
                        renderHeader(state)
                    }
                    renderState(state)
                }
            }
        }
    }

    private fun renderState(state: SubscriptionHistoryUiState) {
        val binding = requireBinding
        // Only mySubscriptions is read from this, and it replaces the adapter's whole list on each
        // emission.
        val info = state.subscriptionHistory

        // The header is shown unconditionally, even when state.hasSubscriptions is false.
        binding.headerGroup.isVisible = true

        // Header:
        binding.totalSavingTextView.text = buildSpannedString {
            append(state.headerTitleText)
            // For example, a title of "You saved" and a total of "12.00" show as "You saved
            // 12.00", with only " 12.00" in bold.
            bold { append(" " + state.totalSavedText) }
        }

        // When loading fails the flag view is hidden, and it is made visible again on a later
        // success.
        binding.countryFlagImageView.load(state.countryFlag) {
            // onSuccess casts the result to BitmapDrawable, so the loaded image must arrive as a
            // bitmap drawable.
            target(
                onError = {
                    binding.countryFlagImageView.isGone = true
                },
                onSuccess = { result ->
                    binding.countryFlagImageView.isVisible = true
                    binding.countryFlagImageView.setImageBitmap((result as BitmapDrawable).bitmap)
                }
            )
        }
        binding.countryInfoTextView.text = state.countryText

        // Subscription History list:
        subscriptionHistoryAdapter.submitItems(info.mySubscriptions)
    }

    /** Header-only render used when the history list is empty. See [SubscriptionHistoryUiState.isEmpty]. */
    private fun renderHeader(state: SubscriptionHistoryUiState) {
        requireBinding.headerGroup.isVisible = true
        // Sets only the plain title; the bold total is added when renderState runs right after
        // this.
        requireBinding.totalSavingTextView.text = state.headerTitleText
    }
}
