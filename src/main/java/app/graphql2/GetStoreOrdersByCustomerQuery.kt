/*
 * Describes a GraphQL query that fetches the signed-in customer's store orders for one country,
 * split into paged past orders and a list of pending orders. The PagingCountryInputAdapter writes
 * the variables from this object, and ResponseAdapters.CustomerByAuthAdapter parses the response
 * into the nested data classes below. Those classes follow the selection in queryDocument, and its
 * two fragments fill Localized and PagingFields.
 */
package app.graphql2

import app.graphql.adapters.PagingCountryInputAdapter
import app.graphql.adapters.ResponseAdapters
import app.graphql.selections.CustomerStoreOrdersQuery
import app.graphql.types.StoreOrderStatusName
import app.graphql.types.QueryType
import app.graphql.types.RefreshPagingInput
import app.order.Localized
import app.order.PagingFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

/**
 * paging defaults to Optional.Absent, so callers may leave it out, while countryId is always
 * required, matching the ID! variable in the document.
 */
data class GetStoreOrdersByCustomerQuery(
    val paging: Optional<RefreshPagingInput?> = Optional.Absent,
    val countryId: String,
) : Query<GetStoreOrdersByCustomerQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = queryDocument

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Passes the whole query object to the adapter, which reads paging and countryId from it.
        PagingCountryInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the adapter so it reads the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapters.CustomerByAuthAdapter.obj()

    /**
     * The selections come from CustomerStoreOrdersQuery.rootFields and are not parsed from
     * queryDocument, so a change to one must be made in the other too.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryType.type,
        )
            .selections(CustomerStoreOrdersQuery.rootFields)
            .build()

    override fun toString(): String = "GetStoreOrdersByCustomer(paging=$paging, countryId=$countryId)"

    data class Data(
        val getCustomerByAuth: GetCustomerByAuth?,
    ) : Query.Data

    data class GetCustomerByAuth(
        val getStoreOrdersByCustomer: StoreOrdersByCustomer?,
    )

    /**
     * Only pastOrders carries paging; pendingOrders is a non-null list returned without paging
     * data.
     */
    data class StoreOrdersByCustomer(
        val pastOrders: PastOrders?,
        val pendingOrders: List<PendingOrder>
    )

    data class PastOrders(
        val results: List<Result>,
        val paging: Paging?,
    )

    data class Result(
        val id: String,
        val shortCode: String,
        val currentStatusForStoreOrder: StoreOrderStatusName?,
        val created: DateTime,
        val brandId: String?,
        val brandName: ResultBrandName?,
        val friendlyName: String?,
        val favicon: String?,
    )

    /**
     * Result and PendingOrder have the same fields, but each selection path gets its own
     * brand-name type.
     */
    data class ResultBrandName(
        val typename: String,
        val localized: Localized,
    )

    /**
     * pagingFields holds the values selected by the pagingFields fragment on RefreshPaging.
     */
    data class Paging(
        val __typename: String,
        val pagingFields: PagingFields,
    )

    data class PendingOrder(
        val id: String,
        val shortCode: String,
        val currentStatusForStoreOrder: StoreOrderStatusName?,
        val created: DateTime,
        val brandId: String?,
        val brandName: PendingOrderBrandName?,
        val friendlyName: String?,
        val favicon: String?,
    )

    data class PendingOrderBrandName(
        val typename: String,
        val localized: Localized,
    )

    companion object {
        const val OPERATION_ID: String = "b1e78565eb76eef266532e49a81d9b38c6e588839f3042796cdcafa1f5f0dbe2"
        const val OPERATION_NAME: String = "getStoreOrdersByCustomer"
        /**
         * The getter builds a new string on each access. The \$ escapes stop Kotlin string
         * templates, so the GraphQL variable names $paging and $countryId appear literally. The
         * fragment definitions come after the operation body.
         */
        val queryDocument: String
            get() =
            "query getStoreOrdersByCustomer(" +
                    "\$paging: RefreshPagingInput, " +
                    "\$countryId: ID!" +
                    ") " +
                    "{ getCustomerByAuth { " +
                    "getStoreOrdersByCustomer(paging: \$paging, countryId: \$countryId) " +
                    "{ pastOrders { " +
                    "results { " +
                    "id " +
                    "shortCode " +
                    "currentStatusForStoreOrder " +
                    "created " +
                    "brandId " +
                    "brandName { __typename ...localized } " +
                    "friendlyName " +
                    "favicon " +
                    "} " +
                    "paging { __typename ...pagingFields } } " +
                    "pendingOrders { id shortCode currentStatusForStoreOrder created brandId brandName { __typename ...localized } friendlyName favicon } " +
                    "} } } " +
                    " fragment localized on LocalizedString { en tr ar } " +
                    " fragment pagingFields on RefreshPaging { page prePage nextPage totalPages perPage total }"
    }
}
