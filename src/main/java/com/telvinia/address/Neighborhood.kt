/*
 * Neighborhood record whose fields all default to empty strings.
 */
package com.telvinia.address

data class Neighborhood(
    val id: String = "",
    val title: String = "",
    val city: String = "",
)
