/*
 * Forwards account fetches for a country directly to the remote data source.
 */
package com.solbenex.cofe.ui.account

class AccountRepository(private val remoteAccountDataSource: RemoteAccountDataSource) {
    suspend fun fetchAccount(countryId: String) = remoteAccountDataSource.fetchAccount(countryId)
}
