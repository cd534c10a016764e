/*
 * Serializes a BrandLocationAddressInput into request JSON and refuses to read one back, since the
 * type only travels as input. toJson writes six name/value pairs in a fixed order. It never calls
 * beginObject or endObject, so the caller must have opened the enclosing JSON object and must
 * close it afterwards.
 */
package app.graphql.adapter

import app.graphql.types.BrandLocationAddressInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocationAdapter : Adapter<BrandLocationAddressInput> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BrandLocationAddressInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BrandLocationAddressInput,
    ) {
        // Every field is required. Strings go through StringAdapter and the coordinates through
        // DoubleAdapter, and no key is ever skipped.
        writer.name("street")
        StringAdapter.toJson(writer, customScalarAdapters, value.street)
        writer.name("city")
        StringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("neighborhoodId")
        StringAdapter.toJson(writer, customScalarAdapters, value.neighborhoodId)
        writer.name("cityId")
        StringAdapter.toJson(writer, customScalarAdapters, value.cityId)
    }
}
