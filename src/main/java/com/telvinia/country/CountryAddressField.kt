/*
 * Describes one address input field: its id, whether it is required, its position, its title and
 * its kind.
 */
package com.telvinia.country

/**
 * title has no default, so every instance must be given one.
 */
data class CountryAddressField(
    val id: String = "",
    val isRequired: Boolean = false,
    val order: Int = 0,
    val title: String,
    val type: AddressFieldType = AddressFieldType.Unknown
) {
    val idValue: String
        get() = id

    val isRequiredValue: Boolean
        get() = isRequired

    val orderValue: Int
        get() = order

    val titleValue: String
        get() = title

    val typeValue: AddressFieldType
        get() = type
}
