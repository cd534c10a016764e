/*
 * Shared contract for the remote and in-memory sources, where brands and credits come from the
 * network and the cached-credit pair stores results per country code.
 */
package com.solbenex.cofe.ui.discovery.data

import app.discovery.CampaignDetails
import app.discovery.DiscoveryBrand
import geo.GeoPoint

interface DiscoveryDataSource {
    suspend fun getDiscoveryBrands(countryId: String, location: GeoPoint): List<DiscoveryBrand>
    suspend fun getDiscoveryCredits(countryCode: String, addIfNotFound: Boolean): CampaignDetails
    fun getCachedCredits(countryCode: String): CampaignDetails?
    fun cacheCredits(countryCode: String, discoveryCreditInfo: CampaignDetails)
}
