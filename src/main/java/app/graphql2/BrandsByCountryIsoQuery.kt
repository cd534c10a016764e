/*
 * Defines a GraphQL query that fetches the brands for a country ISO code, with optional paging, as
 * an Apollo `Query`. The constructor fields are the query's variables, and `serializeVariables`
 * writes them out for the request. `adapter()` turns the response JSON into the nested `Data`
 * classes below. The query text, the `rootField` selections and those classes must describe the
 * same fields.
 */
package app.graphql2

import app.graphql.adapters.CountryInputAdapter
import app.graphql.adapters.GraphQlAdapters.BrandsByCountryIsoAdapter
import app.graphql.selections.BrandsByCountrySelections
import app.graphql.types.PagingInput
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class BrandsByCountryIsoQuery(
  val countryIso: String,
  val paging: Optional<PagingInput?> = Optional.Absent,
) : Query<BrandsByCountryIsoQuery.Data> {
  override fun id(): String = QueryDocument.ID

  override fun adapter(): Adapter<Data> = BrandsByCountryIsoAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = QueryType.type, 
  )
  .selections(selections = BrandsByCountrySelections.brandsByCountryIsoSelections)
  .build()


  override fun name(): String = QueryDocument.OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ): Unit = CountryInputAdapter.instance.toJson(writer, customScalarAdapters, this)

  override fun document(): String = QueryDocument.QUERY

  companion object QueryDocument {
    val QUERY: String
      get() = "query brandsByCountryIso(${'$'}countryIso: String!, ${'$'}paging: PagingInput) { brandsByCountryIso(countryIso: ${'$'}countryIso, paging: ${'$'}paging) { id name { en ar tr } carouselImage heroPhoto favicon profilePhoto profileVideo rewards { id conversionRate conversionName { en ar tr } } country { serviceFee deliveryFee } } }"


    const val OPERATION_NAME: String = "brandsByCountryIso"

    const val ID: String = "82f5a885b0691c3dc69f63f4064e43b558cdca44b49ad1d48243550783f472fd"
  }

  data class Data(
    val brandsByCountryIso: List<BrandsByCountryIso?>,
  ) : Query.Data

  data class BrandsByCountryIso(
    val id: String,
    val name: Name,
    val carouselImage: String?,
    val heroPhoto: String?,
    val favicon: String?,
    val profilePhoto: String?,
    val profileVideo: String?,
    val rewards: List<Reward?>,
    val country: Country?,
  )

  data class Name(
    val en: String,
    val ar: String?,
    val tr: String?,
  )

  data class Reward(
    val id: String,
    val conversionRate: Double,
    val conversionName: ConversionName?,
  )

  data class ConversionName(
    val en: String,
    val ar: String?,
    val tr: String?,
  )

  data class Country(
    val serviceFee: Any,
    @Deprecated(message = "No longer supported")
    val deliveryFee: Any?,
  )
}
