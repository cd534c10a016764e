/*
 * Defines an Apollo Kotlin query that fetches a customer's subscription overview for one country
 * and maps the JSON reply onto nested immutable data classes. The client takes the operation's id,
 * text and name from the companion constants, writes the single countryId variable through
 * serializeVariables, and reads the reply through the adapter from adapter(). The nested classes
 * mirror the selection set in QUERY_DOCUMENT level by level, so a field added to one must be added
 * to the other and to both adapters. Most response fields are nullable, so every level of the path
 * down to a detail can be null.
 */
package app.graphql2

import app.graphql.adapters.GetCSubscriptionCustomerOverviewQueryResponseAdapter
import app.graphql.adapters.GetCSubscriptionCustomerOverviewQueryVariablesAdapter
import app.graphql.selections.SubscriptionOverviewQuery
import app.graphql.types.CSubscriptionStatus
import app.graphql.types.QueryType
import app.graphql.types.SubscriptionStatus
import app.order.CommonBrandFields
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime

data class GetCSubscriptionCustomerOverviewQuery(
    val countryId: String,
) : Query<GetCSubscriptionCustomerOverviewQuery.Data> {
    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    /**
     * Describes the selection tree as a compiled field named "data" of the root query type, which
     * Apollo can walk instead of the query text, for example to store the reply in a normalized
     * cache.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = QueryType.type
        ).selections(selections = SubscriptionOverviewQuery.selections).build()
    }

    override fun adapter(): Adapter<Data> {
        // obj() wraps the generated Data adapter so that it reads and writes the reply as one JSON
        // object.
        return GetCSubscriptionCustomerOverviewQueryResponseAdapter.Data.obj()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes countryId as the query's only variable; the name must match the $countryId
        // declared in QUERY_DOCUMENT.
        GetCSubscriptionCustomerOverviewQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    // Printed under the operation's name rather than the Kotlin class name
    override fun toString(): String {
        return "GetCSubscriptionCustomerOverview(countryId=$countryId)"
    }

    /**
     * Root of the reply; getCSubscriptionCustomerOverview is null whenever the server returns null
     * for that field.
     */
    data class Data(
        val getCSubscriptionCustomerOverview: GetCSubscriptionCustomerOverview?
    ) : Query.Data

    data class GetCSubscriptionCustomerOverview(
        val subscriptionInfo: SubscriptionInfo?
    )

    /**
     * totalSavings is typed Any?, so callers must check its runtime type before using it as a
     * number.
     */
    data class SubscriptionInfo(
        val subscriptionInfoStatus: SubscriptionStatus?,
        val totalSavings: Any?,
        val totalCupsRedeemed: Int?,
        val subscriptionDetail: List<SubscriptionDetail>?
    )

    /**
     * One entry per subscription in subscriptionDetail; the cup counts and price repeat at three
     * levels, here, in subscription and in subscriptionCustomer.
     */
    data class SubscriptionDetail(
        val subscriptionId: String?,
        val customerId: String?,
        val todayRemaining: Int?,
        val applicableCupsCountPerOrder: Int?,
        val perDayCupsCount: Int?,
        val price: Any?,
        val remainingCups: Int?,
        val subscriptionName: SubscriptionName?,
        val expiryDate: DateTime?,
        val totalCupsCount: Int?,
        val subscription: Subscription?,
        val subscriptionCustomer: SubscriptionCustomer?,
        val brand: Brand?,
        val isRedeemed: Boolean?,
        val autoRenewalStatus: AutoRenewalStatus?
    )

    /**
     * Keeps __typename next to the data of the localized fragment, which holds the en, tr and ar
     * strings.
     */
    data class SubscriptionName(
        val __typename: String,
        val localized: Localized
    )

    data class Subscription(
        val id: String,
        val name: Name,
        val shortDescription: ShortDescription?,
        val imageUrl: ImageUrl?,
        val compareAtPrice: Any?,
        val price: Any?,
        val totalCupsCount: Int?,
        val perDayCupsCount: Int?,
        val perOrderMaxCupsCount: Int?,
        val period: Int?,
        val currencyId: String,
        val countryId: String,
        val status: CSubscriptionStatus?,
        val created: DateTime?,
        val updated: DateTime?,
        val subscriptionType: SubscriptionType
    )

    data class Name(
        val __typename: String,
        val localized: Localized
    )

    data class ShortDescription(
        val __typename: String,
        val localized: Localized
    )

    data class ImageUrl(
        val __typename: String,
        val localized: Localized
    )

    /**
     * The name field uses the fully qualified enum because this nested class of the same name
     * would otherwise shadow it.
     */
    data class SubscriptionType(
        val name: app.graphql.types.SubscriptionType,
        val iconPath: Any
    )

    data class SubscriptionCustomer(
        val id: String,
        val subscriptionId: String,
        val customerId: String,
        val currencyId: String,
        val subscriptionOrderId: String,
        val price: Any?,
        val totalCupsCount: Int?,
        val perDayCupsCount: Int?,
        val perOrderMaxCupsCount: Int?,
        val period: Int?,
        val created: DateTime?,
        val updated: DateTime?
    )

    /**
     * Brand data is read through the commonBrandFields fragment, which also pulls in the
     * CommonReward fragment for rewards.
     */
    data class Brand(
        val __typename: String,
        val commonBrandFields: CommonBrandFields
    )

    data class AutoRenewalStatus(
        val isActive: Boolean?
    )

    companion object {
        // Returned by id() and used by Apollo as the identifier of this operation; it must change
        // whenever the query text changes.
        const val OPERATION_ID: String =
            "6efe65a57029e758dc1534257ba8d203ba1f10bcd5766116fb6110eef17c7c3b"

        // ${'$'} puts a literal dollar sign into the Kotlin string; every fragment spread in the
        // operation, including CommonReward used inside commonBrandFields, has to be defined after
        // it, or the server rejects the document.
        val QUERY_DOCUMENT: String
            get() = "query getCSubscriptionCustomerOverview(${'$'}countryId: ID!) { getCSubscriptionCustomerOverview(countryId: ${'$'}countryId) { subscriptionInfo { subscriptionInfoStatus totalSavings totalCupsRedeemed subscriptionDetail { subscriptionId customerId todayRemaining applicableCupsCountPerOrder perDayCupsCount price remainingCups subscriptionName { __typename ...localized } expiryDate totalCupsCount subscription { id name { __typename ...localized } shortDescription { __typename ...localized } imageUrl { __typename ...localized } compareAtPrice price totalCupsCount perDayCupsCount perOrderMaxCupsCount period currencyId countryId status created updated subscriptionType { name iconPath } } subscriptionCustomer { id subscriptionId customerId currencyId subscriptionOrderId price totalCupsCount perDayCupsCount perOrderMaxCupsCount period created updated } brand { __typename ...commonBrandFields } isRedeemed autoRenewalStatus { isActive } } } } }  fragment localized on LocalizedString { en tr ar }  fragment CommonReward on Reward { id conversionRate conversionName { __typename ...localized } status }  fragment commonBrandFields on Brand { id name { __typename ...localized } brandDescription { __typename ...localized } favicon profilePhoto carouselImage deliveryFee expressDeliveryFee minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount heroPhoto profileVideo rewards { __typename ...CommonReward } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount expressDeliveryFee isSubscriptionAvailable subscriptionTypeIconUrl }"

        // Must match the operation name written in QUERY_DOCUMENT.
        const val OPERATION_NAME: String = "getCSubscriptionCustomerOverview"
    }
}
