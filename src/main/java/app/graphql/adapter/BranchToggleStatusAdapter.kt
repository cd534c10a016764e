/*
 * Converts BranchToggleStatus to and from its JSON string: fromRawValue maps the string that is
 * read, and rawValue gives the one that is written.
 */
package app.graphql.adapter

import app.graphql.types.BranchToggleStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BranchToggleStatusAdapter: Adapter<BranchToggleStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchToggleStatus {
        // The !! makes a null string from the reader fail before fromRawValue is called.
        return BranchToggleStatus.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchToggleStatus) {
        writer.value(value.rawValue)
    }
}
