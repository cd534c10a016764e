/*
 * Groups a country's address fields under its id; a default instance reports isAddressFieldsEmpty
 * as true.
 */
package com.telvinia.country

data class CountryAddressFieldData(
    val countryId: String = "",
    val addressFields: List<CountryAddressField> = emptyList<CountryAddressField>()
) {
    val addressFieldsValue: List<CountryAddressField>
        get() = addressFields

    val countryIdValue: String
        get() = countryId

    /**
     * Whether the address fields list is empty
     */
    val isAddressFieldsEmpty: Boolean
        get() = addressFields.isEmpty()
}
