/*
 * Turns a GraphQL address result into a customer location address. The public method builds the
 * description from the extra-field values and maps the type enum, neighborhood and coordinates. It
 * also reuses the same extra fields as address components, whose names pass through the country
 * mapper before display.
 */
package com.solbenex.cofe.ui.address

import app.graphql.types.CustomerAddressTypeEnum as CustomerAddressType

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

        // A null field list gives an empty list rather than null. Each component's localized name
        // is run through the country mapper to get its display name.
        return extraFields?.map { remoteComponent ->
            AddressComponent(
                id = remoteComponent.id,
                name = countryNameMapper.toCountryModel(remoteComponent.name.localizedValue).getCountryDisplayName(),
                value = remoteComponent.value,
                isRequired = remoteComponent.isRequired
            )
        } ?: emptyList()
    }

    /**
     * Only HOME and OFFICE have their own types; null and any other enum value fall back to
     * Custom.
     */
    private fun toAddressType(type: CustomerAddressType?): AddressType = when (type) {
        CustomerAddressType.HOME -> AddressType.Home
        CustomerAddressType.OFFICE -> AddressType.Office
        else -> AddressType.Custom
    }

    fun toCustomerLocationAddress(
        remoteAddress: GetAddressesByAuthQuery.Address2
    ): Address.CustomerLocationAddress {

        // Every non-null extra field value, separated by ", "
        val text = remoteAddress.extraFieldList?.mapNotNull {
            it.value
        }?.joinToString(", ").orEmpty()

        // An absent country code becomes an empty string. A missing field list gives an empty
        // description. For example, field values "A", null and "B" give the description "A, B".
        return Address.CustomerLocationAddress(
            id = remoteAddress.idString,
            title = remoteAddress.friendlyNameString,
            description = text,
            type = toAddressType(remoteAddress.typeOrNull),
            countryCode = remoteAddress.countryCodeOrNull.orEmpty(),
            neighborhood = neighborhoodMapper.toNeighborhood(remoteAddress.neighborhoodOrNull),
            components = toAddressComponents(remoteAddress.extraFieldList),
            location = GeoPoint(
                latitude = remoteAddress.latitudeValue,
                longitude = remoteAddress.longitudeValue
            )
        )
    }
}
