/*
 * Defines a GraphQL query, for the Apollo Kotlin runtime, that looks up a coupon from a
 * CouponValidityInput and returns a result holding a coupon and a validation error, each nullable.
 * The query class supplies the operation text, id and name. Responses are parsed through the
 * imported coupon response adapter, and variables are written through a separate variables
 * adapter. The nested data classes mirror the selection set, and the currency reuses the shared
 * currencyFields fragment.
 */
package queries

import app.graphql.adapters.CouponAdapters.CouponByCodeAdapter as CouponByCodeAndCustomerWithSourceId_ResponseAdapter
import app.graphql.adapters.CouponByCodeAndCustomerWithSourceIdQueryVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import app.order.CurrencyFields
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.selections.CouponByCodeAndCustomerWithSourceIdQuerySelections
import app.graphql.types.CouponStatus
import app.graphql.types.CouponType
import app.graphql.types.CouponValidationError
import app.graphql.types.CouponValidityInput
import app.graphql.types.QueryType

data class CouponByCodeAndCustomerWithSourceIdQuery(
  val input: CouponValidityInput,
) : Query<CouponByCodeAndCustomerWithSourceIdQuery.Data> {
  /**
   * obj() wraps the aliased CouponByCodeAdapter so it reads a JSON object, so that adapter must
   * produce exactly the Data shape declared below.
   */
  override fun adapter(): Adapter<Data> = CouponByCodeAndCustomerWithSourceId_ResponseAdapter.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named "data" and typed as the Query root type, and its generated selections
   * must describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  )
    .selections(selections = CouponByCodeAndCustomerWithSourceIdQuerySelections.selections)
    .build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's input as the $input variable, which the document declares as
    // non-null.
    CouponByCodeAndCustomerWithSourceIdQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val couponByCodeAndCustomerWithSourceId: CouponResult,
  ) : Query.Data

  /**
   * Both fields are nullable, so the types allow a coupon, an error, both or neither.
   */
  data class CouponResult(
    val coupon: Coupon?,
    val error: CouponValidationError?,
  )

  data class Coupon(
    val id: String,
    val code: String,
    val isValidForThisCustomer: Boolean?,
    val validEmailDomains: String?,
    val isValid: Boolean,
    val brands: List<Brand>,
    val currency: Currency2?,
    val status: CouponStatus?,
    val redemptionCount: Int?,
    val redemptionLimit: Int?,
    val customerRedemptionLimit: Int?,
    val customerRedemptionsCount: Int?,
    val maxLimit: Any?,
    val minApplicableLimit: Any?,
    val couponDetails: List<CouponDetail>,
  )

  data class Brand(
    val id: String,
  )

  /**
   * Keeps __typename next to the fragment data, matching the currency { __typename
   * ...currencyFields } selection.
   */
  data class Currency2(
    val __typename: String,
    val currencyFields: CurrencyFields,
  )

  data class CouponDetail(
    val id: String,
    val amount: Any?,
    val total: Double?,
    val type: CouponType,
  )

  companion object {
    /**
     * Returned by id() and paired with the document text below.
     */
    const val OPERATION_ID: String =
        "df13a84c62c23f91277264dfdc78808ee898fc2c74d9bec1dbe43a4d9728d28e"

    /**
     * ${'$'} emits a literal dollar sign, so Kotlin does not treat $input as string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query couponByCodeAndCustomerWithSourceId(${'$'}input: CouponValidityInput!) { couponByCodeAndCustomerWithSourceId(couponInput: ${'$'}input) { coupon { id code isValidForThisCustomer validEmailDomains isValid brands { id } currency { __typename ...currencyFields } status redemptionCount redemptionLimit customerRedemptionLimit customerRedemptionsCount maxLimit minApplicableLimit couponDetails { id amount total type } } error } }  fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }"

    const val OPERATION_NAME: String = "couponByCodeAndCustomerWithSourceId"
  }
}
