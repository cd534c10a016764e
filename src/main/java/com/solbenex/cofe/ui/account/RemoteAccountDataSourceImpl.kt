/*
 * Fetches an account for a country by sending the account GraphQL query through NetworkHandler and
 * mapping its accountLite payload to an Account.
 */
package com.solbenex.cofe.ui.account

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.network.graphql.NetworkHandler
import app.graphql2.GetAccountQuery

class RemoteAccountDataSourceImpl(
    private val networkHandler: NetworkHandler,
    private val accountMapper: AccountMapper
) : RemoteAccountDataSource {
    override suspend fun fetchAccount(countryId: String): CofeResult<Failure, Account> {
        val result = networkHandler.query(GetAccountQuery(countryId)) {
            // requireNotNull throws IllegalArgumentException when the response carries no
            // accountLite.
            CofeResult.SuccessResult(accountMapper.toAccount(requireNotNull(it.accountLite)))
        }
        return result
    }
}
