/*
 * Defines the GetCarouselItems GraphQL query for Apollo. The class holds the optional input
 * variable and supplies the query text, operation id and name. Response parsing goes to
 * CarouselAdapters and variable writing to BrandsInputAdapter. The nested data classes follow the
 * shape selected in queryDocument, from the nullable getCarouselItems root down to each item's
 * localized image.
 */
package app.graphql2

import app.graphql.adapters.BrandsInputAdapter
import app.graphql.adapters.CarouselAdapters
import app.graphql.selections.CarouselItemsSelections
import app.graphql.types.HomePageSectionArgs
import app.graphql.types.QueryType
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

/**
 * The input defaults to Optional.Absent, which Apollo keeps apart from Optional.Present(null), so
 * a query built with no argument leaves the variable unset rather than sending null.
 */
data class GetCarouselItemsQuery(
  val input: Optional<HomePageSectionArgs?> = Optional.Absent
) : Query<GetCarouselItemsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = queryDocument()

  override fun adapter(): Adapter<Data> = CarouselAdapters.CarouselQueryAdapter.obj()

  /**
   * The root field is named data and typed as the query root. Its child selections come from
   * CarouselItemsSelections and should stay in step with the fields that queryDocument requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = QueryType.type
  )
  .selections(selections = CarouselItemsSelections.getSelections)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      BrandsInputAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val getCarouselItems: CarouselItems?
  ) : Query.Data

  data class CarouselItems(
    val items: List<CarouselItem>?
  )

  /**
   * durationTimeInMs is the only non-nullable property here, so a response item that lacks it
   * cannot be represented by this class.
   */
  data class CarouselItem(
    val created: DateTime?,
    val deeplink: String?,
    val id: String?,
    val image: Image?,
    val sortOrder: Int?,
    val updated: DateTime?,
    val durationTimeInMs: Int
  )

  data class Image(
    val __typename: String,
    val localized: Localized
  )

  companion object {
    const val OPERATION_ID: String = "5102209aae9dd685ba2d30af8daf4581cc0a972fac17f4f5c5735d88c31cc199"

    const val OPERATION_NAME: String = "GetCarouselItems"

    fun queryDocument(): String = "query GetCarouselItems(\$input: HomePageSectionArgs) { getCarouselItems(input: \$input) { items { created deeplink id image { __typename ...localized } sortOrder updated durationTimeInMs } } }  fragment localized on LocalizedString { en tr ar }"
  }
}
