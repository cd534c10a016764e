/*
 * Converts the authenticated customer from the customer query into the analytics user-info
 * attribute, turning absent contact and referral fields into empty strings.
 */
package com.solbenex.cofe.ui.customer

import app.graphql2.GetCustomerQuery
import customer.CustomerAttribute
import java.util.Locale

/**
 * The language comes from the raw preferred-language value, lowercased with Locale.ROOT so it
 * doesn't depend on device locale.
 */
fun GetCustomerQuery.GetCustomerByAuth.toAnalyticsCustomer(): CustomerAttribute.UserInfo {
    return CustomerAttribute.UserInfo(
        firstName = this.firstName,
        lastName = this.lastName,
        email = this.email.orEmpty(),
        phoneNumber = this.phoneNumber.orEmpty(),
        phoneCountry = this.phoneCountry.orEmpty(),
        referralCode = this.referralCode ?: "",
        identity = this.id,
        dob = this.birthday,
        language = this.preferredLanguage?.rawValue?.lowercase(Locale.ROOT).orEmpty()
    )
}
