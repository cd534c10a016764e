/*
 * Shows a screen with how much a subscriber has saved and how many cups they redeemed, both
 * received as navigation arguments. onCreate hands these totals to the view model, then the view
 * asks it to load data, and two collectors render its state and react to its events. A button
 * click goes to the view model, which answers with an event that opens the subscription history
 * screen.
 */
package com.solbenex.cofe.ui.subscription.landingscreen

import app.analytics.TrackerHub
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telvinia.core.presentation.BaseBindingFragment
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.loading.LoadingHandler
import app.ui.binding2.FragmentSubscriptionSavedBottomSheetBinding
import kotlinx.coroutines.launch
import navigation.navigateSafely
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.screen.ScreenView

class SubscriptionSavedBottomSheet :
    BaseBindingFragment<FragmentSubscriptionSavedBottomSheetBinding>() {

    private val viewModel: SubscriptionSavedViewModel by viewModel()
    private val tracker: TrackerHub by inject()
    private val navArgs: SubscriptionSavedBottomSheetArgs by navArgs()
    private val loadingHandler: LoadingHandler by LoadingHandlerDelegate()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSubscriptionSavedBottomSheetBinding
        get() = FragmentSubscriptionSavedBottomSheetBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, not onViewCreated, so the totals are set once per fragment instance
        // and before initView requests the data.
        viewModel.setSavedTotals(
            totalSaved = navArgs.totalSaved,
            totalCupsRedeemed = navArgs.totalRedeemedCups
        )
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen counts as a new view.
        tracker.trackView(ScreenView.SubsTotalSavingBannerDetailView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    fun initView() {
        binding.howISavedButton.setOnClickListener {
            viewModel.onViewSavedClicked()
        }
        // Runs on each view creation, so the load is requested again whenever the view is
        // recreated.
        viewModel.getSubscriptionSavedData()
    }

    fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the binding is only
            // written while the view is at least started.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    loadingHandler.setLoading(state.isLoading)
                    binding.titleTextView.text = state.totalSavedText
                    binding.descriptionTextView.text = state.totalCupsRedeemedText
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { event ->
                    if (event == SubscriptionLandingAction.ShowSavedSubscription) {
                        findNavController().navigateSafely(
                            SubscriptionSavedBottomSheetDirections.toSubscriptionHistory()
                        )
                    }
                }
            }
        }
    }
}
