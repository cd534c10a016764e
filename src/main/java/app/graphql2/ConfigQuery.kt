/*
 * Describes an Apollo GraphQL query that takes no variables and reads one config object, which
 * includes a nested default-country record. ConfigAdapters parses the response into Data. The
 * query text and OPERATION_ID identify the request. rootField pairs the Query type with
 * ConfigSelections to describe the selected fields. Because the query has no arguments, every
 * instance is interchangeable.
 */
package app.graphql2

import app.graphql.adapters.ConfigAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.selections.ConfigSelections
import app.graphql.types.QueryType

class ConfigQuery : Query<ConfigQuery.Data> {
  data class Config(
    @Deprecated(message = "No longer supported")
    val googleMapsReverseGeocodeApiKey: String,
    val androidVersion: String?,
    val androidForceUpdate: Boolean?,
    val loyaltyTopUpSku: String,
    val deliveryWindowMin: Int,
    val defaultCountry: DefaultCountry,
    val tabbyApiKey: String?,
  )

  data class DefaultCountry(
    val id: String,
    val longitude: Double,
    val latitude: Double,
  )

  data class Data(
    val config: Config,
  ) : Query.Data

  override fun adapter(): Adapter<Data> = ConfigAdapters.ConfigRootAdapter.obj()

  override fun document(): String = query

  /**
   * Instances hold no state, so any two ConfigQuery objects compare equal. The class must match
   * exactly, so a subclass instance is not equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == ConfigQuery::class

  /**
   * Hashes by class alone so the result agrees with equals.
   */
  override fun hashCode(): Int = ConfigQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField =
      CompiledField.Builder("data",
    QueryType.Companion.type).selections(ConfigSelections.selections)
    .build()

  /**
   * Writes nothing because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  companion object {
    const val OPERATION_ID: String =
        "3fb4ca067c01a912d94b2ae8ee30aceb6c54c2fa30a4137059db975c28e2a9c2"

    /**
     * Lists the same fields, in the same order, as Config and DefaultCountry declare.
     */
    val query: String
      get() = "query Config { config { googleMapsReverseGeocodeApiKey androidVersion androidForceUpdate loyaltyTopUpSku deliveryWindowMin defaultCountry { id longitude latitude } tabbyApiKey } }"
    const val OPERATION_NAME: String = "Config"
  }
}
