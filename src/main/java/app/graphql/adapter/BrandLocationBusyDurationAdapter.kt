/*
 * Reads a BrandLocationBusyDuration from its JSON string through fromRawValue and writes it back
 * as its rawValue.
 */
package app.graphql.adapter

import app.graphql.types.BrandLocationBusyDuration
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandLocationBusyDurationAdapter : Adapter<BrandLocationBusyDuration> {
    /**
     * The !! fails on a null string from the reader before fromRawValue sees it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLocationBusyDuration =
        BrandLocationBusyDuration.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandLocationBusyDuration) {
        writer.value(value.rawValue)
    }
}
