/*
 * Maps FCMTokenResponseStatus to and from a single JSON string, using fromRawValue for reading and
 * rawValue for writing, so both directions go through the same raw text.
 */
package app.graphql.adapter

import app.graphql.types.FCMTokenResponseStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FCMTokenResponseStatusAdapter : Adapter<FCMTokenResponseStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FCMTokenResponseStatus {
        // The !! throws NullPointerException when the server sends null for this field.
        val rawValue = reader.nextString()!!
        return FCMTokenResponseStatus.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FCMTokenResponseStatus) {
        writer.value(value.rawValue)
    }
}
