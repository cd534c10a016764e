/*
 * Defines a GraphQL query that fetches subscription usage overviews for one country id. Apollo
 * takes the request text from document(), name() and id(), writes countryId through
 * serializeVariables(), and parses the reply with the adapter from adapter() into the nested data
 * classes. The classes follow the shape of the query's selections. Each fragment spread arrives as
 * a Localized or CommonBrandFields object, paired with its __typename.
 */
package app.graphql2

import app.graphql.adapters.GetSubscriptionDetailQueryVariablesAdapter
import app.graphql.adapters.GetSubscriptionDetailQueryResponseAdapter
import app.graphql.selections.SubscriptionUsageQuery
import app.graphql.types.QueryType
import app.graphql.types.SubscriptionType as TypeSubscriptionType
import app.order.CommonBrandFields
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime

/**
 * countryId is the only variable; it fills the non-null $countryId ID! argument, so it is declared
 * non-null here too.
 */
data class GetSubscriptionDetailQuery (val countryId: String) : Query<GetSubscriptionDetailQuery.Data> {
    companion object {
        /**
         * Returned unchanged by id().
         */
        const val queryHash = "7615a9a7b44adbfd6ebfe94a080fdf4b0e6d0c1e79fbd566999711eaba147769"
        const val operationName = "getSubscriptionDetail"

        /**
         * The dollar signs are escaped so Kotlin keeps $countryId in the text rather than
         * interpolating it. CommonReward is never spread directly; it comes in through the rewards
         * field of commonBrandFields.
         */
        fun queryText(): String = "query getSubscriptionDetail(\$countryId: ID!) { getAllSubscriptionUsage(countryId: \$countryId) { overview { subscriptionId todayRemaining perDayCupsCount price remainingCups invoiceUrl subscriptionName { __typename ...localized } expiryDate totalCupsCount brandId brand { __typename ...commonBrandFields } autoRenewalStatus { isActive autoRenewalDate paymentInfo { imageUrl infoText } } subscription { imageUrl { __typename ...localized } savedLabel { __typename ...localized } subscriptionType { name iconPath } period } brand { __typename ...commonBrandFields } subscriptionCustomer { id } isRedeemed remainingDays totalSaving } } }  fragment localized on LocalizedString { en tr ar }  fragment CommonReward on Reward { id conversionRate conversionName { __typename ...localized } status }  fragment commonBrandFields on Brand { id name { __typename ...localized } brandDescription { __typename ...localized } favicon profilePhoto carouselImage deliveryFee expressDeliveryFee minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount heroPhoto profileVideo rewards { __typename ...CommonReward } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount expressDeliveryFee isSubscriptionAvailable subscriptionTypeIconUrl }"
    }

    override fun document(): String = queryText()
    override fun name(): String =  operationName
    override fun id(): String =  queryHash
    /**
     * obj() wraps DataAdapter as an object adapter, and Data is built from what it reads.
     */
    override fun adapter(): Adapter<Data> = GetSubscriptionDetailQueryResponseAdapter.DataAdapter.obj()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the query itself, so the variables adapter reads countryId straight from this
        // instance.
        GetSubscriptionDetailQueryVariablesAdapter.instance.toJson(writer, customScalarAdapters,this)
    }

    /**
     * Roots the compiled selection tree in a field named data of QueryType, with its children
     * taken from SubscriptionUsageQuery.selections.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = QueryType.type)
            .selections(SubscriptionUsageQuery.selections)
            .build()

    /**
     * Replaces the data class default and prints only countryId.
     */
    override fun toString(): String = "GetSubscriptionDetail(countryId=$countryId)"

    /**
     * Both the list and its entries may be null, so callers must handle a null list, an empty list
     * and null items.
     */
    data class Data(val allSubscriptionUsageValue: List<GetAllSubscriptionUsage?>?) : Query.Data

    data class GetAllSubscriptionUsage (
        val overview: Overview?
    )

    /**
     * Every field is nullable. price and totalSaving are typed Any?, so their runtime type depends
     * on the adapters that fill them.
     */
    data class Overview(
        val subscriptionId: String?,
        val todayRemaining: Int?,
        val perDayCupsCount: Int?,
        val price: Any?,
        val remainingCups: Int?,
        val invoiceUrl: String?,
        val subscriptionName: SubscriptionName?,
        val expiryDate: DateTime?,
        val totalCupsCount: Int?,
        val brandId: String?,
        val brand: Brand?,
        val autoRenewalStatus: AutoRenewalStatus?,
        val subscription: Subscription?,
        val subscriptionCustomer: SubscriptionCustomer?,
        val isRedeemed: Boolean?,
        val remainingDays: Int?,
        val totalSaving: Any?,
    )

    /**
     * __typename is non-null here, and the localized fragment is always present.
     */
    data class SubscriptionName(
        val __typename: String,
        val localized: Localized
    )

    data class Brand(
        val __typename: String,
        val commonBrandFields: CommonBrandFields
    )

    data class AutoRenewalStatus(
        val isActive: Boolean?,
        val autoRenewalDate: DateTime?,
        val paymentInfo: PaymentInfo?
    )

    data class PaymentInfo(
        val imageUrl: String?,
        val infoText: String?
    )

    /**
     * subscriptionType is the only non-null field among nullable siblings.
     */
    data class Subscription(
        val imageUrl: ImageUrl?,
        val savedLabel: SavedLabel?,
        val subscriptionType: SubscriptionType,
        val period: Int?
    )

    data class ImageUrl(
        val __typename: String,
        val localized: Localized
    )

    data class SavedLabel(
        val __typename: String,
        val localized: Localized
    )

    data class SubscriptionCustomer(
        val id: String
    )

    /**
     * name uses the imported SubscriptionType under the alias TypeSubscriptionType, because this
     * nested class has the same name. iconPath is non-null but typed Any.
     */
    data class SubscriptionType(
        val name: TypeSubscriptionType,
        val iconPath: Any
    )
}
