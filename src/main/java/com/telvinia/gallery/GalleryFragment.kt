/*
 * Shows gallery images in a swipeable pager with a dot indicator and a toolbar, redrawn from the
 * view model's uiState. The adapter is made once in onCreate, so it outlives each view, while the
 * binding exists only from onCreateView to onDestroyView. Each emitted state sets the adapter's
 * images, the indicator's visibility, and the toolbar's title, colours and navigation icon.
 */
package com.telvinia.gallery

import android.os.Bundle
import com.solbenex.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telvinia.core.presentation.BaseScreen
import app.ui.binding.FragmentGalleryBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class GalleryFragment : BaseScreen(R.layout.fragment_gallery) {

    private var binding: FragmentGalleryBinding? = null
    /**
     * Casting the nullable binding throws if it is read before onCreateView or after
     * onDestroyView.
     */
    private val requireBinding get() = binding as FragmentGalleryBinding
    private val viewModel by viewModel<GalleryViewModel>()

    private lateinit var galleryAdapter: GalleryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        galleryAdapter = GalleryAdapter(emptyList())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGalleryBinding.inflate(inflater, container, false)
        return requireBinding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the fragment keeps no reference to views that have been destroyed.
        binding = null
    }

    override fun getTopLevelDestinationIds(): Set<Int> = emptySet()

    override fun getToolbar(): Toolbar = requireBinding.galleryToolbar

    override fun onSetupViews() {
        val viewPager = requireBinding.viewPager
        viewPager.adapter = galleryAdapter
        requireBinding.dotsIndicator.setViewPager2(viewPager)
    }

    override fun onSetupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it returns, so
            // rendering runs only while the view is visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state -> renderState(state) }
            }
        }
    }

    private fun renderState(state: GalleryUiState) {
        val binding = requireBinding
        galleryAdapter.setImages(state.images)
        binding.dotsIndicator.visibility = if (state.isPageIndicatorVisible) View.VISIBLE else View.GONE
        binding.galleryToolbar.title = state.title
        binding.galleryToolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.toolbar_text))
        binding.galleryToolbar.setNavigationIconTint(ContextCompat.getColor(requireContext(), R.color.toolbar_text))
        // A state with a title gets the back icon; otherwise the close icon is used.
        if (state.isTittleAvailable) {
            binding.galleryToolbar.title = state.title
            binding.galleryToolbar.setNavigationIcon(R.drawable.ic_back)
        } else {
            binding.galleryToolbar.setNavigationIcon(R.drawable.ic_close)
        }
    }
}
