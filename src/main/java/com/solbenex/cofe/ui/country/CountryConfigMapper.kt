/*
 * Turns one address-fields query result into CountryAddressFieldData, keeping the country id and
 * converting each field. map hands the list to mapFields. mapFields copies id, isRequired and
 * order unchanged, builds the title through toFormattedName on the localized title, and passes the
 * type to mapFieldType. The mapper keeps no state between calls, so one instance can map any
 * number of results.
 */
package com.solbenex.cofe.ui.country

import app.graphql.types.AddressFieldTypeEnum
import app.graphql2.GetAddressFieldsQuery
import com.telvinia.country.AddressFieldType
import com.telvinia.country.CountryAddressField
import com.telvinia.country.CountryAddressFieldData

class CountryConfigMapper() {
    fun map(remoteCountryConfig: GetAddressFieldsQuery.GetAddressField): CountryAddressFieldData {
        return CountryAddressFieldData(
            countryId = remoteCountryConfig.countryId,
            addressFields = mapFields(remoteCountryConfig.addressFields)
        )
    }

    /**
     * A null list becomes an empty list, so the result never holds null. Fields keep the order
     * they arrive in, because order is copied but nothing is sorted here.
     */
    private fun mapFields(fields: List<GetAddressFieldsQuery.AddressField>?): List<CountryAddressField> {
        return fields?.map {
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
     * Each listed constant has its own AddressFieldType. The else branch sends any constant not
     * named here to Unknown instead of failing, so callers must handle Unknown.
     */
    private fun mapFieldType(type: AddressFieldTypeEnum): AddressFieldType {
        return when (type) {
            AddressFieldTypeEnum.OTHER -> AddressFieldType.Other
            AddressFieldTypeEnum.NICKNAME -> AddressFieldType.Nickname
            AddressFieldTypeEnum.STREET -> AddressFieldType.Street
            AddressFieldTypeEnum.BLOCK -> AddressFieldType.Block
            AddressFieldTypeEnum.AVENUE -> AddressFieldType.Avenue
            AddressFieldTypeEnum.CITY -> AddressFieldType.City
            AddressFieldTypeEnum.NEIGHBOURHOOD -> AddressFieldType.Neighbourhood
            AddressFieldTypeEnum.AREA -> AddressFieldType.Area
            AddressFieldTypeEnum.FLOOR -> AddressFieldType.Floor
            AddressFieldTypeEnum.UNIT_NUMBER -> AddressFieldType.UnitNumber
            AddressFieldTypeEnum.BUILDING_NAME -> AddressFieldType.BuildingName
            AddressFieldTypeEnum.LANDMARK -> AddressFieldType.Landmark
            AddressFieldTypeEnum.SULOCALITY -> AddressFieldType.Sublocality
            AddressFieldTypeEnum.COUNTRY -> AddressFieldType.Country
            AddressFieldTypeEnum.POSTAL_CODE -> AddressFieldType.PostalCode
            AddressFieldTypeEnum.EMAIL -> AddressFieldType.Email
            AddressFieldTypeEnum.TELEPHONE -> AddressFieldType.Telephone
            AddressFieldTypeEnum.NOTE -> AddressFieldType.Note
            else -> AddressFieldType.Unknown
        }
    }
}
