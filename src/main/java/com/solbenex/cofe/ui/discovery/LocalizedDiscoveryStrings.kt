/*
 * Reads discovery text from string resources through the localized context that the base wrapper
 * provides. The brand count is passed as the format argument of its resource.
 */
package com.solbenex.cofe.ui.discovery

import android.content.Context
import com.solbenex.R
import com.telvinia.core.resource.LocalizedContextWrapper as LocalizedContext

class LocalizedDiscoveryStrings(
    context: Context
) : LocalizedContext(context) {
    fun getBrandListInactiveInfo(): String = localizedContext.getString(R.string.dc_brandlist_inactive_info)
    fun getBrandsCountText(branchesCount: Int): String = localizedContext.getString(R.string.no_of_discovery_brands,branchesCount)
}
