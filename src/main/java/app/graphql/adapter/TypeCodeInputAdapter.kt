/*
 * Writes a Promo as a two-field JSON object, type then code, and throws if asked to read one. Both
 * fields are required and written on every call.
 */
package app.graphql.adapter

import app.graphql.types.Promo
import app.graphql.adapter.SignupPromoAdapter as PromoTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypeCodeInputAdapter: Adapter<Promo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Promo {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Promo) {
        writer.name("type")
        // type is not a plain string. Its encoding is delegated to PromoTypeAdapter, which is
        // SignupPromoAdapter imported under another name.
        PromoTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}
