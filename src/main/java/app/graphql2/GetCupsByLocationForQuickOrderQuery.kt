/*
 * Describes a GraphQL query, in Apollo Kotlin's Query form, that fetches cups near a location for
 * one subscription. The client reads name, id and document from the companion constants, writes
 * the two variables through SubscriptionInputAdapter, and parses the response with a
 * QuickOrderAdapters adapter into Data. Data's nested Cup, Title and Description mirror the
 * query's selection set.
 */
package app.graphql2

import app.graphql.adapters.QuickOrderAdapters
import app.graphql.adapters.SubscriptionInputAdapter
import app.graphql.selections.QuickOrderSelections
import app.graphql.types.GisLocationInput
import app.graphql.types.QueryType
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class GetCupsByLocationForQuickOrderQuery(
    val subscriptionId: String,
    val location: GisLocationInput
) : Query<GetCupsByLocationForQuickOrderQuery.Data> {
    
    override fun name(): String = operationName
    
    override fun id(): String = operationId
    
    override fun document(): String = document
    
    /**
     * obj() wraps the field adapter so the response is read as a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = QuickOrderAdapters.CupsByLocationQueryAdapter.obj()
    
    override fun rootField(): CompiledField {
        // The root field is named "data" on the Query type, and its selections must match the
        // document's selection set, or cache reads and writes will disagree with the response.
        return CompiledField.Builder("data", QueryType.type)
            .selections(QuickOrderSelections.quickOrderSelections)
            .build()
    }
    
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)  {
        // Passes the whole query so the adapter can read subscriptionId and location.
        SubscriptionInputAdapter.toJson(writer, customScalarAdapters, this)
    }
    
    override fun toString(): String =
        "GetCupsByLocationForQuickOrder(subscriptionId=" + subscriptionId + ", location=" + location + ")"
    
    companion object {
        const val operationName = "getCupsByLocationForQuickOrder"
        
        /**
         * Returned by id() to identify this exact document, so keep it in step with any change to
         * the document.
         */
        const val operationId = "d14f64e4574791161294fe2c0ecfe4596fb76f53f5c35ad5cb8276265ffae2cb"
        
        /**
         * The \$ escapes keep GraphQL's variable sign literal, and both title and description
         * spread the localized fragment that follows the operation.
         */
        val document: String
            get() = "query getCupsByLocationForQuickOrder(\$subscriptionId: ID!, \$location: GISLocationInput!) { getCupsByLocationForQuickOrder(subscriptionId: \$subscriptionId, location: \$location) { brandId branchId title { __typename ...localized } description { __typename ...localized } photo distance } }  fragment localized on LocalizedString { en tr ar }"
    }
    
    /**
     * Both the list and each of its entries may be null, so callers must check each one.
     */
    data class Data(
        val getCupsByLocationForQuickOrder: List<Cup?>?
    ) : Query.Data
    
    data class Cup(
        val brandId: String,
        val branchId: String,
        val title: Title,
        val description: Description,
        val photo: String?,
        val distance: Double?
    )
    
    /**
     * Title and Description have the same shape, with localized holding the fragment's fields.
     */
    data class Title(
        val __typename: String,
        val localized: Localized
    )
    
    data class Description(
        val __typename: String,
        val localized: Localized
    )
    
}
