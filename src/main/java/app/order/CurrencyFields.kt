/*
 * Holds a currency record as Apollo fragment data, with its symbol and an optional country, each
 * named per language.
 */
package app.order

import com.apollographql.apollo3.api.Fragment

data class CurrencyFields(
  val id: String,
  val isoCode: String,
  val decimalPlace: Int?,
  val lowestDenomination: Any?,
  val symbol: Symbol,
  val country: Country?
) : Fragment.Data {
  /**
   * Symbol text per language; only en is required.
   */
  data class Symbol(
    val en: String,
    val ar: String?,
    val tr: String?
  )

  data class Country(
    val name: Name,
    val isoCode: String?
  )

  data class Name(
    val en: String,
    val ar: String?,
    val tr: String?
  )
}
