/*
 * Builds a horizontal subcategory strip in the store screen's header and keeps it and the toolbar
 * title in step with category results. createView turns taps into CategoryClicked events, and
 * stores the adapter and a weak link to the binding. dispatchCommand later reads both, so
 * createView must run first.
 */
package com.telvinia.store.ui.productlist.model

import adapter.CategoryHeaderAdapter
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HeaderRecyclerBinding
import app.binding.StoreBinding
import com.telvinia.store.ui.productlist.ProductListResult
import java.lang.ref.WeakReference

class ProductListHeaderPresenter : ProductListViewFactory {

    private lateinit var headerAdapter: CategoryHeaderAdapter
    /**
     * If the binding has been collected, get() returns null and the title update is skipped.
     */
    private lateinit var rootBinding: WeakReference<StoreBinding>

    override fun dispatchCommand(dataHolder: ProductListCommand) {
        // Any other command type, and any state other than CategorySuccess, leaves the header
        // unchanged.
        if (dataHolder is SubcategoryDataHolder) {
            when (val state = dataHolder.productListHeaderUiState) {
                is ProductListResult.CategorySuccess -> {
                    rootBinding.get()?.toolbar?.titleTextView?.text = state.categoryInfo.name
                    headerAdapter.setItems(state.categoryInfo.subcategories)
                }

                else -> {}
            }
        }
    }

    override fun createView(
        layoutInflater: LayoutInflater,
        binding: StoreBinding,
        onClick: (ProductListEvent) -> Unit,
    ) {
        val headerBinding = HeaderRecyclerBinding.inflate(layoutInflater)
        headerBinding.headerRecyclerview.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        headerAdapter = CategoryHeaderAdapter { categoryItem ->
            onClick.invoke(CategoryClicked(categoryItem))
        }
        headerBinding.headerRecyclerview.adapter = headerAdapter
        // Clearing first means a repeated createView replaces the header instead of stacking a
        // second one.
        binding.headerView.removeAllViews()
        binding.headerView.addView(headerBinding.root)
        rootBinding = WeakReference(binding)
    }
}
