/*
 * Defines a GraphQL query that looks up a coupon by code for a given country and payment method.
 * Through the Query interface, Apollo gets the operation id, document and name. Variables are
 * written by PaymentInputAdapter, and the JSON reply is parsed by CouponByCodeAndCustomerAdapter
 * into the nested data classes below.
 */
package app.graphql2

import app.graphql.adapters.CouponByCodeAndCustomerQueryResponseAdapter.CouponByCodeAndCustomerAdapter
import app.graphql.adapters.PaymentInputAdapter
import app.graphql.selections.CouponSelections
import app.graphql.types.CouponStatus
import app.graphql.types.CouponType
import app.graphql.types.QueryType
import app.order.CurrencyFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter
import kotlin.jvm.Throws

/**
 * The three constructor values fill the $code, $countryIso and $paymentMethod variables, which the
 * document declares as non-null String!.
 */
data class CouponByCodeAndCustomerQuery(
  val code: String,
  val countryIso: String,
  val paymentMethod: String,
) : Query<CouponByCodeAndCustomerQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The adapter must write keys that match the document's variable names. If a required variable
    // is missing, the request fails GraphQL validation.
    PaymentInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CouponByCodeAndCustomerAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type,
  ).selections(CouponSelections.couponQuery).build()

  data class Data(
    val couponByCodeAndCustomer: CouponByCodeAndCustomer?,
  ) : Query.Data

  /**
   * These fields mirror the selection in OPERATION_DOCUMENT. maxLimit, minApplicableLimit and
   * CouponDetail.amount are typed Any?, so their JSON values are kept exactly as parsed.
   */
  data class CouponByCodeAndCustomer(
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
    val name: Name,
  )

  data class Name(
    val en: String,
    val ar: String?,
    val tr: String?,
  )

  /**
   * __typename is selected alongside the currencyFields fragment, whose fields are read into
   * CurrencyFields.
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
     * This identifier is sent as id() and should stay paired with OPERATION_DOCUMENT. Editing the
     * document without updating it leaves the two out of step.
     */
    const val OPERATION_ID: String =
        "d742581cc1352ba193c4519a6090ed4c095e29175a052d7d41f3ae8ba2715d6c"

    /**
     * The getter builds the string on each access. ${'$'} emits a literal dollar sign, because a
     * bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query couponByCodeAndCustomer(${'$'}code: String!, ${'$'}countryIso: String!, ${'$'}paymentMethod: String!) { couponByCodeAndCustomer(code: ${'$'}code, countryIso: ${'$'}countryIso, paymentMethod: ${'$'}paymentMethod) { id code isValidForThisCustomer validEmailDomains isValid brands { id name { en ar tr } } currency { __typename ...currencyFields } status redemptionCount redemptionLimit customerRedemptionLimit customerRedemptionsCount maxLimit minApplicableLimit couponDetails { id amount total type } } }  fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }"

    const val OPERATION_NAME: String = "couponByCodeAndCustomer"
  }
}
