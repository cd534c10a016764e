/*
 * Holds three referral values, each kept as an unparsed string, and prints all three in
 * toString().
 */
package com.telvinia.country

data class ReferralConfig(
    val discountPercentage: String,
    val rewardFirstXOrders: String,
    val discountLimitMax: String
) {

    override fun toString(): String {
        return "ReferralConfig(discountPercentage=$discountPercentage, rewardFirstXOrders=$rewardFirstXOrders, discountLimitMax=$discountLimitMax)"
    }
}
