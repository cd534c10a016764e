/*
 * Pairs a nullable type name with an optional TempNameFragment name.
 */
package com.solbenex.data.local.prefs

data class TempCity(
    val __typename: String? = null,
    val name: TempNameFragment? = null
)
