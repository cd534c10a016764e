/*
 * Shows the shipments of one order. The order id from the navigation arguments starts a single
 * load in onCreate. The screen then draws each state from ShipmentsViewModel and opens a web page
 * when a tracking event arrives. The view binding exists only between onCreateView and
 * onDestroyView, and both collectors are tied to the view lifecycle, so rendering runs only while
 * the views exist.
 */
package com.telvinia.store.ui.order.shipments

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
import androidx.navigation.fragment.navArgs
import app.binding.ShipmentBinding
import com.solbenex.R
import com.telvinia.store.ui.base.BaseStoreScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.navigateSafe
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShipmentsFragment : BaseStoreScreen(R.layout.fragment_shipments) {

    private var binding: ShipmentBinding? = null

    private val viewModel: ShipmentsViewModel by viewModel()

    private val args: ShipmentsFragmentArgs by navArgs()

    // Only valid between onCreateView and onDestroyView.
    val requireBinding: ShipmentBinding
        get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than with the view, so the load is not repeated when the view
        // is recreated from the back stack.
        viewModel.getOrderShipments(args.orderId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShipmentBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment holds no destroyed views; requireBinding throws from here until
        // the next onCreateView.
        binding = null
    }

    override fun getToolbar(): Toolbar {
        return requireBinding.toolbar
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return;
            // collectLatest cancels a render still running when a newer state arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) { viewModel.state.collectLatest { renderUiState(it) } }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                // Only OpenTrackingWebPage is acted on; any other effect is ignored here.
                viewModel.collectEvents { effect ->
                    if (effect is ShipmentsEffect.OpenTrackingWebPage) {
                        findNavController().navigateSafe(
                            ShipmentsDirections.actionToWeb(
                                effect.title,
                                effect.url,
                            )
                        )
                    }
                }
            }
        }
    }

    private fun renderUiState(state: MultipleShipmentsState) {
        requireBinding.progressBar.isVisible = state.isLoading
        // A new adapter is built for every state that has shipments; with none, the old adapter
        // stays but contentGroup hides it.
        if (state.hasShipments()) {
            requireBinding
                .shipmentRecyclerView
                .adapter = ShipmentsAdapter(state.shipments, viewModel::onShipmentItemClicked)
        }
        requireBinding.totalShipmentTextView.setText(state.totalShipments)
        requireBinding.contentGroup.isVisible = state.hasShipments()
        requireBinding.errorTextView.setText(state.errorMessage)
        requireBinding.errorTextView.isVisible = state.hasErrorMessage()
    }
}
