/*
 * Maps BranchArrivingTimeListError to and from the raw string the server uses, using fromRawValue
 * for reading and rawValue for writing.
 */
package app.graphql.adapter

import app.graphql.types.BranchArrivingTimeListError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringEnumAdapter : Adapter<BranchArrivingTimeListError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchArrivingTimeListError {
        // The !! makes a null from nextString fail with a NullPointerException before fromRawValue
        // is reached.
        return BranchArrivingTimeListError.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchArrivingTimeListError) {
        writer.value(value.rawValue)
    }
}
