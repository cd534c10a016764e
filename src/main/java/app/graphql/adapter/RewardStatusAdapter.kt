/*
 * Converts RewardStatus to and from a bare JSON string, decoding through fromRawValue and encoding
 * through rawValue, so the two must agree for a value to round-trip.
 */
package app.graphql.adapter

import app.graphql.types.RewardStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RewardStatusAdapter : Adapter<RewardStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardStatus = RewardStatus.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardStatus) {
        writer.value(value.rawValue)
    }
}
