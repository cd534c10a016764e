package app.graphql2

import app.graphql.adapters.GetCSubscriptionOrdersWithFiltersQueryVariablesAdapter
import app.graphql.adapters.SubscriptionOrdersAdapters
import app.graphql.selections.SubscriptionOrdersQuery
import app.graphql.types.CSubscriptionOrderFilters
import app.graphql.types.PagingInput
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * Both variables default to Optional.Absent, which marks a value as never set, as distinct from
 * Optional.Present(null).
 */
data class GetCSubscriptionOrdersWithFiltersQuery(
    val paging: Optional<PagingInput> = Optional.Absent,
    val filters: Optional<CSubscriptionOrderFilters> = Optional.Absent,
) : Query<GetCSubscriptionOrdersWithFiltersQuery.Data> {

    /**
     * Returns the same string as operationId in the companion object, so the two must be changed
     * together.
     */
    override fun id(): String {
        return "3012facb5a234edb42f87be9d996d008fea6a25525e5937d47beee54508856df"
    }

    /**
     * Kept equal to operationName and to the operation name inside OPERATION_DOCUMENT.
     */
    override fun name(): String {
        return "getCSubscriptionOrdersWithFilters"
    }

    /**
     * The root field is named "data" with QueryType as its type, and its child selections come
     * from SubscriptionOrdersQuery.rootSelections rather than from this class.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = QueryType.type
        ).selections(SubscriptionOrdersQuery.rootSelections).build()
    }

    /**
     * The list and each element in it are nullable, so an absent list and null entries both need
     * handling.
     */
    data class Data(
        val orderList: List<SubscriptionOrder?>?,
    ) : Query.Data

    data class SubscriptionOrder(
        val id: String,
        val subscriptionKey: String,
        val receipt: String?,
        val isPaid: Boolean
    )


    override fun adapter(): Adapter<Data> {
        return SubscriptionOrdersAdapters.GetSubscriptionOrdersWithFiltersAdapter.obj()
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }


    /**
     * Writes the paging and filters values by passing this whole query object to the variables
     * adapter.
     */
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetCSubscriptionOrdersWithFiltersQueryVariablesAdapter.toJson(
            writer,
            customScalarAdapters,
            this
        )
    }

    companion object {
        const val operationName: String = "getCSubscriptionOrdersWithFilters"
        const val operationId: String = "3012facb5a234edb42f87be9d996d008fea6a25525e5937d47beee54508856df"
        /**
         * A getter, so the string is rebuilt on each access; each backslash-dollar keeps a literal
         * $ on the GraphQL variable names instead of starting a Kotlin template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query getCSubscriptionOrdersWithFilters(\$paging: PagingInput, \$filters: CSubscriptionOrderFilters) { getCSubscriptionOrdersWithFilters(paging: \$paging, filters: \$filters) { id subscriptionId receiptUrl paid } }"

    }

}
