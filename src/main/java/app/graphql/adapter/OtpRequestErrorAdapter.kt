/*
 * Converts OtpRequestError to and from a bare JSON string, decoding through fromRawValue and
 * encoding with rawValue.
 */
package app.graphql.adapter

import app.graphql.types.OtpRequestError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OtpRequestErrorAdapter: Adapter<OtpRequestError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtpRequestError {
        // The !! throws NullPointerException on a JSON null before fromRawValue runs.
        return OtpRequestError.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OtpRequestError) {
        writer.value(value.rawValue)
    }
}
