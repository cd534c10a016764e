/*
 * Suspends while loading the customer's saved addresses and returns a CofeResult holding either a
 * Failure or the list.
 */
package com.solbenex.cofe.ui.address

import com.telvinia.address.Address
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure

interface CustomerAddressSource {

    suspend fun loadCustomerAddresses(): CofeResult<Failure, List<Address.CustomerLocationAddress>>
}
