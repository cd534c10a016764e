/*
 * Both ids are plain non-null strings, so neither can be omitted.
 */
package app.graphql.types

/**
 * Menu list filters
 */

data class MenuInput(
  val brandId: String,
  val countryId: String,
) {
  override fun toString(): String = "MenuInput(brandId=$brandId, countryId=$countryId)"
}
