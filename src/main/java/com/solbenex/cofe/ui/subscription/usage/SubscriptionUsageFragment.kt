/*
 * Shows one subscription's remaining cups, its expiry, an optional invoice button and the
 * transaction list. The subscription id comes from the navigation arguments and goes to
 * getSubscriptionUsage after the collectors are launched. While the view is STARTED, state drives
 * render. Events lead to an order's detail, to the tax invoice in WebViewActivity, or to an error
 * snack bar. The adapter is a fragment field, so it outlives the view and is attached to each new
 * RecyclerView.
 */
package com.solbenex.cofe.ui.subscription.usage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding2.SubscriptionUsageBinding
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.extensions.createViewBindingDelegate
import com.solbenex.helpers.WebViewActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Cups left, expiry and each purchase, redemption and refund of one subscription.
 */
class SubscriptionUsageFragment : BaseSnackBarFragment(R.layout.fragment_subscription_usage) {
    private val viewModel: SubscriptionUsageViewModel by viewModel()
    private val binding by createViewBindingDelegate(SubscriptionUsageBinding::bind)
    private val args: SubscriptionUsageFragmentArgs by navArgs()
    /**
     * Row taps go to the view model instead of navigating here; any navigation arrives through the
     * event collector below.
     */
    private val usageAdapter = UsageAdapter(emptyList()) { viewModel.onUsageClicked(it) }

    override fun getToolbar(): Toolbar = binding.subscriptionUsageToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subscriptionUsageTransactionRecyclerView.adapter = usageAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { state ->
                        binding.contentRoot.isVisible = state is UsageState.Success
                        if (state is UsageState.Success) render(state)
                    }
                }
                // The invoice page takes its title from the invoice button's label, so both show
                // the same text.
                viewModel.collectEvents { event ->
                    when (event) {
                        is NavigationEvent.NavigateToOrderDetail -> findNavController().navigate(
                            SubscriptionUsageFragmentDirections.actionToOrderDetail(event.usageOrderId)
                        )
                        is NavigationEvent.NavigateToTaxInvoice -> startActivity(
                            Intent(requireContext(), WebViewActivity::class.java).putExtra(
                                WebViewActivity.META_KEY,
                                WebViewActivity.MetaData(url = event.invoiceUrl, title = binding.subscriptionUsageInvoiceButton.text.toString())
                            )
                        )
                        NavigationEvent.ShowError -> showSnackBar(getString(R.string.common_error_default), isError = true)
                    }
                }
            }
        }
        // This runs on every onViewCreated, so a recreated view loads the usage again.
        viewModel.getSubscriptionUsage(args.subscriptionId)
    }

    private fun render(state: UsageState.Success) = with(binding) {
        subscriptionUsageCupsTextView.text = state.remainingCups
        subscriptionUsageExpiryTextView.text = state.subscriptionExpiry
        subscriptionUsageInvoiceButton.isVisible = state.isInvoiceAvailable
        // The listener captures this state's invoiceUrl, so each render rebinds it to the latest
        // URL.
        subscriptionUsageInvoiceButton.setOnClickListener { viewModel.onInvoiceClicked(state.invoiceUrl) }
        // The transactions heading is hidden when there are no transactions.
        subscriptionUsageTransactionTextView.isVisible = state.usageList.isNotEmpty()
        usageAdapter.updateItems(state.usageList)
    }
}
