/*
 * Declares the three suspending wallet fetches that WalletRepository delegates to and
 * RemoteWalletDataSource serves over GraphQL.
 */
package com.solbenex.cofe.ui.wallet.data

import app.graphql2.GetCustomerWalletQuery
import app.wallet.LiteWalletAccount
import app.wallet.Wallet

internal interface WalletDataSource {
    suspend fun getWallet(countryId: String): Wallet
    suspend fun getCustomerWallet(): GetCustomerWalletQuery.WalletByAuth
    suspend fun getWalletAccounts(): List<LiteWalletAccount>
}
