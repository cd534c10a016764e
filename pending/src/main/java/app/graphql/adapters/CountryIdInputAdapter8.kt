/*
 * Writes the countryId input field of a BrandsQueryData into a JSON request body and rejects any
 * attempt to read one back.
 */
package app.graphql.adapters

import app.graphql2.BrandsQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import json.JsonReader
import json.JsonWriter

object CountryIdInputAdapter8 : Adapter<BrandsQueryData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandsQueryData {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandsQueryData) {
        // Only a Present value writes the key; Absent leaves it out, while Present(null) writes
        // the name followed by an explicit null.
        if (value.countryId is Optional.Present) {
            writer.name("countryId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.countryId)
        }
    }
}
