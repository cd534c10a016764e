/*
 * Passes each wallet request straight through to the injected WalletDataSource with no caching,
 * retries or error handling, so its exceptions reach the caller unchanged.
 */
package com.solbenex.cofe.ui.wallet.data

import app.graphql2.GetCustomerWalletQuery
import app.wallet.LiteWalletAccount
import app.wallet.Wallet

internal class WalletRepository(private val remoteWalletDataSource: WalletDataSource) {

    suspend fun getCustomerWallet(): GetCustomerWalletQuery.WalletByAuth {
        return remoteWalletDataSource.getCustomerWallet()
    }

    suspend fun getWallet(countryId: String): Wallet {
        return remoteWalletDataSource.getWallet(countryId)
    }

    suspend fun getWalletAccounts(): List<LiteWalletAccount> {
        return remoteWalletDataSource.getWalletAccounts()
    }
}
