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

/**
 * Builds the subscription overview; missing numbers default to zero and missing flags to false.
 */
class SubscriptionDataMapper (
    private val brandMapper: BrandMapper,
    private val currencyFormatter: CurrencyFormatter
){

    fun mapSubscription(remoteSubscriptionData: GetCSubscriptionCustomerOverviewQuery.GetCSubscriptionCustomerOverview): MySubscriptionInfo =
        remoteSubscriptionData.info.let {
            // totalSaved parses the savings' string form, so a null or unparsable value gives 0.0
            // while the text is still formatted separately.
            MySubscriptionInfo(
                totalSaved = (it?.savings).toString().toDoubleOrNull().orZero(),
                totalSavingText = currencyFormatter.format2(it?.savings),
                totalCupsRedeemed = it?.redeemedCups.intOrZero(),
                details = (it?.details ?: emptyList()).filterNotNull().map {
                    Subscription(
                        id = it.id ?: "",
                        brand = brandMapper.mapBrand(it.brandInfo?.commonBrandFields),
                        name = it.name?.localizedValue.toFormattedName(),
                        todayCups = it.todayCups.intOrZero(),
                        perDay = it.perDayCups.intOrZero(),
                        remaining = it.remaining.intOrZero(),
                        totalValidPeriod = it.applicableCups.intOrZero(),
                        totalSaved = it.totalCups.intOrZero(),
                        expiry = it.expiry.toString(),
                        typeName = it.subscriptionItem?.type?.typeName.toString(),
                        typeIcon = it.subscriptionItem?.type?.iconPath.toString(),
                        description = it.subscriptionItem?.description?.localizedValue.toFormattedName(),
                        autoRenewal = mapAutoRenewal(it.renewalStatus),
                        applicable = it.redeemed.orFalse()
                    )
                }
            )
        }

    /**
     * Only an explicit true counts as Active; null and false both map to None.
     */
    fun mapSubscribableStatus(isSubscribable: Boolean?): SubscriptionStatus = when(isSubscribable) {
        true -> SubscriptionStatus.Active
        else -> SubscriptionStatus.None
    }

    private fun mapAutoRenewal(remoteAutoRenewalStatus: GetCSubscriptionCustomerOverviewQuery.AutoRenewalStatus?): AutoRenewal =
        AutoRenewal(
            isShow = remoteAutoRenewalStatus?.isShow.orFalse()
        )
}
