/*
 * Converts StoreHomeSectionApi to and from JSON objects with Moshi, matching keys by their
 * position in a fixed name table. Decoding reads each key into a local and skips unknown keys. It
 * then builds the object directly, or, when a defaulted property was absent, through Kotlin's
 * synthetic defaults constructor, which is found by reflection and cached in a shared field. A bit
 * mask built in the read loop records which of linkType, linkId and backgroundUrl appeared, and
 * that mask picks the path. Encoding writes all thirteen properties in the same order through the
 * same three shared value adapters.
 */
package com.telvinia.store.ui.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class StoreHomeSectionApiJsonAdapter(moshi: Moshi) : JsonAdapter<StoreHomeSectionApi>() {
    /**
     * Key order here fixes the indices returned by selectName, so the when branches in fromJson
     * must keep the same numbering; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "moduleType",
            "slug",
            "viewType",
            "linkType",
            "linkId",
            "fontColor",
            "baseColor",
            "backgroundUrl",
            "title",
            "showTitle",
            "showViewAll",
            "viewAllType",
        )

    /**
     * One non-null String adapter serves every required string key, not only id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by linkType, linkId, backgroundUrl and viewAllType, each of which accepts JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "linkType",
        )

    /**
     * Reads both showTitle and showViewAll.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "showTitle",
        )

    /**
     * Holds the reflective defaults constructor after its first lookup so later decodes skip
     * getDeclaredConstructor; volatile so a value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<StoreHomeSectionApi>? = null

    override fun toString(): String =
        StringBuilder(41)
            .append("GeneratedJsonAdapter(")
            .append("StoreHomeSectionApi")
            .append(')')
            .toString()

    /** Reads a StoreHomeSectionApi from the JSON reader. */
    override fun fromJson(reader: JsonReader): StoreHomeSectionApi {
        reader.beginObject()
        // Starts with all 32 bits set; each defaulted key that appears clears the bit whose
        // position equals that parameter's index in the constructor (linkType 4, linkId 5,
        // backgroundUrl 8).
        var mask = -1

        // Locals stay null until their key is read, so a required local that is still null after
        // the loop means its key never appeared.
        var idValue: String? = null
        var moduleTypeValue: String? = null
        var slugValue: String? = null
        var viewTypeValue: String? = null
        var linkTypeValue: String? = null
        var linkIdValue: String? = null

        var fontColorValue: String? = null
        var baseColorValue: String? = null
        var backgroundUrlValue: String? = null

        var titleValue: String? = null
        var showTitleFlag: Boolean? = null
        var showViewAllFlag: Boolean? = null
        var viewAllTypeValue: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so extra server fields
                    // do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key present with a JSON null value fails here with unexpectedNull, while
                    // an absent key fails only after the object is closed, with missingProperty.
                    idValue =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                }

                1 -> {
                    moduleTypeValue =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "moduleType",
                                "moduleType",
                                reader,
                            )
                }

                2 -> {
                    slugValue =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "slug",
                                "slug",
                                reader,
                            )
                }

                3 -> {
                    viewTypeValue =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "viewType",
                                "viewType",
                                reader,
                            )
                }

                4 -> {
                    linkTypeValue = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 4 tells the defaults constructor that linkType was supplied, so
                    // an explicit JSON null stays null instead of being replaced by the default.
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    linkIdValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    fontColorValue =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "fontColor",
                                "fontColor",
                                reader,
                            )
                }

                7 -> {
                    baseColorValue =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "baseColor",
                                "baseColor",
                                reader,
                            )
                }

                8 -> {
                    backgroundUrlValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    titleValue =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "title",
                                "title",
                                reader,
                            )
                }

                10 -> {
                    showTitleFlag =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "showTitle",
                                "showTitle",
                                reader,
                            )
                }

                11 -> {
                    showViewAllFlag =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "showViewAll",
                                "showViewAll",
                                reader,
                            )
                }

                // Unlike the other nullable keys, viewAllType clears no mask bit, so whether it
                // appears never changes the path chosen below.
                12 -> viewAllTypeValue = nullableStringAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()

        // All defaulted properties (linkType, linkId, backgroundUrl) were present
        if (mask == -305) {
            // -305 is -1 with bits 0x10, 0x20 and 0x100 cleared (-1 - 16 - 32 - 256), so this path
            // calls the primary constructor directly without reflection.
            return StoreHomeSectionApi(
                idValue ?: throw Util.missingProperty("id", "id", reader),
                moduleTypeValue ?: throw Util.missingProperty("moduleType", "moduleType", reader),
                slugValue ?: throw Util.missingProperty("slug", "slug", reader),
                viewTypeValue ?: throw Util.missingProperty("viewType", "viewType", reader),
                linkTypeValue,
                linkIdValue,
                fontColorValue ?: throw Util.missingProperty("fontColor", "fontColor", reader),
                baseColorValue ?: throw Util.missingProperty("baseColor", "baseColor", reader),
                backgroundUrlValue,
                titleValue ?: throw Util.missingProperty("title", "title", reader),
                showTitleFlag ?: throw Util.missingProperty("showTitle", "showTitle", reader),
                showViewAllFlag ?: throw Util.missingProperty("showViewAll", "showViewAll", reader),
                viewAllTypeValue,
            )
        } else {
            // Reached when at least one of the three keys was absent: with only linkType missing,
            // the mask is -1 - 32 - 256 = -289, bit 4 stays set, and the constructor substitutes
            // linkType's default.
            val local = constructorRef
            // The parameter list mirrors the 13 primary constructor types, followed by the Int
            // mask and the DefaultConstructorMarker that Kotlin appends to its defaults
            // constructor; any change to StoreHomeSectionApi's parameters must be repeated here
            // and in args below.
            val ctor =
                local
                    ?: StoreHomeSectionApi::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

            // Fifteen slots: the 13 properties in constructor order, then the mask, then the
            // marker.
            val args = arrayOfNulls<Any>(15)
            args[0] = idValue ?: throw Util.missingProperty("id", "id", reader)
            args[1] = moduleTypeValue ?: throw Util.missingProperty("moduleType", "moduleType", reader)
            args[2] = slugValue ?: throw Util.missingProperty("slug", "slug", reader)
            args[3] = viewTypeValue ?: throw Util.missingProperty("viewType", "viewType", reader)

            args[4] = linkTypeValue
            args[5] = linkIdValue

            args[6] = fontColorValue ?: throw Util.missingProperty("fontColor", "fontColor", reader)
            args[7] = baseColorValue ?: throw Util.missingProperty("baseColor", "baseColor", reader)

            args[8] = backgroundUrlValue

            args[9] = titleValue ?: throw Util.missingProperty("title", "title", reader)
            args[10] = showTitleFlag ?: throw Util.missingProperty("showTitle", "showTitle", reader)
            args[11] = showViewAllFlag ?: throw Util.missingProperty("showViewAll", "showViewAll", reader)

            args[12] = viewAllTypeValue
            args[13] = mask
            // The marker parameter exists only to make the signature distinct and is passed as
            // null.
            args[14] = null

            // Exceptions thrown inside the constructor reach the caller wrapped in
            // InvocationTargetException.
            return ctor.newInstance(*args)
        }
    }

    /** Writes a StoreHomeSectionApi as JSON. */
    override fun toJson(
        writer: JsonWriter,
        value_: StoreHomeSectionApi?,
    ) {
        // A null value is rejected instead of being written as JSON null; an adapter obtained
        // through nullSafe() handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("moduleType")
        stringAdapter.toJson(writer, value_.moduleType)

        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)

        writer.name("viewType")
        stringAdapter.toJson(writer, value_.viewType)

        writer.name("linkType")
        // Nullable properties are always named; whether a null value is actually emitted depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.linkType)

        writer.name("linkId")
        nullableStringAdapter.toJson(writer, value_.linkId)

        writer.name("fontColor")
        stringAdapter.toJson(writer, value_.fontColor)

        writer.name("baseColor")
        stringAdapter.toJson(writer, value_.baseColor)

        writer.name("backgroundUrl")
        nullableStringAdapter.toJson(writer, value_.backgroundUrl)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("showTitle")
        booleanAdapter.toJson(writer, value_.showTitle)

        writer.name("showViewAll")
        booleanAdapter.toJson(writer, value_.showViewAll)

        writer.name("viewAllType")
        nullableStringAdapter.toJson(writer, value_.viewAllType)

        writer.endObject()
    }
}
