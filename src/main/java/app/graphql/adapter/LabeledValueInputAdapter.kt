/*
 * Serializes a LabelValuePairInput as two required string keys, label then value, with no optional
 * handling. Decoding throws because the type is input-only.
 */
package app.graphql.adapter

import app.graphql.types.LabelValuePairInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LabeledValueInputAdapter : Adapter<LabelValuePairInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LabelValuePairInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LabelValuePairInput
    ) {
        // Each name call must be followed by exactly one value write, so the label pair is
        // complete before the value key is named.
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
