/*
 * Holds a latitude and longitude pair, each defaulting to zero.
 */
package com.solbenex.cofe.ui.order.model

data class AddressFields(val latitude: Double = 0.0, val longitude: Double = 0.0)
