/*
 * Hosts a two-tab pager of order lists, with one page for each OrdersPageType and tab titles
 * chosen by position. The navigation arguments carry an order id and a page type. Both go to the
 * pager adapter, and the page type also selects the starting tab. Auth results from
 * setAuthResultCallbacks either reload the child OrdersPagerFragment pages that have started or,
 * on cancel, pop back to the home destination.
 */
package com.solbenex.cofe.ui.order.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding2.FragmentOrdersBinding
import com.telvinia.auth.setAuthResultCallbacks
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class OrdersFragment : BaseSnackBarFragment(
    R.layout.fragment_orders
) {

    private var _binding: FragmentOrdersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the cast throws
     * because _binding is null.
     */
    private val binding get() = _binding as FragmentOrdersBinding

    private val args: OrdersFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, before any view exists. On success, only child pages that are at
        // least STARTED reload, with true passed to loadOrders.
        setAuthResultCallbacks(
            onSuccess = {
                childFragmentManager.fragments.map { fragment ->
                    if (fragment is OrdersPagerFragment && fragment.lifecycle.currentState >= Lifecycle.State.STARTED) {
                        fragment.loadOrders(true)
                    }
                }
            },
            onCancel = {
                findNavController().popBackStack(R.id.navigation_home, false)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun setupViews() {
        binding.apply {
            pager.adapter = OrdersPagerAdapter(this@OrdersFragment,
                OrdersPageType.values(),
                args.orderId,
                args.pageType)

            TabLayoutMediator(tabLayout, pager) { tab, position ->
                setTabTitle(tab, position)
            }.attach()

            // With an empty orderId the pager stays on its first page. Otherwise it jumps, without
            // animation, to the position equal to the page type number, so StoreOrder (1) selects
            // the store tab.
            if(args.orderId.isNotEmpty())
                pager.setCurrentItem(args.pageType.type, false)
        }
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Positions 0 and 1 match the OrdersPageType numbers; any other position gets an empty
        // title.
        tab.text = when (position) {
            COFE_TAB -> requireContext().getString(R.string.order_telvinia_tab_title)
            STORE_TAB -> requireContext().getString(R.string.order_store_order_tab_title)
            else -> ""
        }
    }

    companion object {
        private const val COFE_TAB = 0
        private const val STORE_TAB = 1
    }
}
