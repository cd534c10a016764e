/*
 * Describes a GraphQL query that fetches the authenticated customer's past and pending order sets
 * for one country, for use with the Apollo Kotlin runtime. The runtime sends the text from
 * document() or the id from id(), along with the variables that serializeVariables writes. It then
 * parses the response with adapter() into the nested Data classes, while rootField supplies a
 * selection tree for the same response. The nested classes mirror the selection set field by
 * field, so any change to queryText must be matched in them and in the adapters.
 */
package app.graphql2

import app.graphql.adapters.GraphQlResponseAdapters
import app.graphql.adapters.CountryPagingInputAdapter
import app.graphql.selections.CustomerAuthQuery
import app.graphql.types.OrderSetStatusName
import app.graphql.types.QueryType
import app.graphql.types.RefreshPagingInput
import app.order.Localized
import app.order.PagingFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import org.joda.time.DateTime

/**
 * paging defaults to Optional.Absent, a value distinct from Optional.Present(null). countryId has
 * no default because the query declares $countryId as ID!.
 */
data class GetCofeOrdersByCustomerQuery(
    val paging: Optional<RefreshPagingInput?> = Optional.Absent,
    val countryId: String,
) : Query<GetCofeOrdersByCustomerQuery.Data> {
    companion object {
        const val operationName: String = "getCofeOrdersByCustomer"

        /**
         * Returned by id(), so the runtime can refer to the operation without sending queryText.
         */
        const val operationId: String =
            "45b5475c3ab1a302e54940a42d0a00aded3226a72d5ff49d662317e84f8673f9"

        /**
         * The dollar signs are escaped so that Kotlin keeps the GraphQL variable names rather than
         * interpolating them. The two trailing fragments supply the fields held in Localized and
         * PagingFields.
         */
        val queryText: String
            get() = "query getCofeOrdersByCustomer(\$paging: RefreshPagingInput, \$countryId: ID!) { getCustomerByAuth { getOrderSetsByCustomer(paging: \$paging, countryId: \$countryId) { pastOrders { results { id shortCode currentStatus createdAt brandId brandName { __typename ...localized } branchId branchName { __typename ...localized } favicon orderRatingWithQuestions { orderRating { rating } rateable } } paging { __typename ...pagingFields } } pendingOrders { id shortCode currentStatus createdAt brandName { __typename ...localized } branchName { __typename ...localized } favicon orderRatingWithQuestions { orderRating { rating } rateable } } } } }  fragment localized on LocalizedString { en tr ar }  fragment pagingFields on RefreshPaging { page prePage nextPage totalPages perPage total }"
    }

    data class Data(
        val getCustomerByAuth: GetCustomerByAuth?,
    ) : Query.Data

    override fun document(): String = queryText

    override fun name(): String = operationName

    override fun id(): String = operationId

    override fun adapter(): Adapter<Data> {
        // obj() wraps the field adapter so that it reads a JSON object into Data.
        return GraphQlResponseAdapters.GetCustomerByAuthAdapter.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = QueryType.type)
            .selections(selections = CustomerAuthQuery.customerByAuthSelections)
            .build()
    }

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Variable writing is handed to a shared adapter that receives this whole query, so paging
        // and countryId are read from these properties.
        CountryPagingInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class GetCustomerByAuth(
        val getOrderSetsByCustomer: GetOrderSetsByCustomer?,
    )

    /**
     * pastOrders is nullable and wraps its list with paging data, because only past orders are
     * paged in queryText; pendingOrders is a plain non-null list.
     */
    data class GetOrderSetsByCustomer(
        val pastOrders: PastOrders?,
        val pendingOrders: List<PendingOrder>,
    )

    data class PastOrders(
        val results: List<Result>,
        val paging: Paging?,
    )

    data class Result(
        val id: String,
        val shortCode: String,
        val currentStatus: OrderSetStatusName?,
        val createdAt: DateTime,
        val brandId: String?,
        val brandName: BrandName?,
        val branchId: String?,
        val branchName: BranchName?,
        val favicon: String?,
        val orderRatingWithQuestions: OrderRatingWithQuestions?,
    )

    /**
     * __typename is selected next to ...localized in queryText; localized holds that fragment's
     * en, tr and ar fields.
     */
    data class BrandName(
        val __typename: String,
        val localized: Localized,
    )

    data class BranchName(
        val __typename: String,
        val localized: Localized,
    )

    data class OrderRatingWithQuestions(
        val orderRating: OrderRating?,
        val rateable: Boolean?,
    )

    /**
     * A missing rating is carried by the nullable orderRating above it, not by this non-null Int.
     */
    data class OrderRating(
        val rating: Int,
    )

    data class Paging(
        val __typename: String,
        val pagingFields: PagingFields,
    )

    /**
     * Pending orders select no brandId or branchId, so they get their own type and numbered copies
     * of the nested types, even where those copies match the past-order ones.
     */
    data class PendingOrder(
        val id: String,
        val shortCode: String,
        val currentStatus: OrderSetStatusName?,
        val createdAt: DateTime,
        val brandName: BrandName1?,
        val branchName: BranchName1?,
        val favicon: String?,
        val orderRatingWithQuestions: OrderRatingWithQuestions1?,
    )

    data class BrandName1(
        val __typename: String,
        val localized: Localized,
    )

    data class BranchName1(
        val __typename: String,
        val localized: Localized,
    )

    data class OrderRatingWithQuestions1(
        val orderRating: OrderRating1?,
        val rateable: Boolean?,
    )

    data class OrderRating1(
        val rating: Int,
    )
}
