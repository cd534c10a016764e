/*
 * Reads and writes SortByInfo as a JSON object with four string keys. fromJson records which keys
 * appeared in a bitmask, then builds the object one of two ways. If all four appeared, it calls
 * the primary constructor. Otherwise it calls the data class's defaults constructor by reflection,
 * so absent keys get their declared defaults. That constructor is looked up once and cached in
 * constructorRef.
 */
package com.telvinia.store.ui.productsort.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SortByInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SortByInfo>() {
    /**
     * Index order here must match the when branches below: newest 0, name 1, price 2, position 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("newest", "name", "price", "position")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "newest")

    override fun toString(): String = "GeneratedJsonAdapter(${"SortByInfo"})"

    override fun fromJson(reader: JsonReader): SortByInfo {
        var newest: String? = null
        var name: String? = null
        var price: String? = null
        var position: String? = null
        // Starts with every bit set, and each key read clears its bit (newest 0x1, name 0x2, price
        // 0x4, position 0x8). For example, reading only price leaves 0xFFFFFFFB.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    newest = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    price = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    position = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means all four low bits were cleared, so every key was present and no default
        // is needed. A key given as explicit null still counts as present.
        if (mask == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SortByInfo(
                newest = newest,
                name = name,
                price = price,
                position = position
            )
        } else {
            // This constructor takes the four fields, then the mask, whose set bits select the
            // declared default for that parameter, then a marker argument passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SortByInfo> = this.constructorRef ?:
                SortByInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                newest,
                name,
                price,
                position,
                mask,
                null
            )
        }
    }

    /**
     * Volatile makes a constructor cached by one thread visible to others; a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SortByInfo>? = null

    override fun toJson(writer: JsonWriter, value: SortByInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written in fixed order whichever fields are null.
        writer.beginObject()
        writer.name("newest")
        stringAdapter.toJson(writer, value.newest)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("position")
        stringAdapter.toJson(writer, value.position)
        writer.endObject()
    }
}
