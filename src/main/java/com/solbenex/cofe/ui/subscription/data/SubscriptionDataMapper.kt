/*
 * Maps the customer-overview query into MySubscriptionInfo: overall savings and redeemed-cup
 * totals plus one Subscription per active plan. Brand data is delegated to BrandMapper and savings
 * are formatted with CurrencyFormatter. A separate helper turns the nullable subscribable flag
 * into a SubscriptionStatus.
 */
package com.solbenex.cofe.ui.subscription.data

import app.currency.CurrencyFormatter
import app.graphql2.GetCSubscriptionCustomerOverviewQuery
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.orZero
import com.solbenex.cofe.ui.brand.BrandMapper
import com.solbenex.cofe.ui.country.toFormattedName
import com.solbenex.cofe.ui.subscription.model.AutoRenewal
import com.solbenex.cofe.ui.subscription.model.MySubscriptionInfo
import com.solbenex.cofe.ui.subscription.model.Subscription
import com.solbenex.cofe.ui.subscription.model.SubscriptionStatus

class SubscriptionDataMapper (
    private val brandMapper: BrandMapper,
    private val currencyFormatter: CurrencyFormatter
){

    /**
     * let runs even when subscriptionInfo is null, so a missing block still yields an object with
     * zeroed totals and an empty subscription list. The inner lambda's it shadows the outer one
     * and refers to each subscription detail.
     */
    fun mapSubscription(remoteSubscriptionData: GetCSubscriptionCustomerOverviewQuery.GetCSubscriptionCustomerOverview): MySubscriptionInfo =
        remoteSubscriptionData.subscriptionInfo.let {
            // totalSaved and totalSaving come from the same totalSavings value; the first is
            // numeric and the second a currency string.
            MySubscriptionInfo(
                totalSaved = (it?.totalSavings).toString().toDoubleOrNull().orZero(),
                totalSaving = currencyFormatter.format(it?.totalSavings),
                totalCupsRedeemed = it?.totalCupsRedeemed.intOrZero(),
                mySubscriptions = (it?.subscriptionDetail ?: emptyList()).filterNotNull().map {
                    // Null details are skipped. expiry and type are stringified, so missing values
                    // become the text "null" rather than empty strings.
                    Subscription(
                        id = it.subscriptionId ?: "",
                        brand = brandMapper.mapBrand(it.brand?.commonBrandFields),
                        name = it.subscriptionName?.localized.toFormattedName(),
                        remainingTodayCups = it.todayRemaining.intOrZero(),
                        totalTodayCups = it.perDayCupsCount.intOrZero(),
                        remainingCups = it.remainingCups.intOrZero(),
                        applicableCount = it.applicableCupsCountPerOrder.intOrZero(),
                        totalCups = it.totalCupsCount.intOrZero(),
                        expiry = it.expiryDate.toString(),
                        type = it.subscription?.subscriptionType?.name.toString(),
                        typeIcon = it.subscription?.subscriptionType?.iconPath.toString(),
                        description = it.subscription?.shortDescription?.localized.toFormattedName(),
                        autoRenewal = mapAutoRenewal(it.autoRenewalStatus),
                        isRedeemed = it.isRedeemed.orFalse()
                    )
                }
            )
        }

    /**
     * Only an explicit true gives Active; false and null both give None.
     */
    fun mapSubscribableStatus(isSubscribable: Boolean?): SubscriptionStatus = when(isSubscribable) {
        true -> SubscriptionStatus.Active
        else -> SubscriptionStatus.None
    }

    /**
     * Unlike the checkout mapper, only isShown is set here, taken from isActive; the other
     * AutoRenewal fields keep their constructor defaults.
     */
    private fun mapAutoRenewal(remoteAutoRenewalStatus: GetCSubscriptionCustomerOverviewQuery.AutoRenewalStatus?): AutoRenewal =
        AutoRenewal(
            isShown = remoteAutoRenewalStatus?.isActive.orFalse()
        )
}
