package com.telvinia.store.ui.productlist

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.telvinia.core.presentation.BaseLazyFragment
import app.binding.FragmentProductListBinding
import com.telvinia.store.ui.productlist.model.ProductListHeaderPresenter
import com.telvinia.store.ui.productlist.model.ProductListHeaderView
import com.telvinia.store.ui.productlist.model.SubcategoryDataHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductListFragment :
    BaseLazyFragment<ProductListViewModel, FragmentProductListBinding>() {

    /**
     * Must be assigned before observeViewModel runs, or the header collector throws on first
     * emission.
     */
    private lateinit var headerView: ProductListHeaderView

    private fun observeViewModel() {
        // Collectors run on the view lifecycle scope, so they are cancelled when the view is
        // destroyed and cannot touch a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // Uses collect rather than collectLatest, so every page index reaches
            // onPageIndexChanged in order, even when emissions arrive quickly.
            viewModel.pageIndex.collect { index ->
                onPageIndexChanged(index)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an outdated visibility update once a newer one arrives; only the
            // latest loading flag matters.
            viewModel.nextPageLoading.collectLatest { visibility ->
                binding.progressNextPage.visibility =
                    if (visibility) View.VISIBLE else View.GONE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.headerResult.collectLatest { headerNotifier ->
                // Only the presenter-backed header consumes subcategory data
                if (headerView is ProductListHeaderPresenter) {
                    // The smart cast to the presenter type relies on the check above; other header
                    // views receive no subcategory data.
                    headerView.dispatchCommand(SubcategoryDataHolder(headerNotifier))
                }
            }
        }
    }

    private fun onPageIndexChanged(index: Int) {
    }

}
