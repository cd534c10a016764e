/*
 * Converts a JSON object with the keys icon, title, description and buttonTitle to and from
 * EmptyCommonFields, with one adapter for each nested value. ItemAdapter reads the keys in
 * whatever order the reader offers them. It passes each nested object to its adapter wrapped by
 * obj(true). Each nested adapter reads __typename, rewinds the reader, and lets
 * TemplateAdapters.LocalizedNameAdapter read the same object again, so one JSON object fills both
 * parts. Writing mirrors this: typename and localized fields go flat into a single object.
 */
package app.order

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object FragmentAdapters {
    /**
     * Nothing here opens or closes the outer JSON object, so the caller must place the reader
     * inside it and wrap the writer output, for example through obj().
     */
    object ItemAdapter : Adapter<EmptyCommonFields> {
        /**
         * A name's position in this list is the index selectName returns, so the when branches 0
         * to 3 depend on this order; reordering only the list would put values into the wrong
         * fields.
         */
        val responseNames: List<String> = listOf(
            "icon",
            "title",
            "description",
            "buttonTitle"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmptyCommonFields {
            var icon: EmptyCommonFields.Icon? = null
            var title: EmptyCommonFields.Title? = null
            var description: EmptyCommonFields.Description? = null
            var buttonTitle: EmptyCommonFields.ButtonTitle? = null
            
            // Keys may arrive in any order. The loop ends on any index other than 0 to 3, and a
            // repeated key overwrites the earlier value.
            while (true) {
                when (reader.selectName(responseNames)) {
                    // obj(true) makes the nested adapter begin and end the nested object itself;
                    // the true flag buffers that object so the nested adapter's rewind call has
                    // something to return to.
                    0 -> icon = IconAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> title = TitleAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> description = DescriptionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> buttonTitle = ButtonTitleAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            // All four fields are required: a key that never appeared leaves its variable null,
            // and !! throws NullPointerException instead of filling in a default.
            return EmptyCommonFields(
                icon = icon!!,
                title = title!!,
                description = description!!,
                buttonTitle = buttonTitle!!
            )
        }

        /**
         * Keys are written in the fixed order icon, title, description, buttonTitle; fromJson
         * accepts them in any order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmptyCommonFields) {
            writer.name("icon")
            IconAdapter.obj(true).toJson(writer, customScalarAdapters, value.icon)
            writer.name("title")
            TitleAdapter.obj(true).toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            DescriptionAdapter.obj(true).toJson(writer, customScalarAdapters, value.description)
            writer.name("buttonTitle")
            ButtonTitleAdapter.obj(true).toJson(writer, customScalarAdapters, value.buttonTitle)
        }
    }

    /**
     * The Icon, Title, Description and ButtonTitle adapters share one pattern and differ only in
     * the type they build.
     */
    object IconAdapter : Adapter<EmptyCommonFields.Icon> {
        val responseNames: List<String> = listOf("__typename")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmptyCommonFields.Icon {
            var typename: String? = null
            // Only __typename is picked out on this pass; the loop stops at the first index other
            // than 0.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns the reader to the start of the current object, so the second pass sees every
            // key again, __typename included; without it LocalizedNameAdapter would miss keys
            // already consumed.
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // A missing __typename key throws NullPointerException here.
            return EmptyCommonFields.Icon(
                __typename = typename!!,
                localized = localized
            )
        }

        /**
         * No object is opened here; typename and localized fields are written side by side into
         * the object opened by the obj wrapper in ItemAdapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmptyCommonFields.Icon) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(
                writer,
                customScalarAdapters,
                value.localized
            )
        }
    }

    /**
     * Same two-pass read as IconAdapter, building a Title.
     */
    object TitleAdapter : Adapter<EmptyCommonFields.Title> {
        val responseNames: List<String> = listOf("__typename")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmptyCommonFields.Title {
            var typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This rewind relies on the buffered wrapping from ItemAdapter, as in IconAdapter.
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return EmptyCommonFields.Title(
                __typename = typename!!,
                localized = localized
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmptyCommonFields.Title) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(
                writer,
                customScalarAdapters,
                value.localized
            )
        }
    }

    /**
     * Same two-pass read as IconAdapter, building a Description.
     */
    object DescriptionAdapter : Adapter<EmptyCommonFields.Description> {
        val responseNames: List<String> = listOf("__typename")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmptyCommonFields.Description {
            var typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return EmptyCommonFields.Description(
                __typename = typename!!,
                localized = localized
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmptyCommonFields.Description) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(
                writer,
                customScalarAdapters,
                value.localized
            )
        }
    }

    /**
     * Same two-pass read as IconAdapter, building a ButtonTitle.
     */
    object ButtonTitleAdapter : Adapter<EmptyCommonFields.ButtonTitle> {
        val responseNames: List<String> = listOf("__typename")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmptyCommonFields.ButtonTitle {
            var typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return EmptyCommonFields.ButtonTitle(
                __typename = typename!!,
                localized = localized
            )
        }

        /**
         * Writes flat, like IconAdapter.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmptyCommonFields.ButtonTitle) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(
                writer,
                customScalarAdapters,
                value.localized
            )
        }
    }
}
