/*
 * Writes a CustomerGroupItem into request variable JSON, one optional key at a time. Each of
 * customerId, email and phoneNumber is written only when it is Optional.Present, so an item with
 * all three absent adds no keys at all. Nothing here begins or ends a JSON object, so the caller
 * must already have one open.
 */
package app.graphql.adapter

import app.graphql.types.CustomerGroupItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object CustomerInputAdapter : Adapter<CustomerGroupItem> {
    /**
     * Throws on every read; this adapter only writes.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerGroupItem =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerGroupItem) {
        if (value.customerId is Optional.Present) {
            writer.name("customerId")
            // present() unwraps Optional.Present and hands the inner string to StringAdapter. The
            // check above ensures it is never given Absent.
            StringAdapter.present().toJson(writer, customScalarAdapters, value.customerId)
        }
        if (value.email is Optional.Present) {
            writer.name("email")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.email)
        }
        if (value.phoneNumber is Optional.Present) {
            writer.name("phoneNumber")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.phoneNumber)
        }
    }
}
