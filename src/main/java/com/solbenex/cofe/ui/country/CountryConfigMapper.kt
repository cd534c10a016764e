package com.solbenex.cofe.ui.country

import app.graphql.types.AddressFieldType2
import app.graphql2.GetAddressFieldsQuery
import com.telvinia.country.AddressFieldType
import com.telvinia.country.CountryAddressField
import com.telvinia.country.CountryAddressFieldData

class CountryConfigMapper() {
    /**
     * A null addressFields list becomes an empty field list rather than a failure.
     */
    fun map(remoteCountryConfig: GetAddressFieldsQuery.GetAddressField): CountryAddressFieldData {
        return CountryAddressFieldData(
            countryId = remoteCountryConfig.countryId,
            addressFields = mapFields(remoteCountryConfig.addressFields)
        )
    }

    private fun mapFields(fields: List<GetAddressFieldsQuery.AddressField>?): List<CountryAddressField> {
        return fields?.map {
            // Field order is copied as-is; this mapper does not sort by order.
            CountryAddressField(
                id = it.id,
                isRequired = it.isRequired,
                order = it.order,
                title = it.title.localized.toFormattedName(),
                type = mapFieldType(it.type)
            )
        } ?: emptyList()
    }

    /**
     * Maps the GraphQL enum to the app enum one to one. Any other value, including ones added to
     * the schema later, maps to Unknown instead of throwing.
     */
    private fun mapFieldType(type: AddressFieldType2): AddressFieldType {
        return when (type) {
            AddressFieldType2.OTHER -> AddressFieldType.Other
            AddressFieldType2.NICKNAME -> AddressFieldType.Nickname
            AddressFieldType2.STREET -> AddressFieldType.Street
            AddressFieldType2.BLOCK -> AddressFieldType.Block
            AddressFieldType2.AVENUE -> AddressFieldType.Avenue
            AddressFieldType2.CITY -> AddressFieldType.City
            AddressFieldType2.NEIGHBOURHOOD -> AddressFieldType.Neighbourhood
            AddressFieldType2.AREA -> AddressFieldType.Area
            AddressFieldType2.FLOOR -> AddressFieldType.Floor
            AddressFieldType2.UNIT_NUMBER -> AddressFieldType.UnitNumber
            AddressFieldType2.BUILDING_NAME -> AddressFieldType.BuildingName
            AddressFieldType2.LANDMARK -> AddressFieldType.Landmark
            // The GraphQL constant is spelled SULOCALITY; it is mapped to Sublocality.
            AddressFieldType2.SULOCALITY -> AddressFieldType.Sublocality
            AddressFieldType2.COUNTRY -> AddressFieldType.Country
            AddressFieldType2.POSTAL_CODE -> AddressFieldType.PostalCode
            AddressFieldType2.EMAIL -> AddressFieldType.Email
            AddressFieldType2.TELEPHONE -> AddressFieldType.Telephone
            AddressFieldType2.NOTE -> AddressFieldType.Note
            else -> AddressFieldType.Unknown
        }
    }
}
