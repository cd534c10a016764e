/*
 * Reads LoyaltyTierStatus from the next JSON string through fromRawValue and writes it back as its
 * rawValue.
 */
package app.graphql.adapter

import app.graphql.types.LoyaltyTierStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoyaltyTierStatusAdapter : Adapter<LoyaltyTierStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyTierStatus {
        // The !! throws NullPointerException when the field holds JSON null, so a nullable use
        // must wrap this adapter with nullable().
        val rawValue = reader.nextString()!!
        return LoyaltyTierStatus.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyTierStatus) {
        writer.value(value.rawValue)
    }
}
