/*
 * Defines a GraphQL query with no variables that fetches the countries offered for OTP. Each
 * country carries an id, a localized name, an ISO code, a flag photo and a dial code.
 * OtpCountryQueryAdapter parses the response into Data.
 */
package app.graphql2

import app.graphql.adapters.OtpCountryAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import app.order.Localized
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.selections.OtpAvailableCountriesSelections
import app.graphql.types.QueryType

class OtpAvailableCountriesQuery(
) : Query<OtpAvailableCountriesQuery.Data> {
  /**
   * The otpCountry property matches the alias that DOCUMENT gives to the otpAvailableCountries
   * field.
   */
  data class Data(
    val otpCountry: List<OtpCountry>
  ) : Query.Data

  /**
   * Only id and name are non-null, so callers must handle a missing isoCode, flagPhoto or
   * dialCode.
   */
  data class OtpCountry(
    val id: String,
    val name: Name,
    val isoCode: String?,
    val flagPhoto: String?,
    val dialCode: String?
  )

  /**
   * The localized value comes from the localized fragment, which selects en, tr and ar on
   * LocalizedString.
   */
  data class Name(
    val __typename: String,
    val localized: Localized
  )

  override fun document(): String = DOCUMENT

  override fun name(): String = "otpAvailableCountries"

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> =
      OtpCountryAdapters.OtpCountryQueryAdapter.instance.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      QueryType.type).selections(OtpAvailableCountriesSelections.root()).build()

  // The query takes no variables.
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit = Unit

  /**
   * The query holds no state, so any two instances are equal, and hashCode returns the class hash
   * to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean =
      other != null && OtpAvailableCountriesQuery::class == other::class 

  override fun hashCode(): Int = OtpAvailableCountriesQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "331d00a358a398af2a5ff0beb1dd1802a8a9df43949200ac661331214990fe06"

    const val OPERATION_NAME: String = "otpAvailableCountries"

    // The fragment definition is appended after the query body so that the ...localized spread
    // resolves.
    val DOCUMENT: String
      get() = "query otpAvailableCountries { otpCountry: otpAvailableCountries { id name { __typename ...localized } isoCode flagPhoto dialCode } }  fragment localized on LocalizedString { en tr ar }"
  }
}
