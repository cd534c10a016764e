/*
 * Defines a GraphQL query with the Apollo Kotlin API that sends a ComputeInvoiceInput to
 * getInvoice and models the invoice that comes back. The runtime writes the single input variable
 * through serializeVariables and sends the document or the operation id. It then reads the JSON
 * reply through adapter() into GetInvoiceData. The nested data classes mirror the selection set:
 * GetInvoiceData holds an optional Invoice, whose lists hold SubscriptionDetail and Component
 * entries.
 */
package app.graphql2

import app.graphql.adapters.GetInvoiceQueryVariablesAdapter
import app.graphql.adapters.InvoiceAdapters
import app.graphql.selections.InvoiceSelections
import app.graphql.types.ComputeInvoiceInput
import app.graphql.types.InvoiceComponentTypeEnum
import app.graphql.types.OrderCreateError
import app.graphql.types.QueryType
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

// query getInvoice(\$input: ComputeInvoiceInput!) { getInvoice(input: \$input) { isDiscoveryCreditsUsable isCouponUsable isSubscriptionAvailable subscriptionDetails { id name { __typename ...localized } value usedCupsCount } components { type value } error } }  fragment localized on LocalizedString { en tr ar }
data class GetInvoiceQuery(
  val input: ComputeInvoiceInput,
) : Query<GetInvoiceQuery.GetInvoiceData> {
  /**
   * Returns the companion's fixed constant, so every instance reports the same id whatever its
   * input.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = GetInvoiceCompanion.document

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole query rather than just input, so the shared variables adapter reads input
    // from this instance.
    GetInvoiceQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated field adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<GetInvoiceData> = InvoiceAdapters.GetInvoiceAdapter.obj()

  /**
   * Builds the response shape as a field tree on the Query type, using selections kept in
   * InvoiceSelections rather than parsed from document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
  QueryType.type)
    .selections(InvoiceSelections.invoiceRootSelections)
    .build()

  /**
   * Overrides the data-class toString so the label reads GetInvoice rather than GetInvoiceQuery.
   */
  override fun toString(): String = "GetInvoice(input=$input)"

  companion object GetInvoiceCompanion {
    const val OPERATION_ID: String =
    "c5f3e2cc24049c1e7b101d07812b52517c4ef53753c2f28714e9fd0cb2e8bac7"

    const val OPERATION_NAME: String = "getInvoice"

    /**
     * The backslash escapes keep $input as literal GraphQL variable syntax instead of Kotlin
     * string interpolation.
     */
    val document: String
      get() = "query getInvoice(\$input: ComputeInvoiceInput!) { getInvoice(input: \$input) { isDiscoveryCreditsUsable isCouponUsable isSubscriptionAvailable subscriptionDetails { id name { __typename ...localized } value usedCupsCount } components { type value } error } }  fragment localized on LocalizedString { en tr ar }"
  }

  /**
   * The field is nullable, so a reply whose getInvoice is null still parses into an instance.
   */
  data class GetInvoiceData(
    val getInvoice: Invoice?,
  ) : Query.Data {
    override fun toString(): String = "Data(getInvoice=$getInvoice)"
  }

  /**
   * Every field is optional, and both lists may also hold null entries, so callers must check each
   * level.
   */
  data class Invoice(
    val isDiscoveryCreditsUsable: Boolean?,
    val isCouponUsable: Boolean?,
    val isSubscriptionAvailable: Boolean?,
    val subscriptionDetails: List<SubscriptionDetail?>?,
    val components: List<Component?>?,
    val error: OrderCreateError?,
  ) {
    override fun toString(): String =
        "GetInvoice(isDiscoveryCreditsUsable=$isDiscoveryCreditsUsable, isCouponUsable=$isCouponUsable, isSubscriptionAvailable=$isSubscriptionAvailable, subscriptionDetails=$subscriptionDetails, components=$components, error=$error)"
  }

  /**
   * Only usedCupsCount may be null; value is typed Any, so its runtime type must be checked before
   * use.
   */
  data class SubscriptionDetail(
    val id: String,
    val name: Name,
    val value: Any,
    val usedCupsCount: Int?,
  )

  /**
   * Localized carries the en, tr and ar strings selected through the localized fragment.
   */
  data class Name(
    val __typename: String,
    val localized: Localized,
  )

  data class Component(
    val type: InvoiceComponentTypeEnum,
    val value: Any,
  )
}
