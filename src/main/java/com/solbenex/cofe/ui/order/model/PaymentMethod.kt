/*
 * Data holder pairing a name with an image URL, both defaulting empty.
 */
package com.solbenex.cofe.ui.order.model

data class PaymentMethod(
    val name: String = "",
    val imageUrl: String = ""
)
