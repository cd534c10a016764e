/*
 * Defines a GraphQL query in the form the Apollo runtime expects, asking for brand locations
 * within a radius of a point for one country. The runtime sends the fixed document text or its id.
 * It writes the constructor values as variables through LocationSearchInputAdapter and reads the
 * reply through the nearby-locations data adapter into the nested Data classes. radius and paging
 * default to Absent, so callers must give only location and countryId.
 */
package app.graphql2

import app.graphql.adapters.LocationSearchInputAdapter
import app.graphql.adapters.NearbyLocationsAdapters
import app.graphql.selections.NgLocationsInRadiusQuery
import app.graphql.types.GisLocationInput
import app.graphql.types.LocationsInRadiusLiteError
import app.graphql.types.PagingInput
import app.graphql.types.QueryType
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class NgLocationsInRadiusLiteQuery(
  val location: GisLocationInput,
  val radius: Optional<Double> = Optional.Absent,
  val paging: Optional<PagingInput> = Optional.Absent,
  val countryId: String,
) : Query<NgLocationsInRadiusLiteQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        // The whole query object is passed, so the adapter reads every variable from these
        // constructor fields.
        LocationSearchInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the data adapter so it handles the reply as a JSON object.
     */
    override fun adapter(): Adapter<Data> = NearbyLocationsAdapters.NearbyLocationsDataAdapter.obj()

    /**
     * The root field is named "data" on the query type, with its selections taken from
     * NgLocationsInRadiusQuery.root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(NgLocationsInRadiusQuery.root).build()

    override fun toString(): String =
        "NgLocationsInRadiusLite(location=$location, radius=$radius, paging=$paging, countryId=$countryId)"

    data class Data(
        val ngLocationsInRadiusLite: NgLocationsInRadiusLite,
    ) : Query.Data

    /**
     * Both fields are nullable, and the query selects brandLocations and error side by side.
     */
    data class NgLocationsInRadiusLite(
        val brandLocations: List<BrandLocation>?,
        val error: LocationsInRadiusLiteError?,
    )

    /**
     * Only distance and favicon may be null here.
     */
    data class BrandLocation(
        val id: String,
        val brandId: String,
        val name: Name,
        val brandName: BrandName,
        val distance: Double?,
        val favicon: String?,
    )

    /**
     * __typename is selected together with the localized fragment, which reads en, tr and ar.
     */
    data class Name(
        val __typename: String,
        val localized: Localized,
    )

    data class BrandName(
        val __typename: String,
        val localized: Localized,
    )

    companion object {
        /**
         * id() returns this as the operation identifier.
         */
        const val OPERATION_ID: String = "6ce99bec966e5aea35246c893d6662b1fecb86fc5fcfef633edadb47974feef6"

        const val OPERATION_NAME: String = "ngLocationsInRadiusLite"

        /**
         * ${'$'} yields a literal dollar sign, so GraphQL variable names are not read as Kotlin
         * templates. As a getter, the string is rebuilt on each read.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ngLocationsInRadiusLite(${'$'}location: GISLocationInput!, ${'$'}radius: Float, ${'$'}paging: PagingInput, ${'$'}countryId: ID!) { ngLocationsInRadiusLite(location: ${'$'}location, radius: ${'$'}radius, paging: ${'$'}paging, countryId: ${'$'}countryId) { brandLocations { id brandId name { __typename ...localized } brandName { __typename ...localized } distance favicon } error } }  fragment localized on LocalizedString { en tr ar }"
    }
}
