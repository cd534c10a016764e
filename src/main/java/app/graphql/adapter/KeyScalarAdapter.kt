/*
 * Converts CustomerAddressErrorCode to and from its raw string form. Unlike the input adapters
 * beside it, it works in both directions.
 */
package app.graphql.adapter

import app.graphql.types.CustomerAddressErrorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KeyScalarAdapter: Adapter<CustomerAddressErrorCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerAddressErrorCode {
        // The !! throws if the JSON value is null, so a null code never reaches fromRawValue.
        return CustomerAddressErrorCode.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerAddressErrorCode,
    ) {
        // Writing rawValue mirrors the read path, so a value written here reads back through
        // fromRawValue.
        writer.value(value.rawValue)
    }
}
