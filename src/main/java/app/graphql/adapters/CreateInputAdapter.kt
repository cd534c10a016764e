/*
 * Serializes the variables of GetHorizontalCardListItemsQuery, which hold one optional "input"
 * value. The object is write-only: fromJson throws IllegalStateException if it is ever used for
 * reading.
 */
package app.graphql.adapters

import app.graphql.adapter.ReviewInputAdapter
import app.graphql2.GetHorizontalCardListItemsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object CreateInputAdapter : Adapter<GetHorizontalCardListItemsQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHorizontalCardListItemsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHorizontalCardListItemsQuery) {
        // Yalnızca değer verildiyse (Optional.Present) "input" alanı yazılır
        if(value.input is Optional.Present) {
            writer.name("input")
            // present() unwraps the Optional.Present value and nullable() lets that value be null,
            // so Present(null) writes "input": null, while an Absent value leaves the key out
            // entirely.
            ReviewInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
                value.input
            )
        }
    }
}
