/*
 * Parses and writes the response of GetIconButtonItemsQuery as a tree of adapters:
 * IconButtonItemsAdapter reads the top-level data, ItemsAdapter the items list, ItemDataAdapter
 * each item and TagDataAdapter each tag, while IconUrlAdapter, NameAdapter, DescriptionAdapter and
 * TitleAdapter read localized sub-objects. Every nested adapter has a private constructor and a
 * lazily created companion instance, and its fromJson stores fields by their index in fieldNames
 * before building the model. The four localized adapters read __typename, rewind, and let
 * TemplateAdapters.LocalizedNameAdapter parse the same object again, so callers wrap them in
 * obj(true) to buffer it.
 */
package app.graphql.adapters

import app.graphql.adapter.PhoneNumberAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.TagStatus
import app.graphql2.GetIconButtonItemsQuery
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

/**
 * The outer class only groups the nested adapters; its own instance holds no state, and the
 * private constructor limits creation to the lazy companion property.
 */
class GetIconButtonItemsQueryResponseAdapter private constructor() {

    companion object {
        /**
         * by lazy with its default mode builds the object once, on first access, and returns that
         * same object afterwards.
         */
        val instance: GetIconButtonItemsQueryResponseAdapter by lazy {
            GetIconButtonItemsQueryResponseAdapter()
        }
    }

    class ItemDataAdapter private constructor() : Adapter<GetIconButtonItemsQuery.Item> {

        companion object {

            /**
             * Positions in this list are the indices matched by the when branches of fromJson;
             * reordering or inserting a name without renumbering the branches would store values
             * in the wrong fields.
             */
            val fieldNames = listOf("created", "deeplink", "id", "image", "sortOrder", "tags", "title", "updated", "isSticky")

            val instance: ItemDataAdapter by lazy {
                ItemDataAdapter()
            }
        }

        /**
         * Reads one item object whose braces are consumed by the obj() wrapper. Fields may arrive
         * in any order and each is stored by index; a repeated name overwrites the earlier value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIconButtonItemsQuery.Item {
            var created: DateTime? = null
            var deeplink: String? = null
            var id: String? = null
            var image: String? = null
            var sortOrder: Int? = null
            var tags: List<GetIconButtonItemsQuery.Tag>? = null
            var title: GetIconButtonItemsQuery.Title? = null
            var updated: DateTime? = null
            var isSticky: Boolean? = null

            do when (reader.selectName(fieldNames)) {
                // DateTime is a custom scalar, so its adapter is looked up in customScalarAdapters
                // by DatetimeScalar.type instead of being a built-in adapter.
                0 -> created = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
                1 -> deeplink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // tags may be null as a whole, but each element goes through a non-nullable obj()
                // adapter, so every element is parsed as a tag object.
                5 -> tags = TagDataAdapter.instance.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the object so TitleAdapter can rewind and read it a second
                // time for the fragment.
                6 -> title = TitleAdapter.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
                7 -> updated = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
                // isSticky is read with the non-null BooleanAdapter and is the only field of the
                // item that must be present.
                8 -> isSticky = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            } while (true)

            // If isSticky never appeared, !! throws NullPointerException; every other missing
            // field stays null in the Item.
            return GetIconButtonItemsQuery.Item(
                    created = created,
                    deeplink = deeplink,
                    id = id,
                    image = image,
                    sortOrder = sortOrder,
                    tags = tags,
                    title = title,
                    updated = updated,
                    isSticky = isSticky!!
            )
        }

        /**
         * Writes the fields in the same order as fieldNames, each preceded by its name; the
         * enclosing object is opened and closed by the obj() wrapper at the call site.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIconButtonItemsQuery.Item) {
            writer.name("created")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.created)
            writer.name("deeplink")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.deeplink)
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("image")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
            writer.name("sortOrder")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
            writer.name("tags")
            TagDataAdapter.instance.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
            writer.name("title")
            // obj(true) matches the read side, and TitleAdapter.toJson writes the fragment's
            // fields into the same object after __typename.
            TitleAdapter.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
            writer.name("updated")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.updated)
            writer.name("isSticky")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isSticky)
        }
    }

    class IconButtonItemsAdapter private constructor() : Adapter<GetIconButtonItemsQuery.Data> {

        companion object {

            val fieldNames = listOf("getIconButtonItems")

            val instance: IconButtonItemsAdapter by lazy {
                IconButtonItemsAdapter()
            }
        }

        /**
         * The JSON key getIconButtonItems is stored in the Data property iconButtonItems; when the
         * key is absent or null the Data is built with null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIconButtonItemsQuery.Data {
            var getIconButtonItems: GetIconButtonItemsQuery.IconButtonItems? = null

            // break@loop exits the while loop as soon as selectName finds no listed name.
            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        // nullable() turns a JSON null into null without entering ItemsAdapter;
                        // otherwise obj() opens the nested object for it.
                        getIconButtonItems = ItemsAdapter.instance.obj().nullable().fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }

            return GetIconButtonItemsQuery.Data(iconButtonItems = getIconButtonItems)
        }

        /**
         * Writes only the name and value; the surrounding data object is opened by whoever calls
         * this adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIconButtonItemsQuery.Data) {
            writer.name("getIconButtonItems")
            ItemsAdapter.instance.obj().nullable().toJson(writer, customScalarAdapters, value.iconButtonItems)
        }
    }

    class ItemsAdapter private constructor() : Adapter<GetIconButtonItemsQuery.IconButtonItems> {

        companion object {

            val fieldNames = listOf("items")

            val instance: ItemsAdapter by lazy {
                ItemsAdapter()
            }
        }

        /**
         * items is a nullable list whose elements are non-null Item objects, each parsed by
         * ItemDataAdapter inside its own obj() wrapper.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIconButtonItemsQuery.IconButtonItems {
            var items: List<GetIconButtonItemsQuery.Item>? = null

            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> items = ItemDataAdapter.instance.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetIconButtonItemsQuery.IconButtonItems(items = items)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIconButtonItemsQuery.IconButtonItems) {
            writer.name("items")
            // Uses the same adapter chain as fromJson, so the written list has the shape the read
            // side expects.
            ItemDataAdapter.instance.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    class TagDataAdapter private constructor() : Adapter<GetIconButtonItemsQuery.Tag> {

        companion object {

            /**
             * Indices of this list drive the when branches in fromJson, as in
             * ItemDataAdapter.fieldNames.
             */
            val fieldNames = listOf("backgroundColor", "iconUrl", "name", "textColor", "description", "id", "status")

            val instance: TagDataAdapter by lazy {
                TagDataAdapter()
            }
        }

        /**
         * Reads one tag object; fields may come in any order and are matched by their index in
         * fieldNames.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIconButtonItemsQuery.Tag {
            var backgroundColor: String? = null
            var iconUrl: GetIconButtonItemsQuery.IconUrl? = null
            var name: GetIconButtonItemsQuery.Name? = null
            var textColor: String? = null
            var description: GetIconButtonItemsQuery.Description? = null
            var id: String? = null
            var status: TagStatus? = null

            do when (reader.selectName(fieldNames)) {
                0 -> backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // iconUrl, name and description are buffered with obj(true) because their adapters
                // rewind the reader to parse the same object twice; only iconUrl accepts JSON
                // null.
                1 -> iconUrl = IconUrlAdapter.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> name = NameAdapter.instance.obj(true).fromJson(reader, customScalarAdapters)
                3 -> textColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> description = DescriptionAdapter.instance.obj(true).fromJson(reader, customScalarAdapters)
                5 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The status value comes from PhoneNumberAdapter and must be present, since
                // status!! is applied below.
                6 -> status = PhoneNumberAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            } while (true)

            // backgroundColor, iconUrl and textColor may stay null, but a missing name,
            // description, id or status makes !! throw NullPointerException.
            return GetIconButtonItemsQuery.Tag(
                    backgroundColor = backgroundColor,
                    iconUrl = iconUrl,
                    name = name!!,
                    textColor = textColor,
                    description = description!!,
                    id = id!!,
                    status = status!!
            )
        }

        /**
         * Writes every field in fieldNames order, with the three localized objects again wrapped
         * in obj(true) to mirror the read side.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIconButtonItemsQuery.Tag) {
            writer.name("backgroundColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
            writer.name("iconUrl")
            IconUrlAdapter.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.iconUrl)
            writer.name("name")
            NameAdapter.instance.obj(true).toJson(writer, customScalarAdapters, value.name)
            writer.name("textColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.textColor)
            writer.name("description")
            DescriptionAdapter.instance.obj(true).toJson(writer, customScalarAdapters, value.description)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("status")
            PhoneNumberAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }

    /**
     * Reads a localized object in two passes: first its __typename, then, after rewinding, the
     * fields of the localized fragment.
     */
    class IconUrlAdapter private constructor() : Adapter<GetIconButtonItemsQuery.IconUrl> {

        companion object {

            /**
             * Only __typename is selected in the first pass; every other field is left to the
             * fragment after the rewind.
             */
            val fieldNames = listOf("__typename")

            val instance: IconUrlAdapter by lazy {
                IconUrlAdapter()
            }
        }

        /**
         * Needs a reader that can rewind, which the obj(true) wrapper at the call sites provides
         * by buffering the object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIconButtonItemsQuery.IconUrl {
            var typename: String? = null

            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // the fragment reads the same object again from its start
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // __typename is required; a missing one makes !! throw NullPointerException after the
            // fragment has already been read.
            return GetIconButtonItemsQuery.IconUrl(
                    __typename = typename!!,
                    localized = localized
            )
        }

        /**
         * The fragment adapter writes its fields straight into the object after __typename,
         * without a name of its own, mirroring the single object the read side parses twice.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIconButtonItemsQuery.IconUrl) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Same two-pass read as IconUrlAdapter, producing a Name.
     */
    class NameAdapter private constructor() : Adapter<GetIconButtonItemsQuery.Name> {

        companion object {

            val fieldNames = listOf("__typename")

            val instance: NameAdapter by lazy {
                NameAdapter()
            }
        }

        /**
         * Called from TagDataAdapter with obj(true), which is what allows the rewind below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIconButtonItemsQuery.Name {
            var typename: String? = null

            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // the fragment reads the same object again from its start
            reader.rewind()

            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // A missing __typename makes !! throw NullPointerException.
            return GetIconButtonItemsQuery.Name(
                    __typename = typename!!,
                    localized = localized
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIconButtonItemsQuery.Name) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Same two-pass read as IconUrlAdapter, producing a Description.
     */
    class DescriptionAdapter private constructor() : Adapter<GetIconButtonItemsQuery.Description> {

        companion object {

            val fieldNames = listOf("__typename")

            val instance: DescriptionAdapter by lazy {
                DescriptionAdapter()
            }
        }

        /**
         * At both call sites in TagDataAdapter this adapter has no nullable() wrapper, matching
         * the required description field.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIconButtonItemsQuery.Description {
            var typename: String? = null

            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // the fragment reads the same object again from its start
            reader.rewind()

            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return GetIconButtonItemsQuery.Description(
                    __typename = typename!!,
                    localized = localized
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIconButtonItemsQuery.Description) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Same two-pass read as IconUrlAdapter, producing the item Title.
     */
    class TitleAdapter private constructor() : Adapter<GetIconButtonItemsQuery.Title> {

        companion object {

            val fieldNames = listOf("__typename")

            val instance: TitleAdapter by lazy {
                TitleAdapter()
            }
        }

        /**
         * Reached from ItemDataAdapter through obj(true).nullable(), so a JSON null title yields
         * null without calling this method.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIconButtonItemsQuery.Title {
            var typename: String? = null

            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // the fragment reads the same object again from its start
            reader.rewind()

            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return GetIconButtonItemsQuery.Title(
                    __typename = typename!!,
                    localized = localized
            )
        }

        /**
         * Writes __typename and then the fragment fields into the object opened by the obj(true)
         * wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIconButtonItemsQuery.Title) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }
}
