/*
 * Converts between JSON and the BrandLocation menu response types, with one adapter object per
 * nested type. Parsing runs from MenuQueryAdapter through MenuAdapter, SectionAdapter, ItemAdapter
 * and OptionSetAdapter down to OptionAdapter, each calling the next through the obj(), list() and
 * nullable() wrappers. Each fromJson loops on reader.selectName against its RESPONSE_NAMES, keeps
 * matched values in local vars, then builds the result, using !! to demand the required ones. The
 * two badge adapters read __typename, rewind the reader and pass the same object to
 * TemplateAdapters.LocalizedNameAdapter, so their callers wrap them with obj(true). No adapter
 * keeps state beyond its constant name list.
 */
package app.graphql.adapters

import app.graphql.adapter.ValueStringScalarAdapter
import com.apollographql.apollo.cofe.BrandLocation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.order.Localized
import app.order.TemplateAdapters
import app.graphql.types.MenuItemType

/**
 * Groups the adapters as nested singletons, so callers reach each one by path, such as
 * BrandLocationAdapters.ItemAdapter, and share one instance per type.
 */
object BrandLocationAdapters {

    /**
     * Root adapter for the response data object, whose only selected field is
     * getBrandLocationMenu.
     */
    object MenuQueryAdapter : Adapter<BrandLocation.Data> {
        /**
         * The position of each name here is the index selectName returns, so the when branches
         * below depend on this order: "getBrandLocationMenu" maps to 0.
         */
        private val RESPONSE_NAMES = listOf("getBrandLocationMenu")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Reads the fields of an object that the caller has already opened, because the obj()
         * wrapper or the operation around this adapter handles beginObject and endObject.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): BrandLocation.Data {
            // Stays null until the field is seen; a response without getBrandLocationMenu reaches
            // the !! below and throws a NullPointerException.
            var _brandLocationMenu: BrandLocation.GetBrandLocationMenu? = null
            // selectName skips any field whose name is not in RESPONSE_NAMES and returns -1 once
            // the object has no fields left, so the else branch ends the loop only at the end of
            // the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around MenuAdapter.fromJson,
                    // which then reads only the inner fields.
                    0 -> _brandLocationMenu = MenuAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A JSON null for getBrandLocationMenu is passed straight to MenuAdapter through obj()
            // with no nullable() wrapper, so the field must hold an object.
            return BrandLocation.Data(
                getBrandLocationMenu = _brandLocationMenu!!
            )
        }

        /**
         * Writes only the field name and value; the enclosing object is opened and closed by
         * whoever calls this adapter.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BrandLocation.Data) {
            writer.name("getBrandLocationMenu")
            MenuAdapter.obj().toJson(writer, customScalarAdapters, value.getBrandLocationMenu)
        }
    }

    /**
     * Maps the menu object, made of an id string and an ordered list of sections.
     */
    object MenuAdapter : Adapter<BrandLocation.GetBrandLocationMenu> {
        private val RESPONSE_NAMES = listOf("id","sections")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Field order in the JSON does not matter, because selectName matches by name; if a key is
         * repeated, the later value replaces the earlier one.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): BrandLocation.GetBrandLocationMenu {
            var _identifier: String? = null
            // Holds the parsed sections in the same order as the JSON array; an empty array gives
            // an empty list, while a missing field makes the !! below throw.
            var _sections: List<BrandLocation.Section>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _identifier = StringAdapter.fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and calls the obj()-wrapped SectionAdapter once
                    // per element, so every element must be an object.
                    1 ->
                        _sections = SectionAdapter.obj().list()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required: a response without "id" or "sections" fails here instead
            // of producing a partial menu.
            return BrandLocation.GetBrandLocationMenu(
                id = _identifier!!, sections = _sections!!
            )
        }

        /**
         * Emits "id" then "sections", each value through the adapter that matches its declared
         * type.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BrandLocation.GetBrandLocationMenu) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("sections")
            // On output each section goes through nullable(), which writes JSON null for a null
            // element and otherwise hands it to obj()-wrapped SectionAdapter.
            SectionAdapter.obj().nullable().list().toJson(writer, customScalarAdapters,
                value.sections)
        }
    }

    /**
     * Maps one menu section: its id, its sortOrder integer, a localized name and its list of
     * items.
     */
    object SectionAdapter : Adapter<BrandLocation.Section> {
        /**
         * Indices used by the when below: id is 0, sortOrder is 1, name is 2 and items is 3; for
         * example the key "name" selects branch 2 and goes to SectionNameAdapter.
         */
        private val RESPONSE_NAMES = listOf("id","sortOrder","name","items")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Reads the four fields in any order; sortOrder is kept as read, and nothing here sorts
         * the sections or checks the value.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): BrandLocation.Section {
            var _identifier: String? = null
            var _order: Int? = null
            var _nameValue: BrandLocation.Name? = null
            var _itemList: List<BrandLocation.Item>? = null
            // Each pass consumes one known field and its value, while unknown fields are skipped
            // inside selectName, so the loop leaves the reader at the end of the section object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _identifier = StringAdapter.fromJson(reader, customScalarAdapters)
                    // IntAdapter reads a JSON number into an Int; a null sortOrder is not
                    // accepted, because no nullable() wrapper is used.
                    1 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
                    // A section name is a nested object, so it goes through obj(); a JSON null
                    // there is not accepted either.
                    2 -> _nameValue = SectionNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    // Items are read as a list of non-null objects; each array element is parsed
                    // by ItemAdapter.
                    3 -> _itemList = ItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four fields are required, and a missing one throws a NullPointerException from
            // !! after the whole object has been consumed.
            return BrandLocation.Section(
                id = _identifier!!,
                sortOrder = _order!!,
                name = _nameValue!!,
                items = _itemList!!
            )
        }

        /**
         * Writes the four section fields in the same order as RESPONSE_NAMES.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BrandLocation.Section) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("sortOrder")
            IntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
            writer.name("name")
            SectionNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
            writer.name("items")
            // The item list is written through nullable() per element, so a null element becomes
            // JSON null instead of failing.
            ItemAdapter.obj().nullable().list().toJson(writer, customScalarAdapters,
                value.items)
        }
    }

    /**
     * Reads a three-language text object: "en" must be a non-null string, while "ar" and "tr" may
     * be null or absent.
     */
    object SectionNameAdapter : Adapter<BrandLocation.Name> {
        private val RESPONSE_NAMES = listOf("en","ar","tr")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * For example {"en":"Drinks","tr":null} yields en "Drinks", ar null (never seen) and tr
         * null (JSON null).
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): BrandLocation.Name {
            // Required: if "en" is missing the !! below throws, and StringAdapter also rejects a
            // JSON null in this slot.
            var _englishText: String? = null
            var _arabicText: String? = null
            var _turkishText: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _englishText = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null and returns null, so ar may be
                    // absent or null without error.
                    1 -> _arabicText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _turkishText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only en is forced with !!; the other two languages pass through as nullable strings.
            return BrandLocation.Name(
                en = _englishText!!,
                ar = _arabicText,
                tr = _turkishText
            )
        }

        /**
         * Always writes all three keys, so a null ar or tr appears as an explicit JSON null rather
         * than being left out.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BrandLocation.Name) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }

    /**
     * Maps one menu item, the most detailed object in the tree, with ten selected fields that mix
     * required values, nullable values and nested objects.
     */
    object ItemAdapter : Adapter<BrandLocation.Item> {
        /**
         * Index map for the when below: id 0, sortOrder 1, name 2, itemDescription 3, type 4,
         * soldOut 5, optionSets 6, photo 7, subscribable 8, subscribableBadgeUrl 9.
         */
        private val RESPONSE_NAMES = listOf("id","sortOrder","name","itemDescription","type","soldOut","optionSets","photo","subscribable","subscribableBadgeUrl")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Fills ten locals from whichever fields appear, then builds the item; description, type,
         * subscribable and the badge may be null, and everything else must be present.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): BrandLocation.Item {
            var _identifier: String? = null
            var _order: Int? = null
            var _nameObject: BrandLocation.Name1? = null
            var _description: BrandLocation.ItemDescription? = null
            var _typeValue: MenuItemType? = null
            // Required boolean: a missing soldOut fails at the !! below, and BooleanAdapter does
            // not accept a JSON null.
            var _isSoldOutFlag: Boolean? = null
            var _optionSetList: List<BrandLocation.OptionSet>? = null
            var _photoUrl: String? = null
            var _subscribableFlag: Boolean? = null
            var _badgeUrl: BrandLocation.SubscribableBadgeUrl1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _identifier = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _nameObject = ItemNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    // nullable() returns null for a JSON null before obj() would try to open an
                    // object, so an item can come without a description.
                    3 -> _description = ItemDescriptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // type is read as a string-backed custom scalar through
                    // ValueStringScalarAdapter; nullable() lets a JSON null produce a null
                    // MenuItemType.
                    4 ->
                        _typeValue =
                            ValueStringScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> _isSoldOutFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Each option set must be a JSON object, and an empty array gives an item with
                    // no option sets.
                    6 ->
                        _optionSetList = OptionSetAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // photo uses the non-null StringAdapter, so every item must carry a photo
                    // string.
                    7 -> _photoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    // subscribable is a tri-state value: true, false, or null when it is absent or
                    // JSON null.
                    8 -> _subscribableFlag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the badge object so that ItemBadgeUrlAdapter can rewind it
                    // and read it a second time; with plain obj() that rewind would have nothing
                    // to return to.
                    9 ->
                        _badgeUrl =
                            ItemBadgeUrlAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Six fields are forced with !!, so a missing id, sortOrder, name, soldOut, optionSets
            // or photo stops parsing of the whole response.
            return BrandLocation.Item(
                id = _identifier!!,
                sortOrder = _order!!,
                name = _nameObject!!,
                itemDescription = _description,
                type = _typeValue,
                soldOut = _isSoldOutFlag!!,
                optionSets = _optionSetList!!,
                photo = _photoUrl!!,
                subscribable = _subscribableFlag,
                subscribableBadgeUrl = _badgeUrl
            )
        }

        /**
         * Writes the ten fields in RESPONSE_NAMES order, using the same adapter shape as fromJson
         * for each.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BrandLocation.Item) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("sortOrder")
            IntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
            writer.name("name")
            ItemNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
            writer.name("itemDescription")
            // A null description is written as JSON null; otherwise its three language keys are
            // written inside a nested object.
            ItemDescriptionAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                value.itemDescription)
            writer.name("type")
            ValueStringScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("soldOut")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.soldOut)
            writer.name("optionSets")
            // Option sets are written through nullable() per element, so a null element is emitted
            // as JSON null.
            OptionSetAdapter.obj().nullable().list().toJson(writer, customScalarAdapters,
                value.optionSets)
            writer.name("photo")
            StringAdapter.toJson(writer, customScalarAdapters, value.photo)
            writer.name("subscribable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.subscribable)
            writer.name("subscribableBadgeUrl")
            // The same obj(true).nullable() chain as in fromJson; for output the buffering has no
            // effect on what is written.
            ItemBadgeUrlAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.subscribableBadgeUrl)
        }
    }

    /**
     * Reads a badge object whose content comes from a fragment: the __typename field here plus
     * whatever LocalizedNameAdapter reads from the same object.
     */
    object ItemBadgeUrlAdapter : Adapter<BrandLocation.SubscribableBadgeUrl1> {
        /**
         * Only __typename is selected directly; all other fields of the badge object are skipped
         * on the first pass and picked up after the rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Needs a reader that supports rewind(), which the obj(true) wrapper at its call site
         * provides by buffering the object first.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): BrandLocation.SubscribableBadgeUrl1 {
            var _typenameValue: String? = null
            // The labeled break leaves the while loop itself; the first pass runs to the end of
            // the object, skipping every field except __typename.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        break@loop
                    }
                }
            }
            // Go back to the start of the object so the fragment adapter reads it in full
            reader.rewind()
            // Reads the same badge object again from its first field, so the fragment sees every
            // key, including those the first pass skipped.
            val _localizedValue: Localized =
                TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // __typename is required: a badge object without it throws at the !!, even after the
            // fragment has been read.
            return BrandLocation.SubscribableBadgeUrl1(
                __typename = _typenameValue!!, localized = _localizedValue
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter write its fields straight into the
         * same JSON object, with no nested name in between.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BrandLocation.SubscribableBadgeUrl1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No writer.name precedes this call, so LocalizedNameAdapter must write name/value
            // pairs and not a bare value, or the JSON object would be malformed.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Same three-language shape as SectionNameAdapter but produces BrandLocation.Name1, the type
     * used for item names; en is required, and ar and tr are optional.
     */
    object ItemNameAdapter : Adapter<BrandLocation.Name1> {
        private val RESPONSE_NAMES = listOf("en","ar","tr")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): BrandLocation.Name1 {
            var _englishText: String? = null
            var _arabicText: String? = null
            var _turkishText: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _englishText = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _arabicText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _turkishText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BrandLocation.Name1(
                en = _englishText!!,
                ar = _arabicText,
                tr = _turkishText
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BrandLocation.Name1) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }

    /**
     * Same three-language shape, producing BrandLocation.ItemDescription; inside a description en
     * is required, even though the description itself may be null at item level.
     */
    object ItemDescriptionAdapter : Adapter<BrandLocation.ItemDescription> {
        private val RESPONSE_NAMES = listOf("en","ar","tr")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): BrandLocation.ItemDescription {
            var _englishText: String? = null
            var _arabicText: String? = null
            var _turkishText: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _englishText = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _arabicText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _turkishText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BrandLocation.ItemDescription(
                en = _englishText!!,
                ar = _arabicText,
                tr = _turkishText
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BrandLocation.ItemDescription) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }

    /**
     * Maps one option set: its id, sortOrder, localized label, the single flag and its options.
     */
    object OptionSetAdapter : Adapter<BrandLocation.OptionSet> {
        /**
         * Index map: id 0, sortOrder 1, label 2, single 3, options 4.
         */
        private val RESPONSE_NAMES = listOf("id","sortOrder","label","single","options")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): BrandLocation.OptionSet {
            var _identifier: String? = null
            var _order: Int? = null
            var _labelObject: BrandLocation.Label? = null
            var _isSingleSelect: Boolean? = null
            // Unlike sections, items and option sets, this list may hold null elements, so [{...},
            // null] gives two entries with the second null.
            var _optionList: List<BrandLocation.Option?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _identifier = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _labelObject = OptionSetLabelAdapter.obj().fromJson(reader, customScalarAdapters)
                    3 -> _isSingleSelect = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The element adapter is wrapped in nullable() before list(), so each array
                    // element may be JSON null while the array itself may not.
                    4 ->
                        _optionList =
                            OptionAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, sortOrder, label, single and options are all required; an empty options array is
            // accepted.
            return BrandLocation.OptionSet(
                id = _identifier!!,
                sortOrder = _order!!,
                label = _labelObject!!,
                single = _isSingleSelect!!,
                options = _optionList!!
            )
        }

        /**
         * Writes the five fields in RESPONSE_NAMES order, using the same nullable element wrapper
         * for options as fromJson uses.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BrandLocation.OptionSet) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("sortOrder")
            IntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
            writer.name("label")
            OptionSetLabelAdapter.obj().toJson(writer, customScalarAdapters, value.label)
            writer.name("single")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.single)
            writer.name("options")
            OptionAdapter.obj().nullable().list().toJson(writer, customScalarAdapters,
                value.options)
        }
    }

    /**
     * Same three-language shape as the other text adapters, producing BrandLocation.Label for
     * option set labels.
     */
    object OptionSetLabelAdapter : Adapter<BrandLocation.Label> {
        private val RESPONSE_NAMES = listOf("en","ar","tr")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): BrandLocation.Label {
            var _englishText: String? = null
            var _arabicText: String? = null
            var _turkishText: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _englishText = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _arabicText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _turkishText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BrandLocation.Label(
                en = _englishText!!,
                ar = _arabicText,
                tr = _turkishText
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BrandLocation.Label) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }

    /**
     * Maps one option: its id, localized value, a price of any JSON type, an optional compare-at
     * price and the optional subscription badge fields.
     */
    object OptionAdapter : Adapter<BrandLocation.Option> {
        /**
         * Index map: id 0, value 1, price 2, compareAtPrice 3, subscribable 4,
         * subscribableBadgeUrl 5.
         */
        private val RESPONSE_NAMES = listOf("id","value","price","compareAtPrice","subscribable","subscribableBadgeUrl")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): BrandLocation.Option {
            var _identifier: String? = null
            var _valueObject: BrandLocation.Value? = null
            // Typed Any because AnyAdapter accepts any JSON value (number, string, object or
            // array) and returns it without checking its type.
            var _priceValue: Any? = null
            var _compareAtPriceValue: Any? = null
            var _subscribableFlag: Boolean? = null
            var _badgeUrl: BrandLocation.SubscribableBadgeUrl? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _identifier = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _valueObject = OptionValueAdapter.obj().fromJson(reader, customScalarAdapters)
                    // Required price: AnyAdapter does not accept a JSON null, and a missing price
                    // fails at the !! below.
                    2 -> _priceValue = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // compareAtPrice may be any JSON value or null, and it stays null when the key
                    // is absent.
                    3 -> _compareAtPriceValue = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _subscribableFlag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered with obj(true) for the same rewind-and-reread step as the item
                    // badge, through the separate OptionBadgeUrlAdapter type.
                    5 ->
                        _badgeUrl =
                            OptionBadgeUrlAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, value and price are forced with !!; the three optional fields pass through as
            // they were read.
            return BrandLocation.Option(
                id = _identifier!!,
                value = _valueObject!!,
                price = _priceValue!!,
                compareAtPrice = _compareAtPriceValue,
                subscribable = _subscribableFlag,
                subscribableBadgeUrl = _badgeUrl
            )
        }

        /**
         * Writes all six keys in RESPONSE_NAMES order; price goes back out through AnyAdapter in
         * whatever JSON shape it was read.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BrandLocation.Option) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("value")
            OptionValueAdapter.obj().toJson(writer, customScalarAdapters, value.value)
            writer.name("price")
            // AnyAdapter writes the stored value according to its runtime type, so the JSON type
            // of price is kept on output.
            AnyAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("compareAtPrice")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.compareAtPrice)
            writer.name("subscribable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.subscribable)
            writer.name("subscribableBadgeUrl")
            OptionBadgeUrlAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.subscribableBadgeUrl)
        }
    }

    /**
     * Works in the same way as ItemBadgeUrlAdapter but builds BrandLocation.SubscribableBadgeUrl,
     * the badge type used on options.
     */
    object OptionBadgeUrlAdapter : Adapter<BrandLocation.SubscribableBadgeUrl> {
        private val RESPONSE_NAMES = listOf("__typename")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Makes two passes over one buffered object: the first collects __typename, and the
         * second, after rewind, lets the fragment adapter read everything.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): BrandLocation.SubscribableBadgeUrl {
            var _typenameValue: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        break@loop
                    }
                }
            }
            // Go back to the start of the object so the fragment adapter reads it in full
            reader.rewind()
            // Reads the localized fragment from the start of the same object, after the rewind
            // above.
            val _localizedValue: Localized =
                TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return BrandLocation.SubscribableBadgeUrl(
                __typename = _typenameValue!!, localized = _localizedValue
            )
        }

        /**
         * Writes __typename, then the fragment's fields into the same object, with no key before
         * them.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BrandLocation.SubscribableBadgeUrl) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Same three-language shape, producing BrandLocation.Value for an option's displayed value; en
     * is required, and ar and tr are optional.
     */
    object OptionValueAdapter : Adapter<BrandLocation.Value> {
        private val RESPONSE_NAMES = listOf("en","ar","tr")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): BrandLocation.Value {
            var _englishText: String? = null
            var _arabicText: String? = null
            var _turkishText: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _englishText = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _arabicText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _turkishText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BrandLocation.Value(
                en = _englishText!!,
                ar = _arabicText,
                tr = _turkishText
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BrandLocation.Value) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }
}
