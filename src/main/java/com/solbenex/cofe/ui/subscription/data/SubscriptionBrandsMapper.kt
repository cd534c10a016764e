/*
 * Builds a paged BrandsResponse from the remote subscription-brands result, delegating paging info
 * to PagingMapper and each brand's core fields to BrandMapper.
 */
package com.solbenex.cofe.ui.subscription.data

import app.graphql2.GetCSubscriptionBrandsQuery
import paging.PagingMapper
import com.telvinia.core.ext.intOrZero
import com.solbenex.cofe.ui.brand.BrandMapper
import com.solbenex.cofe.ui.subscription.domain.BrandsResponse
import com.solbenex.cofe.ui.subscription.model.BrandItem

class SubscriptionBrandsMapper(
    private val pagingMapper: PagingMapper,
    private val brandMapper: BrandMapper
) {

    /**
     * A null input still yields a response: pagingMapper receives null and the brand list is
     * empty; null list entries are dropped and order is kept.
     */
    fun mapSubscriptionBrands(remoteSubscriptionBrands: GetCSubscriptionBrandsQuery.SubscriptionBrands?): BrandsResponse =
        BrandsResponse(
            pagingInfo = pagingMapper.map(remoteSubscriptionBrands?.pagingValue?.pagingFields),
            brands = remoteSubscriptionBrands?.brandListValue?.filterNotNull()?.map {
                // A missing nearest-branch distance becomes Int.MAX_VALUE rather than 0, so it is
                // never taken for a nearby branch.
                BrandItem(
                    brand = brandMapper.mapBrand(it.brandValue?.commonBrandFields),
                    totalPlans = it.activePlanCountValue.intOrZero(),
                    distance = it.nearestBranchDistanceValue?.toInt() ?: Int.MAX_VALUE
                )
            } ?: emptyList()
        )
}
