/*
 * Converts RedeemGiftCardError to and from JSON. A string token is parsed through fromRawValue,
 * and writing emits rawValue as a JSON string.
 */
package app.graphql.adapter

import app.graphql.types.RedeemGiftCardError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocaleAdapter : Adapter<RedeemGiftCardError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemGiftCardError {
        // A JSON null here ends in NullPointerException from the !! rather than reaching
        // fromRawValue.
        val rawValue = reader.nextString()!!
        return RedeemGiftCardError.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemGiftCardError) {
        writer.value(value.rawValue)
    }
}
