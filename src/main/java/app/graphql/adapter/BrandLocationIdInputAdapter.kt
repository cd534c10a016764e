/*
 * Writes a CustomerFavoriteBrandLocationInput as its single brandLocationId field inside an input
 * object opened by the caller, and refuses to read one from JSON since input types only flow
 * outward.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.CustomerFavoriteBrandLocationInput

object BrandLocationIdInputAdapter : Adapter<CustomerFavoriteBrandLocationInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerFavoriteBrandLocationInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerFavoriteBrandLocationInput,
    ) {
        writer.name("brandLocationId")
        // The id is a plain required string, so it is written on every call with no presence
        // check.
        StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationId)
    }
}
