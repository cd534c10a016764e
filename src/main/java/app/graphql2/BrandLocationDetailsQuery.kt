/*
 * Describes the brandLocationDetails GraphQL query for the Apollo Kotlin runtime. It carries one
 * brandLocationId variable and supplies the operation text, id and name, while adapters defined
 * elsewhere write the variables and parse the response. The runtime writes the id through
 * serializeVariables and then uses adapter() to turn the response into Data. Data holds one
 * nullable brandLocation made of a typename plus the parsed branchFields fragment. rootField()
 * gives the compiled selection tree for that same response shape.
 */
package app.graphql2

import app.graphql.adapters.BrandLocationIdInputAdapter
import app.graphql.adapters.BrandAdapters.BrandQueryAdapter
import app.graphql.selections.BrandLocationSelections
import app.graphql.types.QueryType
import app.order.BranchFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class BrandLocationDetailsQuery(
    val brandLocationId: String
) : Query<BrandLocationDetailsQuery.Data>{
    companion object {
        /**
         * Returned unchanged by id(), so every instance reports the same identifier whatever its
         * brandLocationId.
         */
        const val ID = "828ddb21ec3c047ac39e33422fd8dcf8616250db5890f42895bf4a420fa53f47"
        const val OPERATION_NAME: String = "brandLocationDetails"

        fun getDocument(): String {

// The raw string uses ${'$'} to emit a literal dollar sign, because a bare $brandLocationId would
// be interpolated by Kotlin into the property value. trimIndent drops the blank first and last
// lines, which leaves the one-line document.
return """
query brandLocationDetails(${'$'}brandLocationId: ID!) { brandLocation(id: ${'$'}brandLocationId) { __typename ...branchFields } }  fragment localized on LocalizedString { en tr ar }  fragment CommonReward on Reward { id conversionRate conversionName { __typename ...localized } status }  fragment commonBrandFields on Brand { id name { __typename ...localized } brandDescription { __typename ...localized } favicon profilePhoto carouselImage deliveryFee expressDeliveryFee minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount heroPhoto profileVideo rewards { __typename ...CommonReward } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount expressDeliveryFee isSubscriptionAvailable subscriptionTypeIconUrl }  fragment branchFields on BrandLocation { id name { __typename ...localized } address { longitude latitude } heroPhoto brand { __typename ...commonBrandFields } availableFulfillments currentAvailableFulfillments deliveryRadius discoveryCreditAvailable expressDeliveryRadius branchStatusInfo { statusByFulfillmentType { fulfillmentType status } status fulfillmentDescription { __typename ...localized } statusDescription { __typename ...localized } busyStatusByFulfillmentType { isBusy fulfillmentType } } }
""".trimIndent()

        }
    }

    override fun id(): String {
        return ID
    }

    override fun document(): String {
        return getDocument()
    }

    override fun name(): String= OPERATION_NAME


    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        BrandLocationIdInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the adapter so that it reads the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> {
        return BrandQueryAdapter.obj()
    }

    override fun rootField(): CompiledField=
         CompiledField.Builder(
            name = "data",
            type = QueryType.type
        )
            .selections(BrandLocationSelections.selections)
            .build()

    override fun toString(): String = "BrandLocationDetails(brandLocationId=$brandLocationId)"

    /**
     * brandLocation is nullable, so callers must handle a response that has no location.
     */
    data class Data(
        val brandLocation: BrandLocation2?
    ) : Query.Data
    /**
     * Pairs __typename with the fields read for the branchFields fragment, matching the
     * "__typename ...branchFields" selection in the document.
     */
    data class BrandLocation2(
        val __typename:String,
        val branchFields: BranchFields
    ) {
        override fun toString(): String = "BrandLocation(__typename=$__typename, branchFields=$branchFields)"
    }
}
