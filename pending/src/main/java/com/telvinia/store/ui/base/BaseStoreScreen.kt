package com.telvinia.store.ui.base

import androidx.annotation.LayoutRes
import com.telvinia.core.presentation.BaseScreen
import com.solbenex.R as AppResources

/**
 * Store screens all report the store_content view as their only view id.
 */
abstract class BaseStoreScreen(
    @LayoutRes contentLayoutId: Int,
) : BaseScreen(contentLayoutId) {

    override val viewIds: Set<Int>
        get() = setOf(AppResources.id.store_content)
}
