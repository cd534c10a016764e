/*
 * Forwards lookups unchanged to the injected source, with no caching or mapping, so its exceptions
 * reach the caller.
 */
package com.solbenex.cofe.ui.referral.data

class ReferralRepository(private val remoteReferralDataSource: ReferralDataSource) {
  suspend fun getCustomerByReferralCode(code: String): ReferralCustomer {
    return remoteReferralDataSource.getCustomerByReferralCode(code)
  }
}
