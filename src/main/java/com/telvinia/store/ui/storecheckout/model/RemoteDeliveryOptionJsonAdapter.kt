/*
 * Reads and writes RemoteDeliveryOption JSON for Moshi, treating all five fields as required and
 * non-null. fromJson gathers values into nullable locals while scanning keys and builds the object
 * only after the JSON object closes. An explicit null therefore fails as soon as it is read, while
 * an absent key fails at construction with a missing-property error.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteDeliveryOptionJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteDeliveryOption>() {

    /**
     * Indices follow this order: id is 0 and chargesWithVat is 4.
     */
    private val options = JsonReader.Options.of("id", "name", "description", "charges", "chargesWithVat")

    /**
     * One String adapter serves all four text fields.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "chargesWithVat")

    override fun fromJson(reader: JsonReader): RemoteDeliveryOption {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var charges: String? = null
        var chargesWithVat: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for any field throws immediately, before later keys are read.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> charges = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("charges", "charges", reader)
                4 -> chargesWithVat = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargesWithVat", "chargesWithVat", reader)
                -1 -> {
                    // Unknown keys and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null and throws a missing-property error
        // naming it. The checks run in argument order, so a body with only id and name fails on
        // description first.
        return RemoteDeliveryOption(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            charges ?: throw Util.missingProperty("charges", "charges", reader),
            chargesWithVat ?: throw Util.missingProperty("chargesWithVat", "chargesWithVat", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteDeliveryOption?) {
        // A null value is rejected; use nullSafe() to allow writing null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in declaration order.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("charges")
        this.stringAdapter.toJson(writer, value_.charges)
        writer.name("chargesWithVat")
        this.doubleAdapter.toJson(writer, value_.chargesWithVat)
        writer.endObject()
    }

    /**
     * The capacity of 42 is the exact result length: 21 for the prefix, 20 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RemoteDeliveryOption").append(')')
    }
}
