/*
 * Converts the horizontal card list query's JSON to and from its generated Kotlin classes, with
 * one adapter object for each level of the response tree. Reading starts at
 * HorizontalCardListDataAdapter and goes down through the section, its list of card items, each
 * item's title, subtitle and description, and the section metadata. Writing walks the same tree in
 * the same key order. Each fromJson collects the keys it knows by their position in RESPONSE_NAMES
 * and builds its object once the reader reports no further known key. The title, subtitle and
 * description adapters read __typename, then rewind and pass the same object to a shared
 * localized-name adapter, which relies on their caller wrapping them with obj(true).
 */
package app.graphql.adapters

import app.graphql2.GetHorizontalCardListItemsQuery
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters so callers reach them by name; the only state the objects hold is their
 * constant RESPONSE_NAMES lists, so one instance of each serves every call.
 */
object HorizontalCardListAdapters {
    object HorizontalCardListDataAdapter : com.apollographql.apollo3.api.Adapter<GetHorizontalCardListItemsQuery.Data> {
        /**
         * selectName returns the index of a key listed in RESPONSE_NAMES, skips keys that are not
         * listed, and returns -1 once the object has no more keys, which falls into else and ends
         * the loop. For {"other":1,"getHorizontalCardListItems":null}, "other" is skipped, index 0
         * sets the section to null, and -1 then breaks out.
         */
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetHorizontalCardListItemsQuery.Data {
            // Stays null when the key is absent, so a missing section and an explicit JSON null
            // produce the same Data.
            var getHorizontalCardListItems: GetHorizontalCardListItemsQuery.HorizontalCardList? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) reads the nested object straight from the stream without
                    // buffering it; nullable() turns a JSON null into a Kotlin null instead of
                    // calling CardListSectionAdapter.
                    0 -> getHorizontalCardListItems = CardListSectionAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetHorizontalCardListItemsQuery.Data(getHorizontalCardListItems)
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetHorizontalCardListItemsQuery.Data) {
            writer.name("getHorizontalCardListItems")
            // value.cardList is written under the key getHorizontalCardListItems, the same key
            // fromJson reads, so this output can be read back by this adapter; the obj wrapper
            // puts the section inside its own braces.
            CardListSectionAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.cardList)
        }

        /**
         * The when branches match on positions in this list, so reordering it changes which
         * variable each key fills.
         */
        val RESPONSE_NAMES: List<String> = listOf("getHorizontalCardListItems")
    }

    object CardListSectionAdapter : com.apollographql.apollo3.api.Adapter<GetHorizontalCardListItemsQuery.HorizontalCardList> {
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetHorizontalCardListItemsQuery.HorizontalCardList {
            var items: List<GetHorizontalCardListItemsQuery.Item>? = null
            // Required by the end of the object: the return in the else branch applies !! to it,
            // so a response without isNextPage throws NullPointerException instead of building a
            // section. For {"items":[],"isNextPage":false}, the result has an empty list, false
            // and null metadata.
            var isNextPage: Boolean? = null
            var sectionMetadata: GetHorizontalCardListItemsQuery.SectionMetadata? = null

            // There is no break here; the else branch returns directly once selectName reports -1.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads the JSON array one element at a time through CardItemAdapter.
                    // Because nullable() wraps the whole list, the list itself may be null, but a
                    // null element is not accepted.
                    0 -> items = CardItemAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    // BooleanAdapter is not wrapped in nullable(), so this value must be a JSON
                    // boolean when the key is present.
                    1 -> isNextPage = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> sectionMetadata = SectionMetadataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> return GetHorizontalCardListItemsQuery.HorizontalCardList(items, isNextPage!!, sectionMetadata)
                }
            }
        }

        /**
         * Writes the three fields in RESPONSE_NAMES order, using the same list and nullable
         * wrappers as fromJson so both directions treat nulls alike.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetHorizontalCardListItemsQuery.HorizontalCardList) {
            writer.name("items")
            CardItemAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.items)
            writer.name("isNextPage")
            com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.isNextPage)
            writer.name("sectionMetadata")
            SectionMetadataAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.sectionMetadata)
        }

        val RESPONSE_NAMES: List<String> = listOf("items", "isNextPage", "sectionMetadata")
    }

    object CardItemAdapter : com.apollographql.apollo3.api.Adapter<GetHorizontalCardListItemsQuery.Item> {
        /**
         * Every field is optional here: absent keys and JSON nulls both leave the variable null,
         * and no !! is applied, so an empty object {} yields an Item whose five fields are all
         * null.
         */
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetHorizontalCardListItemsQuery.Item {
            var id: String? = null
            var image: String? = null
            var title: GetHorizontalCardListItemsQuery.Title? = null
            var subtitle: GetHorizontalCardListItemsQuery.Subtitle? = null
            var description: GetHorizontalCardListItemsQuery.Description? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> image = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole title object in memory before CardTitleAdapter
                    // runs. That buffering is what lets the adapter rewind and read the object a
                    // second time.
                    2 -> title = CardTitleAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> subtitle = CardSubtitleAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> description = CardDescriptionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> return GetHorizontalCardListItemsQuery.Item(id, image, title, subtitle, description)
                }
            }
        }

        /**
         * The three nested objects use obj(true) here too, matching fromJson; each nested adapter
         * writes __typename and then its localized fields into one object.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetHorizontalCardListItemsQuery.Item) {
            writer.name("id")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("image")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
            writer.name("title")
            CardTitleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            CardSubtitleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("description")
            CardDescriptionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "image", "title", "subtitle", "description")
    }

    object CardTitleAdapter : com.apollographql.apollo3.api.Adapter<GetHorizontalCardListItemsQuery.Title> {
        /**
         * Reads the same object twice. The first pass keeps only __typename and skips every other
         * key. After the rewind, LocalizedNameAdapter reads the object again from its first key
         * for its own fields.
         */
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetHorizontalCardListItemsQuery.Title {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter does not accept null, so a JSON null here fails inside the
                    // adapter rather than leaving __typename null.
                    0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // the fragment adapter reads the same object again from the start
            reader.rewind()
            // The fragment's fields are kept whole in localized rather than being copied field by
            // field into Title.
            val localized = app.order.TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // __typename!! throws if the object had no __typename key, even when the fragment
            // fields were read.
            return GetHorizontalCardListItemsQuery.Title(
                __typename = __typename!!,
                localized = localized

            )
        }

        /**
         * Writes __typename and then lets LocalizedNameAdapter add its keys to the same object
         * without opening a nested one, giving the flat shape that fromJson reads.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetHorizontalCardListItemsQuery.Title) {
            writer.name("__typename")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            app.order.TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object CardSubtitleAdapter : com.apollographql.apollo3.api.Adapter<GetHorizontalCardListItemsQuery.Subtitle> {
        /**
         * Uses the same two-pass read as CardTitleAdapter: __typename first, then a rewind and the
         * shared localized-name adapter over the same buffered object.
         */
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetHorizontalCardListItemsQuery.Subtitle {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // the fragment adapter reads the same object again from the start
            reader.rewind()
            val localized = app.order.TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return GetHorizontalCardListItemsQuery.Subtitle(
                __typename = __typename!!,
                localized = localized

            )
        }

        /**
         * Writes the same flat shape as the title adapter: __typename followed by the localized
         * fields in one object.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetHorizontalCardListItemsQuery.Subtitle) {
            writer.name("__typename")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            app.order.TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object CardDescriptionAdapter : com.apollographql.apollo3.api.Adapter<GetHorizontalCardListItemsQuery.Description> {
        /**
         * Matches the title and subtitle adapters step for step and differs only in the class it
         * builds, so a change to the two-pass read applies to all three.
         */
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetHorizontalCardListItemsQuery.Description {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // the fragment adapter reads the same object again from the start
            reader.rewind()
            val localized = app.order.TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return GetHorizontalCardListItemsQuery.Description(
                __typename = __typename!!,
                localized = localized

            )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetHorizontalCardListItemsQuery.Description) {
            writer.name("__typename")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            app.order.TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object SectionMetadataAdapter : com.apollographql.apollo3.api.Adapter<GetHorizontalCardListItemsQuery.SectionMetadata> {
        /**
         * An object with no backgroundColor key, or with it set to null, gives
         * SectionMetadata(null); unknown keys are skipped by selectName.
         */
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetHorizontalCardListItemsQuery.SectionMetadata {
            var backgroundColor: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> backgroundColor = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> return GetHorizontalCardListItemsQuery.SectionMetadata(backgroundColor)
                }
            }
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetHorizontalCardListItemsQuery.SectionMetadata) {
            writer.name("backgroundColor")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
        }

        /**
         * A single entry, so index 0 is the only value selectName can return other than -1.
         */
        val RESPONSE_NAMES: List<String> = listOf("backgroundColor")
    }
}
