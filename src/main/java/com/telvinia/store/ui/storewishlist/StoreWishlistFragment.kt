/*
 * Runs the wishlist screen. The view model's state flow decides which of the loading, empty and
 * list layouts is visible, and a second flow keeps the cart button's count. One-shot events lead
 * to navigation or sharing. The wishlist is requested again on every resume, and the three
 * collectors run only while the view is at least started. The adapter's callbacks all go straight
 * to the view model, so taps come back here as state or events rather than acting directly.
 */
package com.telvinia.store.ui.storewishlist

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
import app.binding.WishlistBinding
import app.navigation2.Navigation
import com.solbenex.R
import com.telvinia.store.ui.base.BaseStoreScreen
import com.telvinia.store.ui.storewishlist.adapter.WishlistAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.navigateSafe
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The store wishlist (deep link cofe://store/wishlist). */
class StoreWishlistFragment : BaseStoreScreen(R.layout.wishlist) {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws because _binding is null.
     */
    private var _binding: WishlistBinding? = null
    private val binding get() = _binding!!

    private val viewModel: StoreWishlistViewModel by viewModel()

    /**
     * Lazy, so the view model is first touched when setupViews attaches the adapter; the adapter
     * starts empty and is filled only through updateWishlist.
     */
    private val adapter by lazy {
        WishlistAdapter(
            emptyList(),
            onClicked = viewModel::addToCartClicked,
            onItemClicked = viewModel::onItemClicked,
            onShareClicked = viewModel::onShareItemClicked,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WishlistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from product detail or the cart shows a fresh
        // list.
        viewModel.getWishlistData()
    }

    override fun getToolbar(): Toolbar = binding.wishlistToolbar

    override fun setupViews() {
        super.setupViews()
        binding.wishlistRecyclerView.adapter = adapter
        binding.cartButton.setOnClickListener { viewModel.onCartClicked() }
        binding.shopCofeButton.setOnClickListener {
            findNavController().navigateSafe(StoreWishlistFragmentDirections.actionToStoreHome())
        }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection on stop and starts it again on start, and
            // collectLatest drops a render still running when a newer state arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collectLatest { renderState(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cartCountFlow.collectLatest { binding.cartButton.text = it.toString() }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { handleEvent(it) }
            }
        }
    }

    private fun renderState(state: WishlistState) = with(binding) {
        layoutLoading.isVisible = state is WishlistState.Loading
        // The empty layout shows for Idle and for a Success equal to one with an empty list; in
        // that case the recycler view is also made visible, holding no rows.
        layoutEmpty.isVisible = state is WishlistState.Idle || state == WishlistState.Success(emptyList())
        wishlistRecyclerView.isVisible = state is WishlistState.Success
        if (state is WishlistState.Success) adapter.updateWishlist(state.wishes)
    }

    /**
     * RefreshWishlist renders Idle directly rather than through the state flow, so the next state
     * the flow emits replaces it.
     */
    private fun handleEvent(event: WishlistEvent) {
        when (event) {
            is WishlistEvent.NavigateToProductDetail ->
                findNavController().navigateSafe(StoreWishlistFragmentDirections.actionToProductDetail(event.productId))
            is WishlistEvent.ShareProduct ->
                Navigation.ShareProductNavigation(requireActivity(), event.shareText, event.productId).execute()
            // Sent after the cart button is tapped.
            WishlistEvent.Dismiss -> findNavController().navigate(Uri.parse("cofe://store/cart"))
            // Sent when no one is signed in: nothing to list.
            WishlistEvent.RefreshWishlist -> renderState(WishlistState.Idle)
        }
    }
}
