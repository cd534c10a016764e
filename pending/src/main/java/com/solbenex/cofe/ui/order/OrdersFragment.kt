/*
 * Shows the user's orders in a tabbed pager with one page for pending orders and one for past
 * orders, fed by an order view model. onCreate asks the view model to load, setupViews builds the
 * pager adapter with empty sections and wires the tabs and swipe-to-refresh, and observeViewModel
 * swaps in filtered sections on each Success state and turns one-off events into navigation. The
 * adapter is lateinit, so setupViews must have run before a Success state is collected.
 */
package com.solbenex.cofe.ui.order

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseFragment
import com.solbenex.cofe.ui.base.observeInLifecycle
import com.solbenex.cofe.ui.home.FulfillmentType
import com.solbenex.databinding.FragmentOrdersBinding
import com.solbenex.extensions.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrdersFragment : BaseFragment(R.layout.fragment_orders) {

    private val binding by viewBinding(FragmentOrdersBinding::bind)
    private val orderViewModel by viewModel<OrderViewModel>()

    private lateinit var ordersPagerAdapter: OrdersPagerAdapter

    override fun getToolbar(): Toolbar = binding.ordersToolbar

    /**
     * Section order must match INDEX_PENDING and INDEX_PAST, because tab titles are chosen by
     * position; with the default arguments both sections are empty.
     */
    private fun createSections(
        pendingOrders: List<Order> = listOf(),
        pastOrders: List<Order> = listOf()
    ): List<OrdersSection> {
        return listOf(
            OrdersSection(
                requireContext().getString(R.string.orders_pending_description_empty),
                R.drawable.ic_pending_orders_empty,
                R.string.orders_pending_count,
                OrderTab.PENDING,
                pendingOrders
            ),
            OrdersSection(
                requireContext().getString(R.string.orders_past_description_empty),
                R.drawable.ic_past_orders_empty,
                R.string.orders_past_count,
                OrderTab.PAST,
                pastOrders
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment instance gets onCreate once, so a view recreated from the back stack does not
        // trigger another load through this call.
        orderViewModel.refresh()
    }

    override fun setupViews() {
        ordersPagerAdapter = OrdersPagerAdapter(
            sections = createSections(),
            onOrderClick = { orderViewModel.selectOrder(it) },
            onOrderScroll = { orderViewModel.selectTab(it) },
            onActionClick = { orderViewModel.performAction(it) }
        )

        with(binding) {
            ordersPager.adapter = ordersPagerAdapter

            TabLayoutMediator(ordersTabs, ordersPager) { tab, position ->
                tab.text = getTabTitle(position)
            }.attach()

            ordersRefresh.setColorSchemeResources(R.color.colorAccent)
            // The spinner is hidden after a fixed delay rather than when new data arrives, so it
            // always spins for 1200 ms whether loading is faster or slower.
            ordersRefresh.setOnRefreshListener {
                orderViewModel.refresh()

                ordersRefresh.postDelayed({
                    ordersRefresh.isRefreshing = false
                }, DURATION_SWIPE_ANIMATION)
            }
        }
    }

    override fun observeViewModel() {
        // Collection is tied to the view lifecycle, so it pauses while the fragment is stopped and
        // ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            orderViewModel
                .ordersState()
                .collect { state ->
                    when (state) {
                        OrdersUiState.Loading -> showLoading()
                        is OrdersUiState.Success -> {
                            // Each order is placed by its own flags: one matching neither filter
                            // shows in no tab, and one matching both shows in both.
                            val pendingOrders = state.orders.filter(Order::isPending)
                            val pastOrders = state.orders.filter(Order::isPast)
                            // Sections are rebuilt from scratch on every Success, so the adapter
                            // gets fresh section objects each time.
                            ordersPagerAdapter.submitSections(
                                createSections(
                                    pendingOrders = pendingOrders,
                                    pastOrders = pastOrders
                                )
                            )

                            hideLoading()
                        }
                        OrdersUiState.Error -> {
                            hideLoading()
                            showError(getString(R.string.common_server_error_default))
                        }
                    }
                }
        }

        // onEach only attaches the handler; no event is handled until observeInLifecycle collects
        // the flow with the view's lifecycle.
        val eventFlow = orderViewModel
            .events()
            .onEach { event ->
                when (event) {
                    is OrdersEvent.OpenDetail -> findNavController().navigate(
                        OrdersFragmentDirections.actionOrdersFragmentToOrderDetailFragment(event.orderId)
                    )
                    // Opening fulfillment goes to the browse screen with the fulfillment type set
                    // to NONE.
                    OrdersEvent.OpenFulfillment -> findNavController().navigate(
                        OrdersFragmentDirections.actionOrdersFragmentToBrowse()
                            .setFulfillmentType(FulfillmentType.NONE)
                    )
                }
            }

        eventFlow.observeInLifecycle(viewLifecycleOwner)
    }

    override fun clearViews() {
        // no-op
    }

    /**
     * TabLayoutMediator calls this once per page; any position other than 0 or 1 gets an empty
     * title.
     */
    private fun getTabTitle(position: Int): String =
        when (position) {
            INDEX_PENDING -> requireContext().getString(R.string.orders_pending_tab_title)
            INDEX_PAST -> requireContext().getString(R.string.orders_past_tab_title)
            else -> ""
        }

    companion object {

        private const val INDEX_PENDING = 0

        private const val INDEX_PAST = 1

        /**
         * Milliseconds, as passed to postDelayed.
         */
        private const val DURATION_SWIPE_ANIMATION = 1200L
    }
}
