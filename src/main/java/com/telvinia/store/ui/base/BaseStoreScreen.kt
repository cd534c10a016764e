/*
 * Gives store screens a fixed setup sequence on top of BaseScreen: onSetupViews calls the hooks in
 * the order title, views, recycler, pager, web view, listeners, and onSetupObservers calls
 * observeViewModel. Every hook does nothing by default, so subclasses override only the ones they
 * use.
 */
package com.telvinia.store.ui.base

import androidx.annotation.LayoutRes
import com.telvinia.core.presentation.BaseScreen
import com.solbenex.R

abstract class BaseStoreScreen(
    @LayoutRes contentLayoutId: Int,
) : BaseScreen(contentLayoutId) {

    /**
     * Reported as the top-level destination ids, and by default holds only the store content view.
     */
    open val viewIds: Set<Int>
        get() = setOf(R.id.store_content)

    override fun getTopLevelDestinationIds(): Set<Int> = viewIds

    // The store screens' own setup hooks, run from BaseScreen's onSetupViews/onSetupObservers.
    open fun setupViews() {}
    open fun setupRecyclerView() {}
    open fun setupViewPager() {}
    open fun setupWebView() {}
    open fun setupListeners() {}
    open fun updateTitle() {}
    open fun observeViewModel() {}

    override fun onSetupViews() {
        updateTitle()
        setupViews()
        setupRecyclerView()
        setupViewPager()
        setupWebView()
        setupListeners()
    }

    override fun onSetupObservers() = observeViewModel()
}
