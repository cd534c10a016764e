/*
 * Shows a placed store order. onCreate asks StoreOrderDetailViewModel for the order using the id
 * and source read from the arguments. States are rendered as progress, error or the bound order,
 * and navigation events open home, chat, a tracking web page, the multi-shipment screen or the tax
 * invoice in another app. The binding lives only between onCreateView and onDestroyView.
 */
package com.telvinia.store.ui.storeorderdetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding.StoreOrderDetailBinding
import app.invoice2.InvoiceAdapter
import com.solbenex.R
import com.telvinia.store.StoreNavDirections
import com.telvinia.store.ui.base.BaseStoreScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import market.orders.StoreOrderDetailViewItem
import org.koin.androidx.viewmodel.ext.android.viewModel

/** A placed store order (deep link cofe://store/order/detail?orderId=…&source=…). */
class StoreOrderDetailFragment : BaseStoreScreen(R.layout.store_order_detail) {

    private var _binding: StoreOrderDetailBinding? = null
    private val binding get() = _binding!!

    private val viewModel: StoreOrderDetailViewModel by viewModel()
    private val invoiceAdapter = InvoiceAdapter(emptyList())

    /**
     * Read from the arguments on each access; an empty string when the key is absent.
     */
    private val orderId get() = requireArguments().getString("orderId").orEmpty()
    /**
     * Accepts the enum as StoreCheckoutFragmentDirections stores it, or a String matched against
     * the constants' names. Null, another type or an unmatched name falls back to Unknown.
     */
    private val source
        get() = requireArguments().get("source").let { it as? StoreOrderDetailSource ?: StoreOrderDetailSource.values().firstOrNull { s -> s.name == it } }
            ?: StoreOrderDetailSource.Unknown

    /**
     * Requested in onCreate, so a new view from the back stack does not reload the order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getOrderDetails(orderId, source)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = StoreOrderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getToolbar(): Toolbar = binding.orderDetailToolbar

    override fun setupViews() {
        super.setupViews()
        binding.invoiceRecyclerView.adapter = invoiceAdapter
        binding.backToHomeButton.setOnClickListener { viewModel.navigateToHome() }
        binding.chatButton.setOnClickListener { viewModel.onChatClicked(orderId) }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collectLatest { renderState(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { handleNavigation(it) }
            }
        }
    }

    private fun renderState(state: StoreOrderDetailState) = with(binding) {
        // Each of the three states shows exactly one of progress, error or content; Idle is
        // displayed as loading.
        progressBar.isVisible = state is StoreOrderDetailState.Idle
        errorTextView.isVisible = state is StoreOrderDetailState.Failure
        contentLayout.isVisible = state is StoreOrderDetailState.OrderPlaceSuccess
        when (state) {
            is StoreOrderDetailState.OrderPlaceSuccess -> bindOrder(state.orderSuccess)
            is StoreOrderDetailState.Failure -> errorTextView.text = state.message
            StoreOrderDetailState.Idle -> Unit
        }
    }

    private fun bindOrder(order: StoreOrderDetailViewItem) = with(binding) {
        referenceTextView.text = order.reference
        addressTextView.text = order.address
        etaTextView.text = order.etaDate
        vatTextView.text = order.vatText
        paymentCardTextView.text = order.card
        orderProgressView.setProgressState(order.orderProgressUiState)
        invoiceAdapter.updateItems(order.invoiceItems)
        // Shown when there is a tracking url or several shipments. Clicks always pass trackingUrl,
        // which is empty when only the shipment count made the button visible.
        trackOrderButton.isVisible = order.trackingUrl.isNotEmpty() || order.hasMultipleShipments
        // Listeners are set again on every bind, so clicks use the latest order's values.
        trackOrderButton.setOnClickListener { viewModel.onTrackOrderClicked(order.trackingUrl) }
        // Hidden when the order has no tax invoice url.
        taxInvoiceButton.isVisible = order.taxInvoice.isNotEmpty()
        taxInvoiceButton.setOnClickListener { viewModel.taxInvoiceButtonClicked(order.taxInvoice) }
    }

    private fun handleNavigation(event: StoreOrderDetailNavigation) {
        val navController = findNavController()
        // Chat uses the global contact action with orderId in a bundle, and tracking uses the
        // encoded store web deep link. Multiple shipments open the shipments deep link, whose
        // orderId query is read by ShipmentsFragmentArgs. The tax invoice is handed to any app
        // that can view its url.
        when (event) {
            StoreOrderDetailNavigation.NavigateToHome -> navController.navigate(StoreNavDirections.toStoreHome())
            is StoreOrderDetailNavigation.NavigateToChat ->
                navController.navigate(R.id.action_global_contactUsBottomSheetFragment, Bundle().apply { putString("orderId", event.orderId) })
            is StoreOrderDetailNavigation.NavigateToOrderTracking ->
                navController.navigate(Uri.parse("cofe://store/web?title=${Uri.encode(event.title)}&url=${Uri.encode(event.url)}"))
            is StoreOrderDetailNavigation.NavigateToTaxInvoice ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.invoiceUrl)))
            is StoreOrderDetailNavigation.NavigateToMultipleShipmentTracking ->
                navController.navigate(Uri.parse("cofe://store/order/shipments?orderId=${event.orderId}"))
        }
    }
}
