/*
 * Describes the selection tree for a query that reads the authenticated customer's orders. The
 * path runs getCustomerByAuth, then getOrderSetsByCustomer (which takes the countryId and paging
 * variables), then a paged set of past orders and an unpaged list of pending orders. Past and
 * pending order cards use two separate, nearly identical lists; only the past-order card also
 * requests brandId and branchId. Lists are declared leaf first because later lists embed earlier
 * ones and object properties initialize in order.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.selections2.PaginationSelections
import app.graphql.types.BooleanType
import app.graphql.types.CustomerType
import app.graphql.types.DatetimeScalar
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.OrderRatingType
import app.graphql.types.OrderRatingWithQuestionsType
import app.graphql.types.OrderSetCardPayload
import app.graphql.types.OrderSetCardType
import app.graphql.types.OrderSetCardWithPaginationType
import app.graphql.types.OrderSetStatusName
import app.graphql.types.RefreshPagingType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CustomerAuthQuery {
    /**
     * A LocalizedString inline fragment with __typename, used for a past order's brandName.
     */
    private val brandNameSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename" , StringType.stringType.notNull()).build() ,
    CompiledFragment.Builder("LocalizedString" , listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build())

    /**
     * Same fragment shape as brandNameSelections, used for a past order's branchName.
     */
    private val branchNameSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename" , StringType.stringType.notNull()).build() ,
    CompiledFragment.Builder("LocalizedString" , listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build())

    /**
     * Only the numeric rating is read, and it is non-null.
     */
    private val ratingSelections: List<CompiledSelection> = listOf(CompiledField.Builder("rating" , IntType.type.notNull()).build())

    /**
     * Both orderRating and rateable are nullable, so an order may have neither a rating nor a
     * rateable flag.
     */
    private val orderRatingWithQuestionsSelections: List<CompiledSelection> = listOf(CompiledField.Builder("orderRating" , OrderRatingType.type).selections(ratingSelections).build() ,
    CompiledField.Builder("rateable" , BooleanType.type).build())

    /**
     * Past-order card fields. id, shortCode and createdAt are required; every other field may be
     * null.
     */
    private val orderSelections: List<CompiledSelection> = listOf(CompiledField.Builder("id" , IdType.type.notNull()).build(),
    CompiledField.Builder("shortCode" , StringType.stringType.notNull()).build(),
    CompiledField.Builder("currentStatus" , OrderSetStatusName.type).build() ,
    CompiledField.Builder("createdAt" , DatetimeScalar.datetimeType.notNull()).build() ,
    CompiledField.Builder("brandId" , IdType.type).build() ,
    CompiledField.Builder("brandName" , LocalizedStringType.type).selections(brandNameSelections).build() ,
    CompiledField.Builder("branchId" , IdType.type).build() ,
    CompiledField.Builder("branchName" , LocalizedStringType.type).selections(branchNameSelections).build() ,
    CompiledField.Builder("favicon" , StringType.stringType).build() ,
    CompiledField.Builder("orderRatingWithQuestions" , OrderRatingWithQuestionsType.orderRatingWithQuestionsType).selections(orderRatingWithQuestionsSelections).build())

    /**
     * Paging data is read through a RefreshPaging fragment that reuses
     * PaginationSelections.paginationFields.
     */
    private val refreshPagingSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename" , StringType.stringType.notNull()).build() ,
    CompiledFragment.Builder("RefreshPaging" , listOf("RefreshPaging")).selections(PaginationSelections.paginationFields).build())

    /**
     * results is a non-null list of non-null cards, while the paging block next to it is nullable.
     */
    private val resultsPagingSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "results" , type = OrderSetCardType.orderSetCardType.notNull().list().notNull()).selections(orderSelections).build() ,
    CompiledField.Builder("paging" , RefreshPagingType.type).selections(refreshPagingSelections).build())

    /**
     * This and the next three lists repeat the past-order name and rating lists for pending-order
     * cards; editing one set leaves the other unchanged.
     */
    private val brandNameInBrandSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename" , StringType.stringType.notNull()).build() ,
    CompiledFragment.Builder("LocalizedString" , listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build())

    private val branchNameInBrandSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename" , StringType.stringType.notNull()).build() ,
    CompiledFragment.Builder("LocalizedString" , listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build())

    private val orderRatingSelectionsInBrand: List<CompiledSelection> = listOf(CompiledField.Builder("rating" , IntType.type.notNull()).build())

    private val orderRatingWithQuestionsInBrandSelections: List<CompiledSelection> = listOf(CompiledField.Builder("orderRating" , OrderRatingType.type).selections(orderRatingSelectionsInBrand).build() ,
    CompiledField.Builder("rateable" , BooleanType.type).build())

    /**
     * Pending-order card: same as orderSelections but without brandId and branchId.
     */
    private val brandLocationOrderSelections: List<CompiledSelection> = listOf(CompiledField.Builder("id" , IdType.type.notNull()).build(),
    CompiledField.Builder("shortCode" , StringType.stringType.notNull()).build(),
    CompiledField.Builder("currentStatus" , OrderSetStatusName.type).build() ,
    CompiledField.Builder("createdAt" , DatetimeScalar.datetimeType.notNull()).build() ,
    CompiledField.Builder("brandName" , LocalizedStringType.type).selections(brandNameInBrandSelections).build() ,
    CompiledField.Builder("branchName" , LocalizedStringType.type).selections(branchNameInBrandSelections).build() ,
    CompiledField.Builder("favicon" , StringType.stringType).build() ,
    CompiledField.Builder("orderRatingWithQuestions" , OrderRatingWithQuestionsType.orderRatingWithQuestionsType).selections(orderRatingWithQuestionsInBrandSelections).build())

    /**
     * pastOrders is a nullable paginated wrapper. pendingOrders is a non-null list of non-null
     * cards with no paging.
     */
    private val pagedOrdersSelections: List<CompiledSelection> = listOf(CompiledField.Builder("pastOrders" , OrderSetCardWithPaginationType.type).selections(resultsPagingSelections).build() ,
    CompiledField.Builder("pendingOrders" , OrderSetCardType.orderSetCardType.notNull().list().notNull()).selections(brandLocationOrderSelections).build())

    /**
     * Both arguments are bound to operation variables named countryId and paging, which the
     * operation must declare under those names.
     */
    private val orderSetsByCustomerSelections: List<CompiledSelection> = listOf(CompiledField.Builder("getOrderSetsByCustomer" , OrderSetCardPayload.type).arguments(listOf(
    CompiledArgument.Builder("countryId" , CompiledVariable("countryId")).build() , CompiledArgument.Builder("paging" , CompiledVariable("paging")).build())).selections(pagedOrdersSelections).build())

    /**
     * This is the only public list. The whole tree hangs off the nullable getCustomerByAuth field,
     * which takes no arguments.
     */
    val customerByAuthSelections: List<CompiledSelection> = listOf(CompiledField.Builder("getCustomerByAuth" , CustomerType.type).selections(orderSetsByCustomerSelections).build())
}
