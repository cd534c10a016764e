/*
 * Describes the selection set for the config query. A non-null config object carries client
 * settings and a non-null defaultCountry, whose id and coordinates are picked by coordinateFields.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.ConfigurationType
import app.graphql.types.DefaultCountryPayloadType
import app.graphql.types.FloatType
import app.graphql.types.IntType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object ConfigSelections {
  /**
   * Declared first because Kotlin runs object property initialisers top to bottom. Placed below
   * configFields, it would still be null when configFields embeds it.
   */
  private val coordinateFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("id", StringType.type.notNull()).build(),
      CompiledField.Builder("longitude", FloatType.type.notNull()).build(),
      CompiledField.Builder("latitude", FloatType.type.notNull()).build(),
    )

  private val configFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("googleMapsReverseGeocodeApiKey", StringType.type.notNull()).build(),
      CompiledField.Builder("androidVersion", StringType.type).build(),
      CompiledField.Builder("androidForceUpdate", BooleanType.type).build(),
      CompiledField.Builder("loyaltyTopUpSku", StringType.type.notNull()).build(),
      CompiledField.Builder("deliveryWindowMin", IntType.type.notNull()).build(),
      CompiledField.Builder("defaultCountry", DefaultCountryPayloadType.type.notNull()).selections(coordinateFields).build(),
      CompiledField.Builder("tabbyApiKey", StringType.type).build(),
    )

  /**
   * The root field takes no arguments, so this tree is fixed and needs no operation variables when
   * used.
   */
  val selections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("config", ConfigurationType.configurationType.notNull()).selections(configFields).build(),
    )
}
