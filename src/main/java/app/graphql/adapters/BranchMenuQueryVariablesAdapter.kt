/*
 * Writes the variables of BranchMenuQuery as JSON, here just the required branchId string; it
 * never decodes, and throws IllegalStateException if asked to.
 */
package app.graphql.adapters

import queries.BranchMenuQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BranchMenuQueryVariablesAdapter : Adapter<BranchMenuQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchMenuQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchMenuQuery) {
        // branchId is non-optional, so the key is written on every call, e.g. "branchId": "b1".
        writer.name("branchId")
        StringAdapter.toJson(writer, customScalarAdapters, value.branchId)
    }
}
