/*
 * Shows the menu items of one subscription as a vertical list. The subscription id from the
 * navigation arguments goes to the view model when the fragment is created. Once the view exists,
 * the fragment builds the adapter, starts collecting state and then calls the view model's load
 * method. Each state sets the loading indicator and replaces the adapter's items, and one-off
 * events are collected but ignored.
 */
package com.solbenex.cofe.ui.subscription.availableplans

import app.analytics.TrackerHub
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbenex.cofe.ui.subscription.model.SubscriptionMenuItem
import app.ui.binding2.MenuItemBottomSheetBinding as FragmentMenuItemBottomSheetDialogBinding
import com.telvinia.core.presentation.BaseBindingFragment
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.loading.LoadingHandler
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.screen.ScreenView

class MenuItemBottomSheetDialogFragment :
    BaseBindingFragment<FragmentMenuItemBottomSheetDialogBinding>() {

    private val viewModel: SubscriptionMenuItemViewModel by viewModel()

    private val args: MenuItemBottomSheetDialogFragmentArgs by navArgs()

    private val analyticsTracker: TrackerHub by inject()

    private val loadingHandler: LoadingHandler by LoadingHandlerDelegate()

    /**
     * Assigned in setupRecyclerView; renderSubscriptions would throw if state arrived before that,
     * so collection is started only after setup.
     */
    private lateinit var subscriptionMenuItemAdapter: PlanAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so the id is set before the load call at
        // onViewCreated, even when the view is recreated.
        viewModel.setSubscriptionId(args.subscriptionId)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen counts as another view.
        analyticsTracker.trackView(ScreenView.SubsIncludedItemDetailPageView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
        // Runs after both collectors are launched and again each time the view is recreated.
        viewModel.getSubscriptionMenuItem()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMenuItemBottomSheetDialogBinding
        get() = FragmentMenuItemBottomSheetDialogBinding::inflate

    fun setupRecyclerView() {
        binding.menuItemRecycler.apply {
            // Starts empty, and items arrive only through updateItems.
            subscriptionMenuItemAdapter = PlanAdapter(listOf())
            adapter = subscriptionMenuItemAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so a
            // stopped view is never updated.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    loadingHandler.setLoading(state.isLoading)
                    renderSubscriptions(state.items)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Actions are collected but not handled on this screen
                viewModel.collectEvents { }
            }
        }
    }

    private fun renderSubscriptions(items: List<SubscriptionMenuItem>) {
        subscriptionMenuItemAdapter.updateItems(items)
    }
}
