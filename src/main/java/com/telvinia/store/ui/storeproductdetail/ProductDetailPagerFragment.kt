/*
 * Shows a product's name and a swipeable pager of its images with a dots indicator, fed by a
 * ProductDetailViewModel shared at activity scope. The base screen's setupViewPager hooks an
 * initially empty image adapter to the pager. observeViewModel collects view model state while the
 * view is started and passes the product of each idle state to renderState.
 */
package com.telvinia.store.ui.storeproductdetail

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.FragmentStoreProductDetailPagerBinding
import com.solbenex.R
import com.telvinia.store.ui.base.BaseStoreScreen
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import product.ProductItem
import com.telvinia.store.ui.storeproductdetail.ImageAdapter as ProductImagePagerAdapter

class ProductDetailPagerFragment : BaseStoreScreen(R.layout.productDetailPager) {

    private var _binding: FragmentStoreProductDetailPagerBinding? = null
    /**
     * Throws when read outside the span from onCreateView to onDestroyView, because _binding is
     * null then.
     */
    private val binding get() = _binding as FragmentStoreProductDetailPagerBinding

    private lateinit var productImagePagerAdapter: ProductImagePagerAdapter

    private val viewModel by activityViewModel<ProductDetailViewModel>()

    override fun getToolbar(): Toolbar = binding.productToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same explode transition serves both entering and returning shared elements.
        val fadeIn = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.explode)
        sharedElementEnterTransition = fadeIn
        sharedElementReturnTransition = fadeIn

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoreProductDetailPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter has to happen before _binding is cleared, because binding cannot
        // be read afterwards.
        binding.imagesPager.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun setupViewPager() {

        // renderState uses this lateinit adapter, so it must be set before any state is collected.
        productImagePagerAdapter = ProductImagePagerAdapter(ArrayList(), onClicked = {})
        binding.imagesPager.adapter = productImagePagerAdapter

        binding.dotsIndicator.setViewPager2(binding.imagesPager)

    }

    override fun observeViewModel() {

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel.state.collect { state ->

                    if (!state.isIdle) return@collect

                    // Non-idle states are skipped by the check above, which leaves the last
                    // rendered product on screen.
                    renderState(state.product)

                }

            }

        }

    }

    private fun renderState(item: ProductItem) {

        binding.productToolbar.title = item.name

        binding.dotsIndicator.isVisible = item.hasMultipleImages

        productImagePagerAdapter.updateImages(item.images)

    }

}
