/*
 * One extra address field, as an id, name and value string.
 */
package com.solbenex.cofe.ui.order.model

data class DeliveryAddressExtraFields(val id:String, val name: String, val value: String)
