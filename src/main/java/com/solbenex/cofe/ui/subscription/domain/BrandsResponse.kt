/*
 * Pairs one page of brand items with its paging information.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.solbenex.cofe.ui.subscription.model.BrandItem
import paging.PagingInfo

data class BrandsResponse(val pagingInfo: PagingInfo, val brands: List<BrandItem>)
