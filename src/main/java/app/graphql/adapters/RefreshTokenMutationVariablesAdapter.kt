/*
 * Encodes the token refresh mutation's variables as one JSON member, "token" followed by its
 * string value. toJson emits no braces of its own, so the caller must open the enclosing variables
 * object on the writer before the call and close it afterwards.
 */
package app.graphql.adapters

import app.graphql2.RefreshTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes the refresh mutation's single "token" variable; the adapter is write-only and
 * fromJson always throws.
 */
object RefreshTokenMutationVariablesAdapter : Adapter<RefreshTokenMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: RefreshTokenMutation) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
