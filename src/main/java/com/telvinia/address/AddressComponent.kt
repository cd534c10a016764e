/*
 * Holds one address field with its value and a required flag; every property defaults to empty or
 * false.
 */
package com.telvinia.address

data class AddressComponent(
    val id: String = "",
    val name: String = "",
    val value: String = "",
    val isRequired: Boolean = false
)
