/*
 * Serialises the variables of GetStoreProductQuery as a single string field named id. As with the
 * rewards tier variables adapter, fromJson is unsupported and always throws.
 */
package app.graphql.adapters

import app.graphql2.GetStoreProductQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetStoreProductQueryVariablesAdapter: Adapter<GetStoreProductQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStoreProductQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStoreProductQuery) {
        // Writes the key and value into an object the caller has already opened. Because the
        // non-null StringAdapter is used, id must be a String and not null.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

}
