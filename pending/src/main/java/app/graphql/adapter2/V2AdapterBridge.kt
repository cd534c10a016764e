/*
 * Lets a CustomTypeAdapter be used wherever an Adapter is expected. Writing encodes the value
 * through the wrapped adapter and passes the result to AnyAdapter. Reading takes AnyAdapter's
 * untyped result and decodes it back into T.
 */
package app.graphql.adapter2

import annotations.Internal
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CustomTypeAdapter
import com.apollographql.apollo3.api.CustomTypeValue
import json.JsonReader
import json.JsonWriter

/**
 * Serves as helper to help compat 2 and 3 of apollo
 */
@Internal
public class V2AdapterBridge<T : Any>(
    private val v2CustomTypeAdapter: CustomTypeAdapter<T>,
) : Adapter<T> {
    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T
    ) {
        // The value is taken out of its CustomTypeValue wrapper so that AnyAdapter can write it.
        val jsonValue = v2CustomTypeAdapter.encode(value).value
        AnyAdapter.toJson(writer, customScalarAdapters, jsonValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        val jsonValue = AnyAdapter.fromJson(reader, customScalarAdapters)
        // fromRawValue wraps the untyped value in the CustomTypeValue form that decode accepts.
        return v2CustomTypeAdapter.decode(CustomTypeValue.fromRawValue(jsonValue))
    }
}
