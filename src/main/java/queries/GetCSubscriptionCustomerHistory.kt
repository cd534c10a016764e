/*
 * Defines a GraphQL query that fetches one customer's subscription history for a given country
 * through Apollo Kotlin. The query holds only the countryId variable, which serializeVariables
 * writes through a separate adapter. The response JSON is read by a shared adapter into the nested
 * Data classes. Those classes follow the selection set in DOCUMENT level by level, and the
 * fragment-backed ones carry their __typename beside the fragment's model.
 */
package queries

import app.graphql.adapters.GetCSubscriptionCustomerHistoryQueryVariablesAdapter
import app.graphql.adapters.SubscriptionAdapters
import app.graphql.selections.SubscriptionHistoryQuery
import app.graphql.types.QueryType
import app.graphql.types.SubscriptionStatus
import app.order.CommonBrandFields
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

data class GetCSubscriptionCustomerHistoryQuery(
    val countryId: String
) : Query<GetCSubscriptionCustomerHistoryQuery.Data> {
    override fun document(): String = DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps the shared adapter so that it reads and writes a JSON object; the nested fields
     * are parsed inside that adapter, not here.
     */
    override fun adapter(): Adapter<Data> = SubscriptionAdapters.CustomerHistoryAdapter.instance.obj()

    /**
     * The root selections come from SubscriptionHistoryQuery and must match the fields in
     * DOCUMENT, since Apollo walks this tree rather than the query text when it stores responses
     * in its normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
        .selections(SubscriptionHistoryQuery.root)
        .build()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes countryId for the variable declared as ID! in DOCUMENT; the property is non-null,
        // so the required variable is always present.
        GetCSubscriptionCustomerHistoryQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val customerHistory: CustomerHistory?
    ) : Query.Data

    data class CustomerHistory(
        val subscriptionInfo: SubscriptionInfo?
    )

    data class SubscriptionInfo(
        val subscriptionInfoStatus: SubscriptionStatus?,
        val totalSavings: Any?,
        val subscriptionDetail: List<SubscriptionDetail>?
    )

    data class SubscriptionDetail(
        val subscriptionId: String?,
        val remainingCups: Int?,
        val totalSaving: Any?,
        val redeemedCupsCount: Int?,
        val startDate: DateTime?,
        val expiryDate: DateTime?,
        val subscription: Subscription?,
        val subscriptionName: SubscriptionName?,
        val totalCupsCount: Int?,
        val brand: Brand?
    )

    data class Subscription(
        val shortDescription: ShortDescription?
    )

    /**
     * ShortDescription, SubscriptionName and Brand each pair the concrete __typename with a
     * fragment model, here the en, tr and ar strings of the localized fragment.
     */
    data class ShortDescription(
        val __typename: String,
        val localized: Localized
    )

    data class SubscriptionName(
        val __typename: String,
        val localized: Localized
    )

    data class Brand(
        val __typename: String,
        val commonBrandFields: CommonBrandFields
    )

    companion object {
        const val OPERATION_ID: String = "df933ae2907bb187631c2c826da582aed99cd78ab9f3c14e75cfd2aa4cfcafbe"

        /**
         * A getter, so the string is rebuilt on every read. It also defines CommonReward, which
         * only commonBrandFields spreads, because every spread fragment must be defined in the
         * same document.
         */
        val DOCUMENT: String
            get() = "query GetCSubscriptionCustomerHistoryQuery(${'$'}countryId: ID!) { getCSubscriptionCustomerHistory(countryId: ${'$'}countryId) { subscriptionInfo { subscriptionInfoStatus totalSavings subscriptionDetail { subscriptionId remainingCups totalSaving redeemedCupsCount startDate expiryDate subscription { shortDescription { __typename ...localized } } subscriptionName { __typename ...localized } totalCupsCount brand { __typename ...commonBrandFields } } } } }  fragment localized on LocalizedString { en tr ar }  fragment CommonReward on Reward { id conversionRate conversionName { __typename ...localized } status }  fragment commonBrandFields on Brand { id name { __typename ...localized } brandDescription { __typename ...localized } favicon profilePhoto carouselImage deliveryFee expressDeliveryFee minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount heroPhoto profileVideo rewards { __typename ...CommonReward } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount expressDeliveryFee isSubscriptionAvailable subscriptionTypeIconUrl }"

        const val OPERATION_NAME: String = "GetCSubscriptionCustomerHistoryQuery"
    }
}
