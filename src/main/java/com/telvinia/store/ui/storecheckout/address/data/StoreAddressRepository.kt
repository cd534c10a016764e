/*
 * Loads the current user's addresses by reading the token from UserRepository on each call and
 * passing it to the data source, whose result is returned unchanged.
 */
package com.telvinia.store.ui.storecheckout.address.data

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.storecheckout.address.model.RemoteStoreAddress
import com.telvinia.user.UserRepository

class StoreAddressRepository(
    private val dataSource: StoreAddressDataSource,
    private val userRepository: UserRepository
) {
    suspend fun getUserAddresses():
            CofeResult<Failure, List<RemoteStoreAddress>> =
        dataSource.getUserAddresses(userRepository.currentUser.token)

}
