/*
 * Converts CartRuleResponse to and from a JSON object with five optional keys. fromJson walks the
 * object once, matches each key against options, and hands the value to a shared String adapter or
 * a Double adapter. Once the object closes, it passes the five collected values to the
 * CartRuleResponse constructor in key order. toJson writes the same five keys in the same order.
 * Both adapters come from the Moshi instance at construction, so that instance must be able to
 * supply String and Double adapters.
 */
package com.telvinia.store.ui.storecart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartRuleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartRuleResponse>() {

    /**
     * The position of each name here is the branch number used in fromJson, so reordering this
     * list without reordering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "code",
        "name",
        "reductionType",
        "reductionValue"
    )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "reductionValue")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CartRuleResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CartRuleResponse {
        var idAlias: String? = null
        var codeAlias: String? = null
        var nameAlias: String? = null
        var reductionTypeAlias: String? = null
        var reductionValueAlias: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown key, and both its name and value are then
            // skipped. A repeated key overwrites the earlier value, and a key that never appears
            // leaves its field null.
            when (reader.selectName(options)) {
                0 -> idAlias = stringAdapter.fromJson(reader)
                1 -> codeAlias = stringAdapter.fromJson(reader)
                2 -> nameAlias = stringAdapter.fromJson(reader)
                3 -> reductionTypeAlias = stringAdapter.fromJson(reader)
                4 -> reductionValueAlias = doubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartRuleResponse(
            idAlias,
            codeAlias,
            nameAlias,
            reductionTypeAlias,
            reductionValueAlias
        )
    }

    override fun toJson(writer: JsonWriter, value_: CartRuleResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("reductionType")
        stringAdapter.toJson(writer, value_.reductionType)
        writer.name("reductionValue")
        doubleAdapter.toJson(writer, value_.reductionValue)
        writer.endObject()
    }
}
