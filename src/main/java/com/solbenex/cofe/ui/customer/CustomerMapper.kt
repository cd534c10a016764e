/*
 * Maps the authenticated customer from the customer query into the app's User model.
 */
package com.solbenex.cofe.ui.customer

import app.graphql2.GetCustomerQuery
import com.telvinia.core.ext.orFalse
import com.telvinia.user.User

class CustomerMapper {
    /**
     * The name is the first and last name joined by one space. The wallet-first flag comes from
     * useCreditFirst through orFalse. The registration date is the string form of created.
     */
    fun toUser(remoteCustomer: GetCustomerQuery.GetCustomerByAuth): User {
        return User(
            id = remoteCustomer.id,
            name = remoteCustomer.firstName + " " + remoteCustomer.lastName,
            useWalletFirst = remoteCustomer.useCreditFirst.orFalse(),
            email = remoteCustomer.email.orEmpty(),
            phoneNumber = remoteCustomer.phoneNumber.orEmpty(),
            registrationDate = remoteCustomer.created.toString()
        )
    }
}
