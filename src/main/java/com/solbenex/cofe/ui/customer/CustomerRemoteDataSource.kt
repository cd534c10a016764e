/*
 * Declares the suspending remote customer operations that CustomerRepository delegates to; only
 * updateProfile returns its outcome as a CofeResult.
 */
package com.solbenex.cofe.ui.customer

import app.graphql2.GetCustomerQuery
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.profile.Profile

interface CustomerRemoteDataSource {

    suspend fun getCustomer(): GetCustomerQuery.GetCustomerByAuth

    suspend fun acceptPrivacy()

    suspend fun useCredits(useCreditFirst: Boolean)

    suspend fun updateProfile(profile: Profile): CofeResult<Failure, Unit>
}
