/*
 * Defines the Apollo GraphQL query that fetches one brand location's fulfillment options, each
 * with fees, minimum order, estimated minutes and store status, along with the brand and branch
 * names. Apollo gets the persisted hash, the operation text, a response adapter and a root field
 * built from shared selections. Variables are written by a separate adapter that reads
 * brandLocationId from this instance. The response is parsed into Data and its nested classes,
 * which mirror the selection set.
 */
package graphql

import app.graphql.adapters.GetFulfillmentQueryVariablesAdapter
import app.graphql.adapters.FulfillmentAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import app.order.Localized
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.selections.FulfillmentListForBranchSelections
import app.graphql.types.BrandLocationStoreStatus
import app.graphql.types.NewFulfillmentType
import app.graphql.types.QueryType

data class GetFulfillmentQuery(
    val brandLocationId: String
) : Query<GetFulfillmentQuery.Data> {

    override fun id(): String = persistedQueryId
    override fun name(): String = operationName

    override fun document(): String = operationDocument

    override fun adapter(): Adapter<Data> =
        FulfillmentAdapters.FulfillmentQueryAdapter.obj()

    /**
     * The selections come from FulfillmentListForBranchSelections, so they must change together
     * with operationDocument whenever a field is added or removed.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type)
            .selections(FulfillmentListForBranchSelections.selections)
            .build()


    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) = GetFulfillmentQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)


    data class Data(
        val getAllFulfillmentListForBranch: FulfillmentListForBranch?
    ) : Query.Data


    data class FulfillmentListForBranch(
        val availableFulfillments: List<AvailableFulfillment?>,
        val brandName: BrandName,
        val id: String,
        val name: LocalizedName
    )


    data class BrandName(
        val __typename: String,
        val localized: Localized
    )


    data class LocalizedName(
        val __typename: String,
        val localized: Localized
    )


    data class AvailableFulfillment(
        val fulfillment: NewFulfillmentType,
        val minimumOrderAmount: Any?,
        val deliveryFee: Any?,
        val estimatedTimeInMinutes: Int?,
        val brandLocationStoreStatus: BrandLocationStoreStatus
    )

    companion object {
        // Hash identifying the operation as a persisted query
        const val persistedQueryId: String = "f6fbc52e3334a792cd2c71a421a1095ae0a45dfcc45998572b324f54bb1055fb"
        const val operationName: String = "getFulfillment"
        val operationDocument: String
            get() = "query getFulfillment(\$brandLocationId: ID!) { getAllFulfillmentListForBranch(brandLocationId: \$brandLocationId) { " +
                    "availableFulfillments { fulfillment minimumOrderAmount deliveryFee estimatedTimeInMinutes brandLocationStoreStatus } brandName { __typename ...localized } " +
                    "id name { __typename ...localized } } }  fragment localized on LocalizedString { en tr ar }"
    }
}
