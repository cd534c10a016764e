/*
 * Reads and writes FilterFeature as a two-key JSON object, mapping id_feature and id_feature_value
 * to String and List adapters from Moshi. Parsing fills nullable locals in any key order and
 * builds the object after the closing brace. Both keys are mandatory, so a null value or an absent
 * key throws. Writing always emits both keys in declaration order.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<FilterFeature>() {
    /**
     * Positions 0 and 1 here are the branch numbers matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id_feature",
            "id_feature_value")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "featureId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "subFeatureIds")

    override fun fromJson(reader: JsonReader): FilterFeature {
        var featureId: String? = null
        var subFeatureIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected on the spot, and the error names both the property and
                // the JSON key, as for {"id_feature":null}.
                0 -> featureId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featureId",
                        "id_feature", reader)
                1 -> subFeatureIds = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subFeatureIds", "id_feature_value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so {"id_feature":"3"} fails here as
        // missing id_feature_value.
        return FilterFeature(
            featureId = featureId ?: throw Util.missingProperty("featureId", "id_feature", reader),
            subFeatureIds = subFeatureIds ?: throw Util.missingProperty("subFeatureIds",
                    "id_feature_value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FilterFeature?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_feature")
        stringAdapter.toJson(writer, value.featureId)
        writer.name("id_feature_value")
        listOfStringAdapter.toJson(writer, value.subFeatureIds)
        writer.endObject()
    }

    /**
     * The capacity 35 is the length of the result: 21 plus 13 plus 1 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FilterFeature").append(')')
    }
}
