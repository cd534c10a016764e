/*
 * Nullable holder for one extra address field; every property defaults to null.
 */
package com.solbenex.data.local.prefs

data class TempAddressExtraField(
    val __typename: String? = null,
    val id: String? = null,
    val name: TempNameFragment? = null,
    val value: String? = null,
    val isRequired: Boolean? = null
)
