package app.graphql.adapter

import app.graphql.types.BrandStatus2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the StatusType enum (BrandStatus2) to and from its raw string value in JSON.
 */
object BrandStatus2Adapter : Adapter<BrandStatus2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandStatus2 =
        BrandStatus2.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandStatus2) {
        writer.value(value.rawValue)
    }
}
