/*
 * Rider name, contact info and status text, all empty by default.
 */
package com.solbenex.cofe.ui.order.model

data class DeliveryInfo(val riderName: String = "",
                        val riderContactInfo: String = "",
                        val status: String = "")
