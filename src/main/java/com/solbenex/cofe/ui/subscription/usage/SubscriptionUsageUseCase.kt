/*
 * Loads a subscription's usage history for the selected country and turns it into display text: a
 * remaining-cups line, an expiry line, and a dated remark plus a signed count for each usage row.
 * It runs as a BaseUseCase on the given dispatcher, so callers pass only the subscription id. The
 * repository's model is filled in place and returned as the success value.
 */
package com.solbenex.cofe.ui.subscription.usage

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.country.CountryManager
import com.solbenex.cofe.ui.subscription.SubscriptionRepository
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.domain.CodeFailure
import com.solbenex.cofe.ui.subscription.model.SubscriptionUsage
import com.solbenex.cofe.ui.subscription.model.SubscriptionUsageType
import datetime.DateFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.math.abs

class SubscriptionUsageUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val subscriptionResourceProvider: SubscriptionStrings,
    private val countryManager: CountryManager,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<String, SubscriptionUsage>(ioDispatcher) {

    /**
     * One formatter serves every call to execute. Expiry and purchase dates use DATE_PATTERN,
     * while redeem and refund dates use the formatter's own default pattern.
     */
    val dateFormatter = DateFormatter()

    override suspend fun execute(params: String): CofeResult<Failure, SubscriptionUsage> {
        // Without a selected country no request is sent and the call fails with
        // InvalidCodeFailure.
        if (!countryManager.hasSelectedCountry()) return CofeResult.ErrorResult(CodeFailure.InvalidCodeFailure)
        // The country id comes from selectedCurrencyId, and params is the subscription id.
        val request = SubscriptionUsageRequest(
            countryId = countryManager.selectedCurrencyId,
            subscriptionId = params
        )

        // This stays UnknownError unless the success callback below runs, so any repository
        // failure reaches the caller as UnknownError rather than as the repository's own failure.
        var result: CofeResult<Failure, SubscriptionUsage> = CofeResult.ErrorResult(UsageError.UnknownError)
        subscriptionRepository.createSubscription(request).result(
            onSuccess = { subscriptionUsage ->
                with(subscriptionUsage) {
                    detail = subscriptionResourceProvider.formatUsageRemainingCups(totalRemainingCups)
                    label =
                        subscriptionResourceProvider.formatUsageExpiryInfo(dateFormatter.format(expiryDate, DATE_PATTERN))

                    // Rows are changed in place, and abs drops the stored sign so the prefix comes
                    // from the type alone: a Redeem with count -2 reads "- 2", and a Purchase with
                    // count 3 reads "+ 3".
                    usageList.forEach {
                        // Types other than Redeem, Purchase and Refund keep whatever remarks and
                        // notes they already had.
                        when (it.type) {
                            SubscriptionUsageType.Redeem -> {
                                it.remarks =
                                    subscriptionResourceProvider.formatUsageRowDescription(dateFormatter.format(it.date))
                                it.notes = "- ${abs(it.count)}"
                            }
                            SubscriptionUsageType.Purchase -> {
                                it.remarks =
                                    subscriptionResourceProvider.formatUsagePurchaseDescription(
                                        dateFormatter.format(
                                            it.date,
                                            DATE_PATTERN
                                        )
                                    )
                                it.notes = "+ ${abs(it.count)}"
                            }
                            SubscriptionUsageType.Refund -> {
                                it.remarks =
                                    subscriptionResourceProvider.formatUsageRefundDescription(dateFormatter.format(it.date))
                                it.notes = "+ ${abs(it.count)}"
                            }
                            else -> {}
                        }
                    }
                }

                result = CofeResult.SuccessResult(subscriptionUsage)
            }
        )

        return result
    }

    data class SubscriptionUsageRequest(
        val countryId: String = "",
        val subscriptionId: String = ""
    )

    companion object {
        private const val DATE_PATTERN = "dd/MM/yy"
    }
}
