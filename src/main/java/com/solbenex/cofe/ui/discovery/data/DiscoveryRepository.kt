/*
 * Pairs a network source with a local cache of campaign details keyed by country code. A fresh
 * fetch always writes through to the cache. The cached path reads the cache first and goes to the
 * network only on a miss. Brand lists are never cached.
 */
package com.solbenex.cofe.ui.discovery.data

import app.discovery.CampaignDetails
import app.discovery.DiscoveryBrand
import geo.GeoPoint

class DiscoveryRepository(
    private val remoteDiscoveryDataSource: DiscoveryDataSource,
    private val localDiscoveryDataSource: DiscoveryDataSource
) {
    suspend fun getDiscoverInfo(
        countryCode: String,
        addIfNotFound: Boolean
    ): CampaignDetails {
        // If the remote call throws, nothing is cached and the exception reaches the caller.
        val detail =
            remoteDiscoveryDataSource.getDiscoveryCredits(countryCode = countryCode, addIfNotFound = addIfNotFound)
        localDiscoveryDataSource.cacheCredits(countryCode, detail)
        return detail
    }

    suspend fun getDiscoveryBrands(countryId: String, location: GeoPoint): List<DiscoveryBrand> =
        remoteDiscoveryDataSource.getDiscoveryBrands(countryId, location)

    suspend fun getDiscoverInfoCached(countryCode: String): CampaignDetails {
        val cached = localDiscoveryDataSource.getCachedCredits(countryCode)
        if (cached != null) return cached
        return getDiscoverInfo(countryCode, false)
    }
}
