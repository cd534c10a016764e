/*
 * Resolves a referral code string to its customer through the repository lookup, passing the
 * coroutine dispatcher on to the SuspendUseCase base class.
 */
package com.solbenex.cofe.ui.referral.domain

import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.referral.data.ReferralCustomer
import com.solbenex.cofe.ui.referral.data.ReferralRepository
import kotlinx.coroutines.CoroutineDispatcher

class ReferralUseCase(
    private val repository: ReferralRepository,
    coroutineDispatcher: CoroutineDispatcher
) : SuspendUseCase<String, ReferralCustomer>(coroutineDispatcher) {

    override suspend fun execute(parameters: String): ReferralCustomer = repository.getCustomerByReferralCode(parameters)

}
