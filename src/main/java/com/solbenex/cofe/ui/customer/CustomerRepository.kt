/*
 * Passes each customer call straight to the injected remote data source with no caching, mapping
 * or error handling, so results and exceptions reach callers unchanged.
 */
package com.solbenex.cofe.ui.customer

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.profile.Profile

/**
 * Customer repository
 */
class CustomerRepository(
    private val remoteCustomerDataSource: CustomerRemoteDataSource
) {

    /**
     * Get customer
     */
    suspend fun getCustomer() = remoteCustomerDataSource.getCustomer()


    /**
     * Accept privacy
     */
    suspend fun acceptPrivacy() {
        remoteCustomerDataSource.acceptPrivacy()
    }

    /**
     * Use credits
     */
    suspend fun useCredits(useCreditFirst: Boolean) {
        remoteCustomerDataSource.useCredits(useCreditFirst)
    }

    /**
     * Only this call returns a CofeResult, so failures arrive as values here, while the other
     * methods just return whatever the source gives or throws.
     */
    suspend fun updateProfile(profile: Profile): CofeResult<Failure, Unit> {
        return remoteCustomerDataSource.updateProfile(profile)
    }
}
