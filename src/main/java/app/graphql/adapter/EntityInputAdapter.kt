/*
 * Serializes a BlogCategoryUpdateInput. The required id is always written first, then name,
 * permalink and status only when their Optional is Present. Status values are written by
 * CurrencyStatusAdapter, which is imported here under the alias BlogCategoryStatusAdapter.
 * Decoding throws, since the type is input-only.
 */
package app.graphql.adapter

import app.graphql.adapter.CurrencyStatusAdapter as BlogCategoryStatusAdapter
import app.graphql.types.BlogCategoryUpdateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object EntityInputAdapter : Adapter<BlogCategoryUpdateInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlogCategoryUpdateInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BlogCategoryUpdateInput
    ) {
        // Unlike the optional fields below, id is written unconditionally, so it can never be
        // omitted from the object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        if (value.name is Optional.Present) {
            writer.name("name")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.name)
        }
        if (value.permalink is Optional.Present) {
            writer.name("permalink")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.permalink)
        }
        if (value.status is Optional.Present) {
            writer.name("status")
            // nullable() lets status be Present(null), which is written as JSON null. An Absent
            // status leaves the key out altogether.
            BlogCategoryStatusAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
        }
    }
}
