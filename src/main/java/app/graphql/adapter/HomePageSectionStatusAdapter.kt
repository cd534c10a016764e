/*
 * Reads HomePageSectionStatus from a JSON string through fromRawValue and writes it back as
 * rawValue, so the raw text is the wire format in both directions.
 */
package app.graphql.adapter

import app.graphql.types.HomePageSectionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HomePageSectionStatusAdapter : Adapter<HomePageSectionStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomePageSectionStatus =
        HomePageSectionStatus.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomePageSectionStatus) {
        writer.value(value.rawValue)
    }
}
