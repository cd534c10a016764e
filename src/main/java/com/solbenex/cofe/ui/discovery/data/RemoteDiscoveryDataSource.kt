/*
 * Fetches discovery brands and credit campaign details over GraphQL through NetworkHandler and
 * maps them with the two mappers. Its cache methods throw UnsupportedOperationException, so
 * caching belongs to a separate source.
 */
package com.solbenex.cofe.ui.discovery.data

import app.discovery.CampaignDetails
import app.discovery.DiscoveryBrand
import geo.GeoPoint
import app.graphql.types.GisLocationInput
import app.graphql2.DiscoveryCreditQuery
import app.graphql2.GetDiscoveryBrandsQuery
import com.telvinia.network.graphql.NetworkHandler

class RemoteDiscoveryDataSource(
    private val networkHandler: NetworkHandler,
    private val discoveryBrandMapper: DiscoveryBrandMapper,
    private val discoveryMapper: DiscoveryMapper
) : DiscoveryDataSource {

    override suspend fun getDiscoveryBrands(
        countryId: String,
        location: GeoPoint
    ): List<DiscoveryBrand> {
        val query =
            GetDiscoveryBrandsQuery(
                countryId = countryId,
                location = GisLocationInput(
                    latitude = location.latitude,
                    longitude = location.longitude
                )
            )
        val result = this.networkHandler.executeQuery(query = query)

        // A null data block, a null list and an empty list all end as an empty list. Otherwise
        // each entry is mapped in order.
        return result.data?.brandsDiscoveryCreditEnabledByCountryId
            ?.takeIf { it.isNotEmpty() }
            ?.map { discoveryBrandMapper.toDiscoveryBrand(it) } ?: emptyList()
    }

    override suspend fun getDiscoveryCredits(countryCode: String, addIfNotFound: Boolean): CampaignDetails {
        val result =
            networkHandler.executeQuery(query = DiscoveryCreditQuery(countryCode, addIfNotFound))
        // A null data block raises IllegalStateException with this message through error, so
        // requireNotNull never receives null. The caller gets the exception rather than a default
        // campaign.
        val data = requireNotNull(result.data ?: error("Discovery response is null"))
        return discoveryMapper.toCreditInfo(data = data)
    }

    override fun getCachedCredits(countryCode: String): CampaignDetails? {
        throw UnsupportedOperationException()
    }

    override fun cacheCredits(countryCode: String, discoveryCreditInfo: CampaignDetails) {
        throw UnsupportedOperationException()
    }
}
