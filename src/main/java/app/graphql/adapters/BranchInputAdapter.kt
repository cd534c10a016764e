/*
 * Writes a BranchInfoQuery as a single "branchId" field whose value goes through the non-null
 * StringAdapter. The reverse direction always throws IllegalStateException, so only toJson can be
 * used.
 */
package app.graphql.adapters

import w2.BranchInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BranchInputAdapter : Adapter<BranchInfoQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchInfoQuery = throw IllegalStateException("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchInfoQuery) {
        writer.name("branchId"); StringAdapter.toJson(writer, customScalarAdapters, value.branchId)
    }
}
