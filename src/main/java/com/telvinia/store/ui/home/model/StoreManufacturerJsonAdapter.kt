/*
 * Reads and writes StoreManufacturer as a JSON object with the keys id, name, image and linkInfo
 * through Moshi. fromJson matches each key against a prebuilt options table, passes the value to a
 * shared String adapter or a LinkInfo adapter, and records in a bit mask whether linkInfo
 * appeared. If it did, the primary constructor is called directly. Otherwise a reflective
 * constructor that takes the mask is looked up once, kept in a volatile field and reused, so
 * StoreManufacturer supplies linkInfo itself. toJson writes all four keys in a fixed order.
 */
package com.telvinia.store.ui.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.sections.LinkInfo

class StoreManufacturerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreManufacturer>() {
    /**
     * The order of these names sets the indexes 0 to 3 that selectName returns and that the when
     * branches in fromJson test; an unknown name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "image",
        "linkInfo"
    )

    /**
     * One String adapter serves id, name and image.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val linkInfoAdapter: JsonAdapter<LinkInfo> = moshi.adapter(LinkInfo::class.java, emptySet(), "linkInfo")

    /**
     * Filled on first use and then reused; volatile so other threads see the cached value, and a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StoreManufacturer>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("StoreManufacturer").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreManufacturer {
        var id: String? = null
        var name: String? = null
        var image: String? = null
        var linkInfo: LinkInfo? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped so the reader moves past the
                    // whole unknown pair.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required string throws here, while a key that is absent is
                    // caught after the loop by missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                }
                3 -> {
                    // JSON null is accepted for linkInfo and still counts as present.
                    linkInfo = linkInfoAdapter.fromJson(reader)
                    // Clears bit 3 (value 8): -1 and ~8 gives -9.
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -9 means only bit 3 is cleared, so linkInfo was in the JSON and no default is needed;
        // any other mask still has that bit set.
        if (mask0 == -9) {
            return StoreManufacturer(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                linkInfo = linkInfo
            )
        }
        // Missing defaulted values go through the synthetic defaults constructor
        val localConstructor = constructorRef ?: StoreManufacturer::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            LinkInfo::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // With mask0 still -1 the set bit tells the constructor to use its own default for
        // linkInfo; the trailing null fills the marker slot.
        val result = localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            image ?: throw Util.missingProperty("image", "image", reader),
            linkInfo,
            mask0,
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: StoreManufacturer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("linkInfo")
        linkInfoAdapter.toJson(writer, value_.linkInfo)
        writer.endObject()
    }
}
