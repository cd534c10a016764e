/*
 * Driver id, name and phone parts, each empty by default.
 */
package com.solbenex.cofe.ui.order.model

data class DriverInfo(val id: String = "",
                      val firstName: String = "",
                      val lastName: String = "",
                      val phoneCountry: String = "",
                      val phoneNumber: String = "") {
    /**
     * With both names empty, this is a single space.
     */
    val fullName = "$firstName $lastName"
}
