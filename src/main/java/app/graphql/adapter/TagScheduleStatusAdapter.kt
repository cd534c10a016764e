/*
 * Apollo adapter that serializes TagScheduleStatus as a JSON string. Decoding passes the read
 * string to fromRawValue, and encoding writes the status's rawValue.
 */
package app.graphql.adapter

import app.graphql.types.TagScheduleStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TagScheduleStatusAdapter : Adapter<TagScheduleStatus> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagScheduleStatus {
        // If nextString yields null, the !! throws NullPointerException, so a null status cannot
        // be decoded.
        val rawValue = reader.nextString()!!
        return TagScheduleStatus.fromRawValue(rawValue)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagScheduleStatus) {
        writer.value(value.rawValue)
    }

}
