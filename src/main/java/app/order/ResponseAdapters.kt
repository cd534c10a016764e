/*
 * Converts tag data between Apollo JSON readers and writers and the TagCommonFields model and its
 * three nested objects. CardAdapter reads the top-level tag object field by field and hands each
 * nested object to BrandAdapter, OwnerAdapter or AuthorAdapter. Each of those reads __typename,
 * rewinds, and passes the same object to TemplateAdapters.LocalizedNameAdapter. Writing follows
 * the same path in reverse, with CardAdapter emitting every field name itself.
 */
package app.order

import app.graphql.adapter.PhoneNumberAdapter
import app.graphql.types.TagStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ResponseAdapters {

    /**
     * Reads and writes only the body of the object, with no begin or end markers, so callers must
     * wrap it with obj(true); the rewind in fromJson needs the buffered reader that obj(true)
     * supplies.
     */
    object BrandAdapter : Adapter<TagCommonFields.IconUrl> {

        /**
         * Indices into this list drive the when branches, so a name added here needs a matching
         * branch at the same position.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): TagCommonFields.IconUrl {
            var __typename: String? = null
            // Reads matching names until selectName returns an index outside the list; a repeated
            // __typename key simply overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Go back to the start of the object so the fragment adapter reads all of it.
            reader.rewind()
            val localizedAlias = TemplateAdapters.LocalizedNameAdapter.fromJson(
                reader,
                customScalarAdapters
            )

            // Throws if the object carried no __typename, so that key is required in every
            // incoming object.
            return TagCommonFields.IconUrl(
                __typename = __typename!!,
                localized = localizedAlias,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TagCommonFields.IconUrl,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Writes the localized fields into the same object right after __typename, mirroring
            // how fromJson hands the rewound object to the same adapter.
            TemplateAdapters.LocalizedNameAdapter.toJson(
                writer,
                customScalarAdapters,
                value.localized,
            )
        }
    }

    /**
     * Same read, rewind and delegate sequence as BrandAdapter, producing TagCommonFields.Name; it
     * also needs obj(true) at each call site.
     */
    object OwnerAdapter : Adapter<TagCommonFields.Name> {

        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagCommonFields.Name {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Go back to the start of the object so the fragment adapter reads all of it.
            reader.rewind()
            val localizedAlias = TemplateAdapters.LocalizedNameAdapter.fromJson(
                reader,
                customScalarAdapters,
            )

            return TagCommonFields.Name(
                __typename = __typename!!,
                localized = localizedAlias,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagCommonFields.Name) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            TemplateAdapters.LocalizedNameAdapter.toJson(
                writer,
                customScalarAdapters,
                value.localized,
            )
        }
    }

    /**
     * Same sequence again, producing TagCommonFields.Description, and equally dependent on a
     * buffered reader.
     */
    object AuthorAdapter : Adapter<TagCommonFields.Description> {

        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): TagCommonFields.Description {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Go back to the start of the object so the fragment adapter reads all of it.
            reader.rewind()
            val localizedAlias = TemplateAdapters.LocalizedNameAdapter.fromJson(
                reader,
                customScalarAdapters,
            )

            return TagCommonFields.Description(
                __typename = __typename!!,
                localized = localizedAlias,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TagCommonFields.Description,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            TemplateAdapters.LocalizedNameAdapter.toJson(
                writer,
                customScalarAdapters,
                value.localized,
            )
        }
    }

    /**
     * Maps a whole tag object; obj() is applied only to the nested adapters, so this adapter also
     * expects its caller to handle the object's begin and end.
     */
    object CardAdapter : Adapter<TagCommonFields> {

        /**
         * Position here fixes the branch index in fromJson, for example "id" is index 5 and so is
         * read by StringAdapter.
         */
        val RESPONSE_NAMES = listOf(
            "backgroundColor",
            "iconUrl",
            "name",
            "textColor",
            "description",
            "id",
            "status",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): TagCommonFields {
            // Each field starts as null so that keys may arrive in any order; only the ones the
            // model requires are checked at the end.
            var backgroundColorAlias: String? = null
            var iconUrlAlias: TagCommonFields.IconUrl? = null
            var nameAlias: TagCommonFields.Name? = null
            var textColorAlias: String? = null
            var descriptionAlias: TagCommonFields.Description? = null
            var idAlias: String? = null
            var statusAlias: TagStatus? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> backgroundColorAlias = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // iconUrl is the only nested object wrapped in nullable(), so a JSON null
                    // there yields a null iconUrl instead of an error.
                    1 -> iconUrlAlias = BrandAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // name and description have no nullable() wrapper, so a JSON null for either
                    // one fails inside the reader rather than at the checks below.
                    2 -> nameAlias = OwnerAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> textColorAlias = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> descriptionAlias = AuthorAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    5 -> idAlias = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The status value is read through PhoneNumberAdapter, and its result is
                    // stored as the TagStatus field.
                    6 -> statusAlias = PhoneNumberAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // name, description, id and status are asserted non-null, so a response missing any of
            // them throws here; backgroundColor, textColor and iconUrl may stay null.
            return TagCommonFields(
                backgroundColor = backgroundColorAlias,
                iconUrl = iconUrlAlias,
                name = nameAlias!!,
                textColor = textColorAlias,
                description = descriptionAlias!!,
                id = idAlias!!,
                status = statusAlias!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TagCommonFields,
        ) {
            // Writes fields in RESPONSE_NAMES order; fromJson does not depend on this order.
            writer.name("backgroundColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)

            writer.name("iconUrl")
            // Uses the same wrappers as fromJson, so a null iconUrl is written as a JSON null and
            // each nested object gets its own begin and end markers from obj().
            BrandAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.iconUrl)

            writer.name("name")
            OwnerAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)

            writer.name("textColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.textColor)

            writer.name("description")
            AuthorAdapter.obj(true).toJson(writer, customScalarAdapters, value.description)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("status")
            PhoneNumberAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }
}
