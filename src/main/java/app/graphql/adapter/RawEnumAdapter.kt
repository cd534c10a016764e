/*
 * Converts ComparisonOperator values to and from their raw string form, and unlike the input
 * adapters here it also reads.
 */
package app.graphql.adapter

import app.graphql.types.ComparisonOperator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RawEnumAdapter : Adapter<ComparisonOperator> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ComparisonOperator {
        // If nextString() returns null, as it does for a JSON null, the !! throws. Otherwise the
        // string is mapped to a constant by safeValueOf.
        return ComparisonOperator.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ComparisonOperator,
    ) {
        writer.value(value.rawValue)
    }
}
