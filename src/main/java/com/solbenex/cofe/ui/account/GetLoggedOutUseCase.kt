/*
 * Builds the logged-out account state by running the injected credits use case with the given
 * params and wrapping its campaign details in a Logout. An error result is only logged, so execute
 * always hands back a success.
 */
package com.solbenex.cofe.ui.account

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.discovery.domain.GetDiscoveryCountryUseCase
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import timber.log.Timber
import app.discovery.CampaignDetails

class GetLoggedOutUseCase(
    private val getDiscoveryCreditsUseCase: SuspendUseCase<GetDiscoveryCountryUseCase.Params, CampaignDetails>,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<GetDiscoveryCountryUseCase.Params, Logout>(ioDispatcher) {

    override suspend fun execute(params: GetDiscoveryCountryUseCase.Params): CofeResult<Failure, Logout> {
        // Falls back to empty credit info when the lookup fails
        var creditInfo = CampaignDetails()
        when (val result = getDiscoveryCreditsUseCase(params)) {
            is Result.ErrorResult -> {
                Timber.e(result.exception)
            }
            is Result.SuccessResult -> {
                creditInfo = result.data
            }
        }
        // Banner keeps its default value here, so callers get an empty banner even when the credit
        // lookup succeeds.
        return CofeResult.SuccessResult(Logout(userDiscoveryCreditInfo = creditInfo))
    }
}
