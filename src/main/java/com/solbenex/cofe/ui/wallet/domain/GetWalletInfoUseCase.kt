/*
 * Returns the customer wallet straight from WalletRepository. It takes no input (Unit) and hands
 * the injected dispatcher to SuspendUseCase.
 */
package com.solbenex.cofe.ui.wallet.domain

import app.graphql2.GetCustomerWalletQuery
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.wallet.data.WalletRepository
import kotlinx.coroutines.CoroutineDispatcher

internal class GetWalletInfoUseCase(
    private val walletRepository: WalletRepository,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<Unit, GetCustomerWalletQuery.WalletByAuth>(ioDispatcher) {

    override suspend fun execute(parameters: Unit): GetCustomerWalletQuery.WalletByAuth {
        return walletRepository.getCustomerWallet()
    }
}
