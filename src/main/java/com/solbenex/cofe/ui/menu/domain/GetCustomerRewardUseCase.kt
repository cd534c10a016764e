/*
 * Looks up a customer reward through the menu repository by a string key and hands back the
 * repository result, success or failure, unchanged.
 */
package com.solbenex.cofe.ui.menu.domain

import app.branch.CustomerReward
import com.solbenex.cofe.ui.menu.data.MenuRepository
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.CoroutineDispatcher

class GetCustomerRewardUseCase(
    private val menuRepository: MenuRepository,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<String, CustomerReward>(ioDispatcher) {

    override suspend fun execute(params: String): CofeResult<Failure, CustomerReward> {
        // An empty key fails with the price failure, not an item one, and the repository is never
        // called.
        if(params.isEmpty()) {
            return CofeResult.ErrorResult(PriceFailure.EmptyPriceFailure)
        }
        return menuRepository.getMenuInfo(params)
    }
}
