/*
 * Resolves a referral code over GraphQL by running the customer query through the NetworkHandler
 * and copying the returned id and names into a ReferralCustomer.
 */
package com.solbenex.cofe.ui.referral.data

import app.graphql2.GetCustomerWithRefferalCodeQuery
import com.telvinia.network.graphql.NetworkHandler

class RemoteReferralDataSource(private val networkHandler: NetworkHandler): ReferralDataSource {
  override suspend fun getCustomerByReferralCode(code: String): ReferralCustomer {
    val response = networkHandler.executeQuery(GetCustomerWithRefferalCodeQuery(code = code))

    // A null data or a null customerWithReferral both skip this return, so the method never yields
    // null and throws instead.
    response.data?.customerWithReferral?.let { customer ->
      return ReferralCustomer(
        id = customer.id,
        firstName = customer.firstName,
        lastName = customer.lastName
      )
    }

    throw IllegalStateException("Can't find a customer with referral code $code")
  }
}
