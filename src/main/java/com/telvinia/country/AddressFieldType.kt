/*
 * Enumerates the kinds of address input field, with Unknown first as the default for
 * CountryAddressField.type.
 */
package com.telvinia.country

enum class AddressFieldType {
    Unknown,   // Default value
    Area,
    Avenue,
    Block,
    BuildingName,
    City,
    Country,
    Email,
    Floor,
    Landmark,
    Neighbourhood,
    Nickname,
    Note,
    Other,
    PostalCode,
    Street,
    Sublocality,
    Telephone,
    UnitNumber,
}
