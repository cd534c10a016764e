/*
 * Local source that only keeps campaign details in a map keyed by country code. Its brand and
 * credit fetch methods throw UnsupportedOperationException, so it can only serve as the cache.
 */
package com.solbenex.cofe.ui.discovery.data

import app.discovery.CampaignDetails
import app.discovery.DiscoveryBrand
import geo.GeoPoint

class InMemoryDiscoveryDataSource : DiscoveryDataSource {

    override suspend fun getDiscoveryBrands(countryId: String, location: GeoPoint): List<DiscoveryBrand> {
        throw UnsupportedOperationException()
    }

    override suspend fun getDiscoveryCredits(countryCode: String, addIfNotFound: Boolean): CampaignDetails {
        throw UnsupportedOperationException()
    }

    private val creditsCache = mutableMapOf<String, CampaignDetails>()

    override fun getCachedCredits(countryCode: String): CampaignDetails? {
        return creditsCache[countryCode]
    }

    override fun cacheCredits(countryCode: String, discoveryCreditInfo: CampaignDetails) {
        // A later call for the same country replaces the earlier entry, and no entry is ever
        // removed.
        creditsCache[countryCode] = discoveryCreditInfo
    }
}
