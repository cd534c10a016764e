/*
 * Fetches the user's wallet from the checkout repository and exposes that one result as a flow.
 */
package com.telvinia.store.ui.storecheckout.domain

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.FlowUseCase
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.storecheckout.data.StoreCheckoutRepository
import com.telvinia.store.ui.storecheckout.model.RemoteUserWallet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class GetUserWalletUseCase(
    private val repository: StoreCheckoutRepository,
    coroutineDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, RemoteUserWallet>(coroutineDispatcher) {

    override suspend fun run(params: Unit): Flow<CofeResult<Failure, RemoteUserWallet>> {
        // getUserWallet runs eagerly inside run, and flowOf only replays its Failure or
        // RemoteUserWallet result. A fresh fetch therefore needs a new run call.
        return flowOf(repository.getUserWallet())
    }
}
