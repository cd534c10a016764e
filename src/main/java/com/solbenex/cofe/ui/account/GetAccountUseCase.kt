/*
 * Loads the account for the selected currency and attaches the user's subscriptions to it, running
 * on the dispatcher passed to BaseUseCase. With no currency selected, it returns an
 * unauthenticated failure and calls neither the repository nor the subscription lookup.
 */
package com.solbenex.cofe.ui.account

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.executeUseCase
import com.telvinia.core.domain.map
import com.telvinia.country.CountryManager
import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionInfoUseCase
import com.solbenex.cofe.ui.subscription.model.Subscription
import kotlinx.coroutines.CoroutineDispatcher

class GetAccountUseCase(
    private val getMySubscriptionsUseCase: GetSubscriptionInfoUseCase,
    private val accountRepository: AccountRepository,
    private val countryManager: CountryManager,
    ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<Unit, Account>(ioDispatcher) {

    override suspend fun execute(params: Unit): CofeResult<out Failure, Account> =
        if (countryManager.selectedCurrencyId.isEmpty()) {
            CofeResult.ErrorResult(AccountFailure.Unauthenticated)
        } else {
            // Stays empty unless the subscription lookup succeeds, so a failed lookup does not
            // turn the account result into an error.
            var subscriptions = listOf<Subscription>()
            val accountResult = accountRepository.fetchAccount(countryManager.selectedCurrencyId)
            getMySubscriptionsUseCase.executeUseCase {
                it.onSuccess { subscription ->
                    subscriptions = subscription.mySubscriptions
                }
            }
            // The account fetch alone decides success or failure; the collected subscriptions are
            // merged into it with copy.
            accountResult.map { it.copy(subscriptions = subscriptions) }
        }
}
