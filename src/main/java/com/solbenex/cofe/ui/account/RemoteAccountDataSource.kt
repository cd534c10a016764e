/*
 * Loads an account for a country ID, resulting in either a Failure or an Account.
 */
package com.solbenex.cofe.ui.account

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure

interface RemoteAccountDataSource {
    suspend fun fetchAccount(countryId: String): CofeResult<out Failure, Account>
}
