package com.solbenex.data.local.prefs

/**
 * A stored customer's address (the customer query's address, as CustomerMapper writes it); all
 * fields nullable with null defaults, like the other stored Temp* models.
 */
data class TempAddress(
    val id: String? = null,
    val type: String? = null,
    val friendlyName: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val isDefault: Boolean? = null,
    val countryCode: String? = null,
    val neighborhood: TempNeighborhood? = null,
    val extraFields: List<TempAddressExtraField>? = null
)
