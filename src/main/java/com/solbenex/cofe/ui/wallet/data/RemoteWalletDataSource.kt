/*
 * Fetches wallet data over GraphQL through the network handler and hands each response to its
 * mapper. It throws an IllegalStateException whenever a response carries no data.
 */
package com.solbenex.cofe.ui.wallet.data

import app.graphql2.GetCustomerWalletQuery
import app.graphql2.GetWalletQuery
import app.graphql2.WalletSettingsLiteQuery
import app.wallet.LiteWalletAccount
import app.wallet.Wallet
import com.telvinia.network.graphql.NetworkHandler

internal class RemoteWalletDataSource(
    private val networkHandler: NetworkHandler,
    private val walletMapper: WalletMapper,
    private val walletAccountMapper: WalletAccountMapper
) : WalletDataSource {

    override suspend fun getWallet(countryId: String): Wallet {
        val response = networkHandler.executeQuery(GetWalletQuery(countryId))
        // Because error throws, callers get an exception rather than an empty Wallet when data is
        // null.
        val data = response.data ?: error("Wallet does not exist")
        return walletMapper.toWallet(data)
    }

    override suspend fun getCustomerWallet(): GetCustomerWalletQuery.WalletByAuth {
        val response = networkHandler.executeQuery(GetCustomerWalletQuery())
        return response.data?.walletByAuth ?: error("Wallet does not exist")
    }

    override suspend fun getWalletAccounts(): List<LiteWalletAccount> {
        val response = networkHandler.executeQuery(WalletSettingsLiteQuery())
        val data = response.data ?: error("Wallet Settings does not exist")
        // Null entries are dropped, and a null settings list gives an empty list, but null data
        // has already thrown above.
        return data.walletSettingsLite?.filterNotNull()?.map { item ->
            walletAccountMapper.toAccount(item)
        } ?: emptyList()
    }
}
