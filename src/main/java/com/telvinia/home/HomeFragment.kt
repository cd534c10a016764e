/*
 * The home tab renders HomeViewModel's state into a section list and turns its navigation events
 * into screen changes. User input (section callbacks, pull to refresh, search taps, scrolling)
 * goes to the view model, which answers through uiStateFlow and its events; both are collected
 * only while the view is at least STARTED. The binding exists only from onCreateView to
 * onDestroyView.
 */
package com.telvinia.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.home.binding.FragmentHomeBinding
import com.solbenex.R
import com.solbenex.cofe.ui.CofeViewModel
import com.telvinia.home.adapter.HomeSectionAdapter
import com.telvinia.home.data.OverAllRatingMapper
import com.telvinia.ui.dialog.createDialog
import com.telvinia.ui.dialog.onNegative
import com.telvinia.ui.dialog.onPositive
import com.telvinia.ui.dialog.setDescription
import com.telvinia.ui.dialog.setTitle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.NavRequest
import navigation.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The on-demand home tab (navigation_home): the sections HomeViewModel loads for the chosen address. */
class HomeFragment : Fragment(R.layout.fragment_home) {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws when read outside that window; the collectors below stop before onDestroyView, so
     * renderState and the event handler stay inside it.
     */
    private val binding get() = _binding!!

    private val viewModel: HomeViewModel by viewModel()
    /**
     * Activity-scoped, unlike viewModel, so it outlives this fragment's views and the fragment
     * itself.
     */
    private val mainViewModel: CofeViewModel by activityViewModel()
    private val navigator: Navigator by inject()
    /**
     * Created once with the fragment and kept across view recreations; it starts empty and
     * receives sections only through renderState.
     */
    private val adapter = HomeSectionAdapter(emptyList()) { viewModel.onComponentCallback(it) }
    /**
     * Scroll events are ignored; a change of scroll state asks for the next section, and
     * renderState passes each new state in.
     */
    private val scrollListener = ScrollListener(
        onScrolledEvent = { },
        onScrollChangeState = { viewModel.loadNextSection() }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.homeRecyclerView.adapter = adapter
        binding.homeRecyclerView.addOnScrollListener(scrollListener)
        // Pull to refresh reloads through onAddressChanged, the same call the Refresh event makes.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.onAddressChanged() }
        binding.searchView.setOnClickListener { viewModel.onSearchClicked() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts when the view starts again;
            // collectLatest drops an unfinished render when a newer state arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collectLatest { renderState(it) }
            }
        }
        // Events run in their own coroutine, so they are not held up by state rendering.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { handleNavigation(it) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun renderState(state: HomeUiState) = with(binding) {
        scrollListener.setUiState(state)
        progressBar.isVisible = state.isLoading
        // Every new state ends a pull-to-refresh spinner, whatever it holds.
        swipeRefreshLayout.isRefreshing = false
        searchView.hint = state.searchHint
        // A state without list items leaves the sections already shown in place.
        if (state.hasListItems()) adapter.updateComponents(state.list)
    }

    private fun handleNavigation(event: HomeNavigation) {
        val navController = findNavController()
        when (event) {
            // Back opens the global search destination instead of popping the back stack.
            HomeNavigation.Back -> navController.navigate(R.id.action_global_searchFragment)
            HomeNavigation.Refresh -> viewModel.onAddressChanged()
            // Opens this app's own details page through a market: link with ACTION_VIEW.
            HomeNavigation.Dismiss -> startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}"))
            )
            is HomeNavigation.OpenAddress -> mainViewModel.onAddressClicked(event.radius, event.latitude.toDouble(), event.longitude.toDouble())
            is HomeNavigation.OrderDetail -> navController.navigate(Uri.parse("cofe://order?orderId=${event.orderId}"))
            is HomeNavigation.OrderRatingDetail -> navController.navigate(Uri.parse("cofe://order?orderId=${event.orderId}"))
            is HomeNavigation.BrandMap -> navController.navigate(
                R.id.branchesMapFragment, Bundle().apply { putString("brandId", event.brandId) }
            )
            is HomeNavigation.Branch -> navController.navigate(
                R.id.menuFragment, Bundle().apply { putString("branchId", event.branchId); putString("brandId", event.brandId) }
            )
            is HomeNavigation.Deeplink -> navigator.navigate(NavRequest.DeepLinkNavRequest(navController, event.deeplink))
            is HomeNavigation.RatingPrompt -> navController.navigate(HomeNavDirections.actionGlobalRatingBottomSheet(OverAllRatingMapper().toOverAllRating(event.rating)))
            is HomeNavigation.AvailablePlans -> navController.navigate(
                R.id.action_global_subscriptionFragment, Bundle().apply { putString("brandId", event.brandId) }
            )
            is HomeNavigation.UpdateRequired -> createDialog(requireContext()) {
                setTitle(event.title)
                setDescription(event.description)
                // The primary button reports onUpdateAppClicked and the secondary onHomeShown;
                // either closes the dialog after its call.
                onPositive(event.primaryButtonText) { viewModel.onUpdateAppClicked(); dismiss() }
                onNegative(event.secondaryButtonText) { viewModel.onHomeShown(); dismiss() }
            }.show()
        }
    }
}
