/*
 * Writes a BrandLocation to JSON as its single brandLocationId string field and cannot read one
 * back, so it serves only where the value is sent as input.
 */
package app.graphql.adapters

import com.apollographql.apollo.cofe.BrandLocation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandLocationAdapter : Adapter<BrandLocation> {


    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BrandLocation {
        // Any attempt to parse this type from a response fails at once with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BrandLocation
    ) {
        // Only the field name and value are written; the enclosing object's braces are left to the
        // caller.
        writer.name("brandLocationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationId)
    }
}
