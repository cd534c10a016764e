/*
 * Turns a CustomerSaveAddressMutation into JSON variables by writing one "address" field and
 * handing the address value to the adapter of the same name in app.graphql.adapter. It only
 * writes: fromJson always throws IllegalStateException.
 */
package app.graphql.adapters

import app.graphql2.CustomerSaveAddressMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AddressInputAdapter : Adapter<CustomerSaveAddressMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSaveAddressMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerSaveAddressMutation) {
        writer.name("address").run {
            // The name is fully qualified because a plain AddressInputAdapter here would resolve
            // to this object itself.
            app.graphql.adapter.AddressInputAdapter.obj().toJson(writer, customScalarAdapters, value.address)
        }
    }
}
