package com.solbenex.cofe.ui.customer

import app.graphql2.GetCustomerQuery
import customer.CustomerAttribute
import java.util.Locale

/**
 * Missing email, phone, country and referral code are sent as empty strings. The language is
 * lower-cased with Locale.ROOT so the result does not depend on the device locale.
 */
fun GetCustomerQuery.GetCustomerByAuth.toAnalyticsCustomer(): CustomerAttribute.UserInfo {
    return CustomerAttribute.UserInfo(
        firstName = this.firstName,
        lastName = this.lastName,
        email = this.email.orEmpty(),
        phone = this.phoneNumber.orEmpty(),
        phoneCountry = this.phoneCountry.orEmpty(),
        referralCode = this.referralCode ?: "",
        customerId = this.id,
        birthdate = this.birthday,
        preferredLanguage = this.preferredLanguage?.rawValue?.lowercase(Locale.ROOT).toString()
    )
}
