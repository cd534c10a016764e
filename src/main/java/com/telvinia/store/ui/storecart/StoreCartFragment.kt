/*
 * Shows the cart: a CartAdapter whose clicks and quantity buttons go straight to
 * StoreCartViewModel, and a set of views switched by the CartState that model emits. The cart is
 * requested again on every resume, and while the view is at least STARTED, state flows into
 * renderState and one-off CartEvents flow into handleEvent. Those events open checkout with the
 * cart id, product detail through the app Navigator, a web page through the store web deep link or
 * an out-of-stock dialog, or they pop this screen.
 */
package com.telvinia.store.ui.storecart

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
import app.binding.StoreCartBinding
import app.dialog.createDialog
import app.dialog.onPositive
import app.dialog.setupRemovedItems
import app.nav.StoreProductDetailNavRequest
import com.solbenex.R
import com.telvinia.store.ui.base.BaseStoreScreen
import com.telvinia.store.ui.storecheckout.StoreCheckoutFragmentArgs
import com.telvinia.store.ui.storecheckout.CartAdapter as RemovedItemsAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The store cart (deep link cofe://store/cart): items, quantities and the way to checkout. */
class StoreCartFragment : BaseStoreScreen(R.layout.store_cart) {

    private var _binding: StoreCartBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: StoreCartViewModel by viewModel()
    private val router: Navigator by inject()

    /**
     * Created once per fragment, on first use in setupViews, and reattached to each new view. It
     * starts with no items and is filled by submitItems when a Success state arrives. Row clicks
     * pass the item's idProduct; the other callbacks go to the view model unchanged.
     */
    private val adapter by lazy {
        CartAdapter(
            emptyList(),
            onClicked = { viewModel.onItemClicked(it.idProduct) },
            onPlusClicked = viewModel::onIncrementClicked,
            onMinusClicked = viewModel::onDecrementClicked,
            onPromoClicked = viewModel::onTabbyClicked,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = StoreCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the old view tree is not held while the fragment sits on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each return, so changes made in product detail or checkout show here.
        viewModel.getCart()
    }

    override fun getToolbar(): Toolbar = binding.storeCartToolbar

    override fun setupViews() {
        super.setupViews()
        binding.cartRecyclerView.adapter = adapter
        binding.checkoutButton.setOnClickListener { viewModel.onCheckoutClicked() }
    }

    override fun observeViewModel() {
        // State and events run in separate coroutines because a collect call suspends until its
        // flow ends, so a single loop would block the second collector. repeatOnLifecycle stops
        // both when the view falls below STARTED and restarts them when it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collectLatest { renderState(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { handleEvent(it) }
            }
        }
    }

    private fun renderState(state: CartState) = with(binding) {
        // The four flags map one to one onto the four CartState kinds, so exactly one of progress,
        // content, empty or error is visible.
        progressBar.isVisible = state is CartState.LoadingState
        contentGroup.isVisible = state is CartState.Success
        emptyGroup.isVisible = state is CartState.Empty
        errorTextView.isVisible = state is CartState.Error
        when (state) {
            is CartState.Success -> {
                adapter.submitItems(state.cart)
                quantityTextView.text = state.title
                amountTextView.text = state.totalAmount
            }
            is CartState.Empty -> {
                emptyTitleTextView.text = state.title
                emptySubtitleTextView.text = state.quantity
            }
            is CartState.Error -> errorTextView.text = state.message
            CartState.LoadingState -> Unit
        }
    }

    private fun handleEvent(event: CartEvent) {
        // Checkout receives the cart id, and allowsInstallment arrives as isPaymentSplitterMode,
        // while countryCode stays at its empty default. For the web info page, title and url are
        // passed through Uri.encode, so a url such as a?b=1&c=2 travels as a%3Fb%3D1%26c%3D2 and
        // cannot break the deep link's query.
        when (event) {
            is CartEvent.NavigateToCheckOut -> findNavController().navigate(
                R.id.action_storeCartFragment_to_storeCheckoutFragment,
                StoreCheckoutFragmentArgs(event.cartId, event.allowsInstallment).toBundle()
            )
            is CartEvent.NavigateToProductDetail ->
                router.navigate(StoreProductDetailNavRequest(event.productId, findNavController()))
            is CartEvent.NavigateToTabbyInfo ->
                findNavController().navigate(Uri.parse("cofe://store/web?title=${Uri.encode(event.title)}&url=${Uri.encode(event.url)}"))
            is CartEvent.ShowOutOfStockDialog -> createDialog(requireContext()) {
                dialog.setTitle(event.info.title)
                // Removed items are listed with the checkout package's CartAdapter, imported as
                // RemovedItemsAdapter so it does not clash with this package's CartAdapter.
                setupRemovedItems(RemovedItemsAdapter(event.info.removedItems))
                onPositive { }
            }.show()
            // Dismiss simply pops this screen off the back stack.
            CartEvent.Dismiss -> findNavController().popBackStack()
        }
    }
}
