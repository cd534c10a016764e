/*
 * Defines how to load a user's addresses by token, returning either a failure or the address list.
 */
package com.telvinia.store.ui.storecheckout.address.data

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.storecheckout.address.model.RemoteStoreAddress

interface StoreAddressDataSource {
    suspend fun getUserAddresses(token: String): CofeResult<Failure,
        List<RemoteStoreAddress>>

}
