/*
 * Writes the location-in-radius query variables as JSON and refuses to read them back. The
 * location and country id are always written. Radius and paging are written only when they are
 * Optional.Present, so absent values leave their keys out of the object entirely.
 */
package app.graphql.adapters

import app.graphql.adapter.CoordinatesInputAdapter
import app.graphql.adapter.PaginationInputAdapter
import app.graphql2.NgLocationsInRadiusLiteQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocationSearchInputAdapter : Adapter<NgLocationsInRadiusLiteQuery> {

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
    ): NgLocationsInRadiusLiteQuery {
        // The adapter is for outgoing variables only, so any read attempt throws
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NgLocationsInRadiusLiteQuery,
    ) {
        writer.name("location")
        // The location is required and always written as a nested object built by
        // CoordinatesInputAdapter.
        CoordinatesInputAdapter.obj()
                .toJson(writer, customScalarAdapters, value.location)
        // An absent radius leaves the key out of the JSON; present() unwraps the Optional so
        // DoubleAdapter receives the plain Double.
        if (value.radius is Optional.Present) {
            writer.name("radius")
            DoubleAdapter.present()
                    .toJson(writer, customScalarAdapters, value.radius)
        }
        if (value.paging is Optional.Present) {
            writer.name("paging")
            // The same rule applies to paging: the key appears only when the caller supplied a
            // value, unwrapped by present().
            PaginationInputAdapter.obj().present().toJson(writer, customScalarAdapters,
                    value.paging)
        }
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    }
}
