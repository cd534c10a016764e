/*
 * Exposes the repository's user address lookup as a FlowUseCase that needs no input.
 */
package com.telvinia.store.ui.storecheckout.address.usecase

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.FlowUseCase
import com.telvinia.store.ui.storecheckout.address.data.StoreAddressRepository
import com.telvinia.store.ui.storecheckout.address.model.RemoteStoreAddress
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class GetUserAddressesUseCase(
  val repository: StoreAddressRepository,
  coroutineDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, List<RemoteStoreAddress>>(coroutineDispatcher) {

  override suspend fun run(
    params: Unit
  ): Flow<CofeResult<Failure, List<RemoteStoreAddress>>> {
    // getUserAddresses is awaited before flowOf builds the flow, so the flow holds that single
    // finished result, and collecting it again replays it without a new request.
    return flowOf(repository.getUserAddresses())
  }
}
