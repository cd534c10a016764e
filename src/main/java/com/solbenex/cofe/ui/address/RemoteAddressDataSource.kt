/*
 * Runs the authenticated addresses GraphQL query through NetworkHandler and maps each entry with
 * RemoteAddressMapper into a successful result.
 */
package com.solbenex.cofe.ui.address

import app.graphql2.GetAddressesByAuthQuery
import com.telvinia.address.Address
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.CofeResult.SuccessResult
import com.telvinia.core.domain.Failure
import com.telvinia.network.graphql.NetworkHandler

class RemoteAddressDataSource(
    private val networkHandler: NetworkHandler,
    private val addressMapper: RemoteAddressMapper
) : CustomerAddressSource {

    override suspend fun loadCustomerAddresses(): CofeResult<Failure, List<Address.CustomerLocationAddress>> {
        // A missing list makes requireNotNull throw IllegalArgumentException. Null entries are
        // dropped before mapping, so the result can be shorter than the server's list.
        return networkHandler.query(GetAddressesByAuthQuery()) { data ->
            val addresses = requireNotNull(data.addressesList).filterNotNull()
                .map(addressMapper::toCustomerLocationAddress)
            SuccessResult(addresses)
        }
    }
}
