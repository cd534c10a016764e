/*
 * Builds the nested selection brand(id) → country → isoCode, with the innermost list declared
 * first so each outer field can take the already-built inner list as its selections.
 */
package app.graphql.selections

import app.graphql.types.BrandType
import app.graphql.types.CountryType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Field selections for fetching a brand's country ISO code.
 */
object BrandCountrySelections {
  private val isoCodeFields = listOf(
      CompiledField.Builder("isoCode", StringType.stringType).build(),
  )

  private val countryFields = listOf(
      CompiledField.Builder("country", CountryType.type).selections(isoCodeFields).build(),
  )

  /**
   * The id argument reads the operation variable of the same name, which the caller's operation
   * has to define.
   */
  val brandFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "brand",
          BrandType.brandType,
      ).arguments(listOf(
          CompiledArgument.Builder("id", CompiledVariable("id")).build(),
      )).selections(countryFields).build(),
  )
}
