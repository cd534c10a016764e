/*
 * Writes the countryId variable of GetWalletQuery as one JSON string entry and refuses to decode
 * it. As a singleton object, it needs no instance.
 */
package app.graphql.adapters

import app.graphql2.GetWalletQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetWalletQueryVariablesAdapter : Adapter<GetWalletQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWalletQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetWalletQuery
    ) {
        // Only the name and value are written here, so toJson must be called while the enclosing
        // JSON object is already open.
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    }

}
