/*
 * Defines an Apollo GraphQL query that fetches subscription checkout data for one
 * SubscriptionOrderInput, along with the typed model its response is parsed into. Apollo
 * identifies the operation through id, document and name, and writes the input with
 * serializeVariables. It then parses the JSON reply through adapter() into Data. rootField
 * describes the same selection set in compiled form for Apollo's normalized cache. The nested data
 * classes mirror the nesting of OPERATION_DOCUMENT, and nullability follows each selected field.
 */
package app.graphql2

import app.graphql.adapters.FetchSubscriptionCheckoutQueryResponseAdapter
import app.graphql.adapters.FetchSubscriptionCheckoutQueryVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import app.order.CommonBrandFields
import app.order.Localized
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime
import app.graphql.selections.CheckoutDataSelections
import app.graphql.types.CSubscriptionStatus
import app.graphql.types.InvoiceComponentTypeEnum
import app.graphql.types.QueryType
import app.graphql.types.SubscriptionOrderInput

/**
 * As a data class, equality and hashing depend only on input, so two queries with equal inputs
 * compare equal.
 */
data class FetchSubscriptionCheckoutQuery(
  val input: SubscriptionOrderInput,
) : Query<FetchSubscriptionCheckoutQuery.Data> {
  /**
   * Apollo can send this fixed identifier in place of the full document text when persisted
   * queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Variables are written through FetchSubscriptionCheckoutQueryVariablesAdapter with the whole query passed in, so the
    // JSON key must match the $input variable declared in the document.
    FetchSubscriptionCheckoutQueryVariablesAdapter
      .toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so it reads a JSON object, and the adapter must build Data
   * with the shape of the selections in the document.
   */
  override fun adapter(): Adapter<Data> =
    FetchSubscriptionCheckoutQueryResponseAdapter.SubscriptionCheckoutDataAdapter.obj()

  /**
   * The compiled root is named "data" with QueryType as its type, and its selections come from
   * CheckoutDataSelections.checkoutSelections, so cache reads and writes follow those selections
   * rather than the text document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = QueryType.type
  ).selections(
    CheckoutDataSelections.checkoutSelections
  ).build()

  override fun toString(): String = "FetchSubscriptionCheckoutData(input=$input)"

  /**
   * fetchSubscriptionCheckoutData is null whenever the server returns null for the root field, so
   * callers must check it before reaching any nested data.
   */
  data class Data(
    val fetchSubscriptionCheckoutData: FetchSubscriptionCheckoutData?,
  ) : Query.Data

  data class FetchSubscriptionCheckoutData(
    val invoice: Invoice?,
    val termsAndConditions: TermsAndConditions?,
    val checkoutLabels: CheckoutLabels?,
    val subscription: Subscription?,
    val autoRenewalStatus: AutoRenewalStatus?,
  )

  data class Invoice(
    val components: List<Component?>?,
    val currency: Currency?,
  )

  /**
   * value is typed Any, so callers have to cast it according to type.
   */
  data class Component(
    val type: InvoiceComponentTypeEnum,
    val value: Any,
  )

  data class Currency(
    val id: String,
  )

  /**
   * Each class pairing __typename with a fragment property holds the fields from a fragment
   * spread, here ...localized read into Localized, and the document requests __typename next to
   * every spread.
   */
  data class TermsAndConditions(
    val __typename: String,
    val localized: Localized,
  )

  data class CheckoutLabels(
    val mainHeader: MainHeader?,
    val productName: ProductName?,
    val periodLabel: PeriodLabel?,
  )

  data class MainHeader(
    val __typename: String,
    val localized: Localized,
  )

  data class ProductName(
    val __typename: String,
    val localized: Localized,
  )

  data class PeriodLabel(
    val __typename: String,
    val localized: Localized,
  )

  /**
   * Only id, name and subscriptionType are non-null, so price, the cup counts, status and vat may
   * all be absent.
   */
  data class Subscription(
    val id: String,
    val name: Name,
    val shortDescription: ShortDescription?,
    val brand: Brand?,
    val price: Any?,
    val period: Int?,
    val totalCupsCount: Int?,
    val perDayCupsCount: Int?,
    val perOrderMaxCupsCount: Int?,
    val status: CSubscriptionStatus?,
    val savedLabel: SavedLabel?,
    val vat: Int?,
    val subscriptionType: SubscriptionType,
  )

  data class Name(
    val __typename: String,
    val localized: Localized,
  )

  data class ShortDescription(
    val __typename: String,
    val localized: Localized,
  )

  data class Brand(
    val __typename: String,
    val commonBrandFields: CommonBrandFields,
  )

  data class SavedLabel(
    val __typename: String,
    val localized: Localized,
  )

  data class SubscriptionType(
    val iconPath: Any,
  )

  /**
   * autoRenewalDate is a Joda DateTime, which is not a built-in GraphQL scalar, so parsing it
   * relies on a matching adapter in customScalarAdapters.
   */
  data class AutoRenewalStatus(
    val isShow: Boolean?,
    val defaultValue: Boolean?,
    val autoRenewalDate: DateTime?,
  )

  companion object {
    const val OPERATION_ID: String = "1bebedb08feb081c8eac6a02764c9a2a3374e04f2b3b37f14e65dc95c990c1bb"

    // The getter rebuilds the string on each access, and ${'$'} emits a literal dollar sign so
    // $input stays a GraphQL variable instead of becoming a Kotlin template.
    val OPERATION_DOCUMENT: String
      get() = "query fetchSubscriptionCheckoutData(${'$'}input: CSubscriptionOrderInput!) { fetchSubscriptionCheckoutData(input: ${'$'}input) { invoice { components { type value } currency { id } } termsAndConditions { __typename ...localized } checkoutLabels { mainHeader { __typename ...localized } productName { __typename ...localized } periodLabel { __typename ...localized } } subscription { id name { __typename ...localized } shortDescription { __typename ...localized } brand { __typename ...commonBrandFields } price period totalCupsCount perDayCupsCount perOrderMaxCupsCount status savedLabel { __typename ...localized } vat subscriptionType { iconPath } } autoRenewalStatus { isShow defaultValue autoRenewalDate } } }  fragment localized on LocalizedString { en tr ar }  fragment CommonReward on Reward { id conversionRate conversionName { __typename ...localized } status }  fragment commonBrandFields on Brand { id name { __typename ...localized } brandDescription { __typename ...localized } favicon profilePhoto carouselImage deliveryFee expressDeliveryFee minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount heroPhoto profileVideo rewards { __typename ...CommonReward } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount expressDeliveryFee isSubscriptionAvailable subscriptionTypeIconUrl }"

    // This is the operation name declared after the query keyword in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "fetchSubscriptionCheckoutData"
  }
}
