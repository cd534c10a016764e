/*
 * Writes a GetDiscoveryBrandsQuery's values to JSON as two fields: countryId as a string and
 * location through CoordinatesInputAdapter. Reading is refused, so the adapter is write-only.
 */
package app.graphql.adapters

import app.graphql.adapter.CoordinatesInputAdapter
import app.graphql2.GetDiscoveryBrandsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CountryLocationInputAdapter : Adapter<GetDiscoveryBrandsQuery> {


    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetDiscoveryBrandsQuery {
        // Parsing this type from a response always ends here with an exception.
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetDiscoveryBrandsQuery
    ) {
        // Only the field names and values are written here, with no beginObject or endObject, so
        // the caller must already have an object open.
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
        writer.name("location")
        CoordinatesInputAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.location
        )

    }

}
