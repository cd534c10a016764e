/*
 * Passes address loading straight to the injected CustomerAddressSource and returns its result,
 * success or Failure, unchanged.
 */
package com.solbenex.cofe.ui.address

import com.telvinia.address.Address
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure

private typealias AddressResult = CofeResult<Failure, List<Address.CustomerLocationAddress>>

class AddressRepository(
    private val addressDataSource: CustomerAddressSource
) {

    suspend fun fetchAddresses(): AddressResult = addressDataSource.loadCustomerAddresses()
}
