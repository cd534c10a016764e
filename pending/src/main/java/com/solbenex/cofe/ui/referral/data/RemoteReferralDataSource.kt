package com.solbenex.cofe.ui.referral.data

import app.graphql2.GetCustomerWithRefferalCodeQuery
import com.telvinia.network.graphql.NetworkHandler

class RemoteReferralDataSource(private val networkHandler: NetworkHandler): ReferralDataSource {
  override suspend fun getCustomerByReferralCode(code: String): ReferralCustomer {
    val response = networkHandler.executeQuery(GetCustomerWithRefferalCodeQuery(referralCodeValue = code))

    // A null data or a null customer both fall through to the throw below.
    response.data?.customerWithReferralValue?.let { customer ->
      return ReferralCustomer(
        id = customer.idValue,
        firstName = customer.firstNameValue,
        lastName = customer.lastNameValue
      )
    }

    // Thrown for an unknown code as well as an empty response; the code appears in the message.
    throw IllegalStateException("Can't find a customer with referral code $code")
  }
}
