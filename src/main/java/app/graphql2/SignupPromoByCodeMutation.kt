/*
 * Describes an Apollo query that looks up a signup promo by its code string and models the result.
 * serializeVariables writes the code variable, document() supplies the text built in the companion
 * object, and adapter() parses the reply into SignupPromoByCodeData. The currency object carries
 * its __typename together with the fields of the currencyFields fragment that is appended to the
 * query text.
 */
package app.graphql2

import app.graphql.adapters.SignupPromoByCodeMutationVariablesAdapter
import app.graphql.adapters.SignupPromoAdapters
import app.graphql.selections.SignupPromoByCodeQuery
import app.graphql.types.StatusType
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.order.CurrencyFields

data class SignupPromoByCodeMutation(
  val code: String
) : Query<SignupPromoByCodeMutation.SignupPromoByCodeData> {
  override fun id(): String = operationId

  override fun document(): String = getQuery()

  override fun name(): String = operationName

  override fun adapter(): Adapter<SignupPromoByCodeData> = SignupPromoAdapters.SignupPromoByCodeAdapter.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", QueryType.type).selections(SignupPromoByCodeQuery.selections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SignupPromoByCodeMutationVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun toString(): String = "SignupPromoByCode(code=$code)"

  data class SignupPromoByCodeData(
    val signupPromoByCode: SignupPromoByCode?
  ) : Query.Data {
    override fun toString(): String = "Data(signupPromoByCode=$signupPromoByCode)"
  }

  /**
   * Pairs the __typename with the currencyFields fragment data selected under currency.
   */
  data class Currency2(
    val __typename: String,
    val currencyFields: CurrencyFields,
  )

  data class Country(
    val id: String,
  )

  data class SignupPromoByCode(
    val id: String,
    val code: String,
    val currency: Currency2,
    val rewardAmount: Any,
    val status: StatusType,
    val country: Country,
  )

  companion object {
    const val operationId: String =
        "dbb1e9ece323a49f107b62e898f42574ded09a38026e6c14e52612bb0700b4e9"

    fun getQuery(): String =
        "query signupPromoByCode($"+"code: String!) { signupPromoByCode(code: $"+"code) { id code currency { __typename ...currencyFields } rewardAmount status country { id } } }  fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }"

    const val operationName: String = "signupPromoByCode"
  }
}
