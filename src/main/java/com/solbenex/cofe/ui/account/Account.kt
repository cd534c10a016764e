/*
 * Account profile with empty or zero defaults, a derived full name and a check for subscriptions.
 */
package com.solbenex.cofe.ui.account

import com.solbenex.cofe.ui.subscription.model.Subscription

data class Account(
    val firstName: String = "",
    val lastName: String = "",
    val isEmailVerified: Boolean = false,
    val isPhoneVerified: Boolean = false,
    val photo: String = "",
    val walletTotal: Double = 0.0,
    val subscriptions: List<Subscription> = emptyList(),
) {
    /**
     * Joins the names with one space, so two empty names give " ".
     */
    val fullName: String
        get() = "$firstName $lastName"

    fun hasSubscriptions(): Boolean = subscriptions.isNotEmpty()
}
