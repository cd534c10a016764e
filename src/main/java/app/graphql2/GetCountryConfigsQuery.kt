/*
 * Defines an Apollo GraphQL query with no variables that fetches, for each country, its list of
 * configuration entries. The response is parsed by a shared adapter, and rootField gives the
 * compiled selection tree under the "data" root. The id, text and name of the operation come from
 * constants in the companion object.
 */
package app.graphql2

import app.graphql.adapters.CountryConfigAdapters
import app.graphql.selections.CountryConfigsSelections
import app.graphql.types.CountryConfigurationKey
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class GetCountryConfigsQuery : Query<GetCountryConfigsQuery.Data> {
  data class Data(val countryConfigs: List<CountryConfig>) : Query.Data

  data class CountryConfig(val countryId: String, val configs: List<Config>)

  /**
   * Only enabled may be null in the response; key and value must be present.
   */
  data class Config(val enabled: Boolean?, val key: CountryConfigurationKey, val value: String)

  override fun adapter(): Adapter<Data> = CountryConfigAdapters.CountryConfigsAdapter.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Equality depends on the class alone, so every instance equals every other.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetCountryConfigsQuery::class

  override fun hashCode(): Int = GetCountryConfigsQuery::class.hashCode()

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", QueryType.type).selections(CountryConfigsSelections.selections).build()

  /**
   * Writes nothing, since the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

  companion object {
    const val OPERATION_ID: String =
      "86ec8b5b25ad06d6dd3292fac69b971c1ba40a12d3a616b2ffc9b51e25671835"
    /**
     * Returned by document(); its fields match the three data classes above.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getCountryConfigs { countryConfigs { countryId configs { enabled key value } } }"
    const val OPERATION_NAME: String = "getCountryConfigs"
  }
}
