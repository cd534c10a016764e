/*
 * Shows the user's notifications in a list and opens a detail dialog when one is tapped. The view
 * model is asked to refresh its state once, in onCreate. setupViews builds the adapter and list,
 * and observeViewModel starts two coroutines: one renders each emitted ui state, the other passes
 * one-off navigation effects to handleEffect. Both collectors run only while the view lifecycle is
 * at least STARTED, and all view access depends on the binding set between onCreateView and
 * onDestroyView.
 */
package com.solbenex.cofe.ui.notification

import app.analytics.TrackerHub
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import app.ui.binding2.NotificationBinding as FragmentNotificationBinding
import com.solbenex.ui.features.userprofile.notifications.NotificationAdapter
import com.solbenex.ui.features.userprofile.notifications.NotificationDetailFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.spacing.SpacingItemDecoration
import app.analytics.screen.ScreenView

class NotificationFragment : BaseSnackBarFragment(R.layout.fragment_notification) {

    /**
     * Private properties
     **/
    private val binding get() = _binding as FragmentNotificationBinding

    private var _binding: FragmentNotificationBinding? = null

    private val screenTracker: TrackerHub by inject()

    private val viewModel: NotificationViewModel by viewModel()

    /**
     * Assigned in setupViews; render reads it, so setupViews must run before any ui state is
     * collected.
     */
    private lateinit var notificationAdapter: NotificationAdapter

    /**
     * Overrides
     **/
    override fun getToolbar(): Toolbar = binding.notificationToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate so it runs once per fragment instance rather than again each time the
        // view is recreated.
        viewModel.updateUiState()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // itself may live on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
       // Logged on every resume, so returning to this screen counts as a new view.
       screenTracker.trackView(ScreenView.ListNotifications)
    }
    override fun setupViews() {
        // Starts empty; render fills it through setItems. Clicks go to the view model, which
        // answers with a navigation effect.
        notificationAdapter = NotificationAdapter(ArrayList()) { item ->
            viewModel.onNotificationClicked(item)
        }
        val spacing = SpacingItemDecoration(requireContext().resources.getDimensionPixelSize(R.dimen.standard_spacing_small), 1)
        with(binding.notificationRecyclerView) {
            adapter = notificationAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(spacing)
        }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view stops and starts a new collection
            // when it is started again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.uiState.collect(NotificationsFlowCollector())
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEffects(::handleEffect)
            }
        }
    }

    private fun handleEffect(effect: NotificationNavigation) {
        when (effect) {
            is NotificationNavigation.NavigateToNotificationDetail ->
                NotificationDetailFragment().apply {
                    // The dialog is shown with an empty tag.
                    setNotification(effect.item)
                }.show(parentFragmentManager, "")
        }
    }

    /**
     * Private inner class
     **/
    private inner class NotificationsFlowCollector : FlowCollector<NotificationUiState> {

        override suspend fun emit(value: NotificationUiState) {
            render(value)
        }

        private fun render(state: NotificationUiState) {
            // The two flags are applied independently, so both views can be visible or both
            // hidden.
            binding.noNotificationContainer.isVisible = state.isError
            binding.notificationRecyclerView.isVisible = state.hasItems
            notificationAdapter.setItems(state.list)
        }

    }

}
