/*
 * Reads a BankCardStatus from a JSON string through BankCardStatus.fromRawValue and writes it back
 * as its rawValue, so both directions pass through that raw string.
 */
package app.graphql.adapter

import app.graphql.types.BankCardStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextScalarAdapter : Adapter<BankCardStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankCardStatus {
        // A JSON null fails at the !! instead of reaching fromRawValue.
        val rawValue = reader.nextString()!!
        return BankCardStatus.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankCardStatus) {
        writer.value(value.rawValue)
    }
}
