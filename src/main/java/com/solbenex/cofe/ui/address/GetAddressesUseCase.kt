/*
 * Loads the saved customer addresses through the repository and, when the load succeeds, hands
 * them to AddressManager before returning the result. A failure never reaches the manager.
 * ioDispatcher goes to BaseUseCase, which controls where run executes.
 */
package com.solbenex.cofe.ui.address

import com.telvinia.address.Address
import com.telvinia.address.AddressManager
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.CoroutineDispatcher

class GetAddressesUseCase(
    private val addressRepository: AddressRepository,
    private val addressManager: AddressManager,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, List<Address.CustomerLocationAddress>>(ioDispatcher) {

    // Stores fetched addresses on success and returns the original result unchanged.
    override suspend fun run(params: Unit): CofeResult<Failure, List<Address.CustomerLocationAddress>> =
        addressRepository.fetchAddresses()
            .also { result ->
                result.onSuccess {
                    addressManager.replaceCustomerAddresses(it)
                }
            }
}
