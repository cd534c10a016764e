/*
 * Converts SetCustomerPresentError values to and from their raw strings the same way
 * GiftCardSectionTypeAdapter does: fromRawValue on read and rawValue on write.
 */
package app.graphql.adapter

import app.graphql.types.SetCustomerPresentError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SetCustomerPresentErrorAdapter : Adapter<SetCustomerPresentError> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetCustomerPresentError {
        val Companion = SetCustomerPresentError
        // A JSON null fails at the !! with a NullPointerException instead of reaching
        // fromRawValue.
        val string = reader.nextString()!!

        return Companion.fromRawValue(string)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetCustomerPresentError
    ) {
        writer.value(value.rawValue)
    }
}
