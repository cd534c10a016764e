/*
 * Converts SingleSignOnStatus to and from a JSON string. Reading takes the next string token and
 * resolves it with safeValueOf, and writing emits the value's rawValue.
 */
package app.graphql.adapter

import app.graphql.types.SingleSignOnStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CountryCodeAdapter : Adapter<SingleSignOnStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleSignOnStatus {
        // A JSON null makes nextString() return null, and the !! then throws NullPointerException
        // before safeValueOf is reached.
        val rawValue = reader.nextString()!!
        return SingleSignOnStatus.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleSignOnStatus) {
        writer.value(value.rawValue)
    }
}
