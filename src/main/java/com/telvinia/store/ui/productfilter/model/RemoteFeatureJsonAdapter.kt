/*
 * Maps RemoteFeature to and from a JSON object keyed idFeatureValue, featureValueName,
 * productCount and selected. Three delegate adapters for string, int and boolean are shared across
 * the fields. fromJson fills nullable locals and rejects any explicit null. After the object
 * closes it requires all four values before calling the constructor. toJson writes the four keys
 * in the same order as the options list.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteFeatureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteFeature>() {

    /**
     * Positions 0 to 3 here match the when branches in fromJson, and unrecognized keys return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idFeatureValue",
        "featureValueName",
        "productCount",
        "selected"
    )

    /**
     * Shared by id and name, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "productCount"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "selected"
    )

    override fun fromJson(reader: JsonReader): RemoteFeature {
        reader.beginObject()
        
        var id: String? = null
        var name: String? = null
        var productCount: Int? = null
        var selected: Boolean? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Extra fields in the payload are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                // Errors name both the Kotlin property and its JSON key, such as id and
                // idFeatureValue, so a failure points at the field as it appears in the JSON.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "idFeatureValue", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "featureValueName", reader)
                }
                2 -> {
                    productCount = intAdapter.fromJson(reader)
                    if (productCount == null) throw Util.unexpectedNull("productCount", "productCount", reader)
                }
                3 -> {
                    selected = booleanAdapter.fromJson(reader)
                    if (selected == null) throw Util.unexpectedNull("selected", "selected", reader)
                }
            }
        }
        reader.endObject()
        
        // Each lambda throws Moshi's missing-property error, so an object lacking, say, selected
        // fails here even when the other three keys parsed.
        return RemoteFeature(
            id = requireNotNull(id) { throw Util.missingProperty("id", "idFeatureValue", reader) },
            name = requireNotNull(name) { throw Util.missingProperty("name", "featureValueName", reader) },
            productCount = requireNotNull(productCount) { throw Util.missingProperty("productCount", "productCount", reader) },
            selected = requireNotNull(selected) { throw Util.missingProperty("selected", "selected", reader) }
        )
    }

    override fun toJson(writer: JsonWriter, feature: RemoteFeature?) {
        // A null feature is refused, so nullable values need nullSafe().
        if (feature == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("idFeatureValue")
        stringAdapter.toJson(writer, feature.id)
        
        writer.name("featureValueName")
        stringAdapter.toJson(writer, feature.name)
        
        writer.name("productCount")
        intAdapter.toJson(writer, feature.productCount)
        
        writer.name("selected")
        booleanAdapter.toJson(writer, feature.selected)
        
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteFeature)"
}
