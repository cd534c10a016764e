/*
 * Contract for a suspending lookup of the customer who owns a referral code.
 */
package com.solbenex.cofe.ui.referral.data

interface ReferralDataSource {
  suspend fun getCustomerByReferralCode(code: String): ReferralCustomer
}
