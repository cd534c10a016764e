package com.solbenex.cofe.ui.address

import app.graphql.types.CustomerAddressType

import com.telvinia.address.Address
import com.telvinia.address.AddressComponent
import com.telvinia.address.AddressType

import app.graphql2.GetAddressesByAuthQuery

import com.solbenex.cofe.ui.country.CountryMapper
import com.solbenex.helpers.getCountryDisplayName

import geo.GeoPoint

class RemoteAddressMapper(
    private val neighborhoodMapper: NeighborhoodMapper
) {

    private val countryNameMapper = CountryMapper()

    private fun toAddressComponents(
        extraFields: List<GetAddressesByAuthQuery.ExtraField>?
    ): List<AddressComponent> {

        // A null field list yields an empty list, never null.
        return extraFields?.map { remoteComponent ->
            AddressComponent(
                id = remoteComponent.id,
                label = getCountryDisplayName(countryNameMapper.toCountryModel(remoteComponent.nameValue.rawValue)),
                value = remoteComponent.value,
                isRequired = remoteComponent.isRequiredValue
            )
        } ?: emptyList()
    }

    /**
     * Null or any type other than HOME or OFFICE falls back to Custom.
     */
    private fun toAddressType(type: CustomerAddressType?): AddressType = when (type) {
        CustomerAddressType.HOME -> AddressType.Home
        CustomerAddressType.OFFICE -> AddressType.Office
        else -> AddressType.Custom
    }

    fun toCustomerLocationAddress(
        remoteAddress: GetAddressesByAuthQuery.Address2
    ): Address.CustomerLocationAddress {

        // Every extra field value, each followed by ", "
        val text = remoteAddress.extraFieldList?.joinToString("") {
            "${it.value}, "
        }.orEmpty()

        return Address.CustomerLocationAddress(
            id = remoteAddress.id,
            name = remoteAddress.friendlyNameString,
            address = text,
            addressType = toAddressType(remoteAddress.type),
            countryCode = remoteAddress.countryCode.orEmpty(),
            neighborhood = neighborhoodMapper.toNeighborhood(remoteAddress.neighborhood),
            components = toAddressComponents(remoteAddress.extraFieldList),
            location = GeoPoint(
                lat = remoteAddress.latitude,
                lng = remoteAddress.longitude
            )
        )
    }
}
