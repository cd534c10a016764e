package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class CurrencyInput(
  /**
   * Unique identifier
   */
  val id: Optional<String> = Optional.Absent,
  /**
   * Name of the currency
   */
  val name: String,
  /**
   * Currency symbol
   */
  val symbol: LocalizedStringInput,
  /**
   * number of decimal places for this currency
   */
  val decimalPlace: Int,
  /**
   * Lowest denomination
   */
  val lowestDenomination: Optional<Any> = Optional.Absent,
  /**
   * Subunit name
   */
  val subunitName: Optional<LocalizedStringInput> = Optional.Absent,
  /**
   * Status of the currency
   */
  val status: StatusType,
  /**
   * ISO code for the currency
   */
  val isoCode: String
) {
  /**
   * Lists every field, so logging an instance prints all eight values, including the Absent
   * markers.
   */
  override fun toString(): String =
      "CurrencyInput(id=$id, name=$name, symbol=$symbol, decimalPlace=$decimalPlace, lowestDenomination=$lowestDenomination, subunitName=$subunitName, status=$status, isoCode=$isoCode)"
}
