/*
 * Reads and writes FilterRemoteSubCategory as a JSON object with five keys through Moshi's
 * streaming reader and writer. fromJson walks the object's keys, sends each known key to the
 * String, Int or Boolean adapter, and keeps the value in a nullable local. Only after endObject
 * does it check that every field arrived and build the object. toJson writes the same five keys in
 * a fixed order, so its output always contains all of them.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FilterRemoteSubCategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<FilterRemoteSubCategory>() {

    /**
     * selectName returns the position in this list, from 0 for id_category to 4 for selected, and
     * the when below relies on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id_category",
        "id_parent", "product_count", "name", "selected")

    /**
     * Shared by the three String fields id, parentId and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "productCount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "selected")

    override fun fromJson(reader: JsonReader): FilterRemoteSubCategory {
        var id: String? = null
        var parentId: String? = null
        var productCount: Int? = null
        var name: String? = null
        var selected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order. A key seen twice keeps its last value, and a JSON null
            // for any of the five keys throws instead of being stored.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id_category", reader)
                1 -> parentId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parentId", "id_parent", reader)
                2 -> productCount =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productCount",
                        "product_count", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                4 -> selected =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
                        "selected", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping the value as well, including any nested object or array, leaves the
                    // reader at the next key, so extra fields are ignored whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws here and names both the property and the JSON key;
        // an object without "selected" fails even when the other four are present.
        return FilterRemoteSubCategory(
            id = id ?: throw Util.missingProperty("id", "id_category", reader),
            parentId = parentId ?: throw Util.missingProperty("parentId", "id_parent", reader),
            productCount = productCount ?: throw Util.missingProperty("productCount",
                "product_count", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            selected = selected ?: throw Util.missingProperty("selected", "selected", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FilterRemoteSubCategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_category")
        stringAdapter.toJson(writer, value.id)
        writer.name("id_parent")
        stringAdapter.toJson(writer, value.parentId)
        writer.name("product_count")
        intAdapter.toJson(writer, value.productCount)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.selected)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("FilterRemoteSubCategory").append(')')
        }
}
