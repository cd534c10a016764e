/*
 * Converts a fetched account query result into the app's Account model, filling defaults for
 * missing values.
 */
package com.solbenex.cofe.ui.account

import app.graphql2.GetAccountQuery

class AccountMapper {
    fun toAccount(accountLite: GetAccountQuery.AccountLite): Account {
        return with(accountLite) {
            // A null photo becomes an empty string, and a null walletTotal becomes 0.0; otherwise
            // walletTotal goes through its string form into a Double.
            Account(
                firstName = firstName,
                lastName = lastName,
                isEmailVerified = isEmailVerified,
                isPhoneVerified = isPhoneVerified,
                photo = photo ?: "",
                walletTotal = walletTotal?.toString()?.toDouble() ?: 0.0
            )
        }
    }
}
