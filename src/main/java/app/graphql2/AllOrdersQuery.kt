/*
 * Describes one GraphQL query with no variables that reads `getAllOrdersByCustomer` under
 * `getCustomerByAuth`. The Query methods give the client the operation id, document text and name.
 * `rootField` and `adapter` supply the selection tree and the parser that turns the response into
 * `Data`. Each order item carries a `__typename`, plus one nullable object for each inline
 * fragment in the document.
 */
package app.graphql2

import app.graphql.adapters.OrderAdapters
import app.graphql.selections.AllOrdersSelections
import app.graphql.types.OrderSetStatusName
import app.graphql.types.StoreOrderStatusName
import app.graphql.types.QueryType
import app.order.Localized
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "REDUNDANT_PROJECTION", "PackageDirectoryMismatch", "UNUSED_VARIABLE",
    "MemberVisibilityCanBePrivate", "CanBeVal", "PropertyName", "UNUSED_PARAMETER")
class AllOrdersQuery() : com.apollographql.apollo3.api.Query<AllOrdersQuery.Data> {
  override fun id(): String = operationId

  override fun document(): String = queryDocument

  override fun name(): String = operationName

  /**
   * The field tree built from `AllOrdersSelections.root` must agree with the fields written in
   * `queryDocument`, or parsed results and the sent query will differ.
   */
  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(AllOrdersSelections.root).build()

  // The query has no variables, so nothing is written.
  @Suppress("NAME_SHADOWING")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
  }

  /**
   * `obj()` wraps the adapter so it reads a whole JSON object into `Data`.
   */
  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = OrderAdapters.CustomerByAuthAdapter.obj()

  // Without variables, every instance of this query is equal to every other.
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    return other != null && other::class == this::class
  }

  /**
   * Hashing only the class keeps `hashCode` consistent with `equals`, so all instances hash alike.
   */
  override fun hashCode(): Int = this::class.hashCode()

  public data class Data(public val getCustomerByAuth: GetCustomerByAuth?) : com.apollographql.apollo3.api.Query.Data

  public data class GetCustomerByAuth(public val getAllOrdersByCustomer: List<GetAllOrdersByCustomer>?)

  /**
   * `__typename` names the concrete card type. `onStoreOrderCard` matches the `StoreOrderCard`
   * fragment and `onOrderSetCard` matches the `OrderSetCard` fragment, so callers check which one
   * is non-null.
   */
  public data class GetAllOrdersByCustomer(
    public val __typename: String,
    public val onStoreOrderCard: OnStoreOrderCard?,
    public val onOrderSetCard: OnOrderSetCard?,
  )

  public data class OnStoreOrderCard(
    public val id: String,
    public val shortCode: String,
    public val currentStatusForStoreOrder: StoreOrderStatusName?,
    public val created: DateTime,
    public val brandName: BrandName?,
    public val friendlyName: String?,
    public val favicon: String?,
    public val isPast: Boolean?,
  )

  /**
   * `BrandName` and `BrandName1` have the same shape but are separate types, one for each fragment
   * that selects `brandName`.
   */
  public data class BrandName(
    public val __typename: String,
    public val localized: Localized,
  )

  public data class OnOrderSetCard(
    public val id: String,
    public val shortCode: String,
    public val currentStatus: OrderSetStatusName?,
    public val createdAt: DateTime,
    public val brandName: BrandName1?,
    public val branchName: BranchName?,
    public val favicon: String?,
    public val isPast: Boolean?,
    public val orderRatingWithQuestions: OrderRatingWithQuestions?,
  )

  public data class BrandName1(
    public val __typename: String,
    public val localized: Localized,
  )

  public data class BranchName(
    public val __typename: String,
    public val localized: Localized,
  )

  /**
   * `orderRating` holds the submitted rating, and `rateable` is returned alongside it.
   */
  public data class OrderRatingWithQuestions(
    public val orderRating: OrderRating?,
    public val rateable: Boolean?,
  )

  public data class OrderRating(public val rating: Int)

  public companion object {
    // `id()` returns this value as the operation's identifier.
    public const val operationId: String = "162b3d5fdb100efaec5f28974555ce33c4d4741f37426eaa965d44cd40249593"

    // `scanedPastYear` is fixed at the literal 0 rather than passed as a variable, which is why
    // `serializeVariables` writes nothing. The `localized` fragment is defined once and reused by
    // all three localized fields.
    public val queryDocument: String
      get() = "query allOrders { getCustomerByAuth { getAllOrdersByCustomer(scanedPastYear: 0) { __typename ... on StoreOrderCard { id shortCode currentStatusForStoreOrder created brandName { __typename ...localized } friendlyName favicon isPast } ... on OrderSetCard { id shortCode currentStatus createdAt brandName { __typename ...localized } branchName { __typename ...localized } favicon isPast orderRatingWithQuestions { orderRating { rating } rateable } } } } }  fragment localized on LocalizedString { en tr ar }"

    public const val operationName: String = "allOrders"
  }
}
