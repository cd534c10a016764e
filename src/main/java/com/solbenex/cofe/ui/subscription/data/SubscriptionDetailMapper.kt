/*
 * Turns nullable GraphQL results for one subscription's detail screen and for quick-order cups
 * into the app's Subscription, AutoRenewal and SubscriptionQuickOrder models.
 * mapSubscriptionDetail reads every field through safe calls, so a null overview still yields a
 * Subscription. It hands the brand to the injected BrandMapper, prices to the injected
 * CurrencyFormatter and the renewal block to mapAutoRenewal, while both date paths share one
 * DateFormatter with the pattern dd/MM/yyyy.
 */
package com.solbenex.cofe.ui.subscription.data

import app.graphql2.GetCupsByLocationForQuickOrderQuery
import app.graphql2.GetSubscriptionDetailQuery
import app.currency.CurrencyFormatter
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.isTrue
import com.solbenex.cofe.ui.brand.BrandMapper
import com.solbenex.cofe.ui.country.toFormattedName
import com.solbenex.cofe.ui.subscription.model.AutoRenewal
import com.solbenex.cofe.ui.subscription.model.Subscription
import com.solbenex.cofe.ui.subscription.model.SubscriptionQuickOrder
import datetime.DateFormatter

/**
 * A mapper for subscription details.
 */
class SubscriptionDetailMapper(
    private val brandMapper: BrandMapper,
    private val cofeCurrencyFormatter: CurrencyFormatter
) {

    /**
     * Created here rather than injected, and shared by mapAutoRenewal and mapSubscriptionDetail,
     * which both ask it for dd/MM/yyyy output.
     */
    private val dateFormatter = DateFormatter()

    /**
     * Map remote auto renewal status to application level auto renewal info.
     *
     * @param remoteAutoRenewalStatus Remote auto renewal status fields.
     *
     * @return Auto renewal status.
     */
    private fun mapAutoRenewal(remoteAutoRenewalStatus: GetSubscriptionDetailQuery.AutoRenewalStatus?): AutoRenewal {
        // isShown follows the remote isActive flag via isTrue, which receives a null when the
        // status or the flag is absent. The date is turned into text with toString before
        // formatting, and in Kotlin a null date becomes the text null at that step. Payment text
        // and icon fall back to empty strings.
        return AutoRenewal(
            isShown = remoteAutoRenewalStatus?.isActive.isTrue(),
            renewalDate = dateFormatter.format(remoteAutoRenewalStatus?.autoRenewalDate.toString(), "dd/MM/yyyy"),
            paymentSubText = remoteAutoRenewalStatus?.paymentInfo?.infoText ?: "",
            paymentIcon = remoteAutoRenewalStatus?.paymentInfo?.imageUrl ?: ""
        )
    }

    /**
     * Map subscription detail info to application model.
     *
     * @param remoteSubscriptionDetail The data used to create application level subscription detail.
     *
     * @return Application level subscription detail model.
     */
    fun mapSubscriptionDetail(remoteSubscriptionDetail: GetSubscriptionDetailQuery.Overview?): Subscription {
        // Computed before the constructor because it feeds totalSaving at the end, where this
        // formatted saved label, not a number, is what reaches the currency formatter.
        val subscriptionPrefix = remoteSubscriptionDetail?.subscription?.savedLabel?.localized.toFormattedName()
        // A missing remainingDays becomes Int.MAX_VALUE rather than zero, so an absent value
        // compares as larger than any real day count. type and typeIcon use toString, which gives
        // the text null when the subscription type is absent.
        return Subscription(
            id = remoteSubscriptionDetail?.subscriptionId ?: "",
            subscriptionCustomerId = remoteSubscriptionDetail?.subscriptionCustomer?.id ?: "",
            name = remoteSubscriptionDetail?.subscriptionName?.localized.toFormattedName(),
            remainingTodayCups = remoteSubscriptionDetail?.todayRemaining.intOrZero(),
            totalTodayCups = remoteSubscriptionDetail?.perDayCupsCount.intOrZero(),
            remainingCups = remoteSubscriptionDetail?.remainingCups.intOrZero(),
            totalCups = remoteSubscriptionDetail?.totalCupsCount.intOrZero(),
            totalDays = remoteSubscriptionDetail?.subscription?.period.intOrZero(),
            price = cofeCurrencyFormatter.format(remoteSubscriptionDetail?.price),
            expiry = dateFormatter.format(remoteSubscriptionDetail?.expiryDate.toString(), "dd/MM/yyyy"),
            brand = brandMapper.mapBrand(remoteSubscriptionDetail?.brand?.commonBrandFields),
            type = remoteSubscriptionDetail?.subscription?.subscriptionType?.name.toString(),
            typeIcon = remoteSubscriptionDetail?.subscription?.subscriptionType?.iconPath.toString(),
            autoRenewal = mapAutoRenewal(remoteSubscriptionDetail?.autoRenewalStatus),
            isRedeemed = remoteSubscriptionDetail?.isRedeemed.isTrue(),
            remainingCupsCountLeftDays = remoteSubscriptionDetail?.remainingDays ?: Int.MAX_VALUE,
            totalSaving = cofeCurrencyFormatter.format(subscriptionPrefix)
        )
    }

    /**
     * Map remote quick order info to application level info.
     *
     * @param remoteQuickOrders Remote quick orders.
     *
     * @return Application level quick orders.
     */
    fun mapQuickOrders(remoteQuickOrders: List<GetCupsByLocationForQuickOrderQuery.Cup?>?): List<SubscriptionQuickOrder> {
        // A null list returns an empty list. A non-null list keeps its size, because null entries
        // are mapped too, each into an order with empty-string ids and photo.
        remoteQuickOrders ?: return emptyList()

        return remoteQuickOrders.map {
            // id is read from branchId, so id and branchId always hold the same value. distance
            // goes through toInt before intOrZero.
            SubscriptionQuickOrder(
                branchId = it?.branchId ?: "",
                brandId = it?.brandId ?: "",
                id = it?.branchId ?: "",
                title = it?.title?.localized.toFormattedName(),
                description = it?.description?.localized.toFormattedName(),
                photo = it?.photo ?: "",
                distance = it?.distance?.toInt().intOrZero()
            )
        }
    }
}
