/*
 * Fetches quick-order plan options for the id in params, the selected currency and the selected
 * address's location, then fills each option's note with a readable distance and duration.
 * formatDistance chooses between metres and kilometres and how many decimals to show, and it asks
 * calculateDurationUseCase for the duration text. The options are changed in place and returned as
 * a success, while a failed fetch passes its failure through flatMap.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.address.AddressManager
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.flatMap
import com.telvinia.core.ext.DoubleExt
import com.telvinia.country.CountryManager
import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.cofe.ui.subscription.SubscriptionRepository
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.model.SubscriptionQuickOrder
import kotlinx.coroutines.CoroutineDispatcher
import result.getOrNull as valueOrNull

class SubscriptionQuickOrderUseCase(
        private val subscriptionRepository: SubscriptionRepository,
        private val calculateDurationUseCase: SafeUseCase<Int, String>,
        private val subscriptionResourceProvider: SubscriptionStrings,
        private val countryManager: CountryManager,
        private val addressManager: AddressManager,
        ioDispatcher: CoroutineDispatcher
) : BaseUseCase<String, List<SubscriptionQuickOrder>>(ioDispatcher) {

    override suspend fun execute(params: String): CofeResult<Failure, List<SubscriptionQuickOrder>> {
        val currencyId = countryManager.getSelectedCurrencyId()
        val location = addressManager.requireSelectedAddress().location
        val request = QuickOrderRequest(params, currencyId, location)
        return subscriptionRepository.getPlanOptions(request)
            .flatMap { options ->
                options.map { quickOrder ->
                    quickOrder.note = formatDistance(quickOrder.distance)
                }
                CofeResult.SuccessResult(options)
            }
    }

    private fun formatDistance(distance: Int): String {
        if (distance <= 0) {
            return ""
        }
        // If the duration lookup fails, durationText is an empty string, so the note then ends in
        // a trailing space.
        val durationText = calculateDurationUseCase.invoke(distance).valueOrNull() ?: ""
        val distanceText = if (distance < METERS_PER_KM) {
            subscriptionResourceProvider.formatDetailDistance(distance)
        } else {
            val km = distance.toFloat() / METERS_PER_KM
            // Example: 2345 m becomes km 2.345, which is above the 0.1 threshold, so it is
            // formatted with one decimal.
            val decimalPlaces = if (km <= DECIMAL_THRESHOLD) SMALL_DISTANCE_DECIMALS else LARGE_DISTANCE_DECIMALS
            subscriptionResourceProvider.formatDetailDistanceInKm(DoubleExt.formatDecimal(km, decimalPlaces))
        }
        return "$distanceText $durationText"
    }

    companion object {
        const val SMALL_DISTANCE_DECIMALS = 2
        const val LARGE_DISTANCE_DECIMALS = 1
        const val DECIMAL_THRESHOLD = 0.1
        const val METERS_PER_KM = 1000f
    }
}
