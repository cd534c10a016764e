/*
 * Lets Apollo read and write CardSaveStatus as a JSON string: fromJson resolves the string with
 * fromRawValue, and toJson emits rawValue.
 */
package app.graphql.adapter

import app.graphql.types.CardSaveStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CardSaveStatusAdapter : Adapter<CardSaveStatus> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CardSaveStatus {
        // If nextString yields null, the !! throws a NullPointerException before fromRawValue is
        // called.
        return CardSaveStatus.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CardSaveStatus,
    ) {
        writer.value(value.rawValue)
    }
}
