/*
 * Converts menu item data between Apollo JSON readers and writers and the MenuItemFields model,
 * including its nested option sets, options, price info and localized labels. ItemAdapter reads
 * the top-level item and hands each nested object to a sub-adapter in this object. Sub-adapters
 * that carry only a __typename read that key, rewind the reader, then let
 * TemplateAdapters.LocalizedNameAdapter read the same object again. Rewinding needs a buffered
 * reader, so callers wrap those adapters with obj(true). Writing follows the same field order, and
 * each nested object is emitted as one flat JSON object.
 */
package app.order

import app.graphql.adapter.RawValueAdapter
import app.graphql.adapter.ValueStringScalarAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.MenuItemPriceType
import app.graphql.types.MenuItemType

/**
 * The nested adapters are singleton objects whose only state is an immutable RESPONSE_NAMES list,
 * so one instance can serve every parse and write.
 */
object ItemAdapters {
    // -------------------------------------------------------------------------
    // 1. Main Item Fragment
    // -------------------------------------------------------------------------
    object ItemAdapter : Adapter<MenuItemFields> {
        /**
         * Each name's position is the branch number in fromJson. For example, "type" is index 5
         * and lands in branch 5, so inserting or reordering names means renumbering the when
         * branches.
         */
        val RESPONSE_NAMES = listOf("id", "sortOrder", "name", "itemDescription", "photo", "type", "soldOut", "subscribableBadgeUrl", "subscribable", "subscriptionId", "isRedeemed", "redeemedLabel", "optionSets", "priceInfo")

        /**
         * Fields arrive in any JSON order, so each value first goes into a nullable local, and
         * required ones are checked only after the whole object has been read.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemFields {
            var id: String? = null
            var sortOrder: Int? = null
            var name: MenuItemFields.Name? = null
            var itemDescription: MenuItemFields.ItemDescription? = null
            var photo: String? = null
            var type: MenuItemType? = null
            var soldOut: Boolean? = null
            var subscribableBadge: MenuItemFields.SubscribableBadgeUrl? = null
            var subscribable: Boolean? = null
            var subscriptionId: String? = null
            var isRedeemed: Boolean? = null
            var redeemedLabel: MenuItemFields.RedeemedLabel? = null
            var optionSets: List<MenuItemFields.OptionSet>? = null
            var priceInfo: MenuItemFields.PriceInfo? = null

            // Apollo's selectName skips keys absent from RESPONSE_NAMES and returns -1 once the
            // object has no entries left. Any result outside 0..13 reaches the else branch and
            // ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Plain adapters such as StringAdapter back fields the constructor requires.
                    // The Nullable* adapters and .nullable() wrappers back fields that may hold
                    // JSON null.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> sortOrder = IntAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object, which is what lets NameAdapter rewind
                    // and read it a second time.
                    2 -> name = NameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> itemDescription = ItemDescriptionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> photo = StringAdapter.fromJson(reader, customScalarAdapters)
                    // type may be JSON null and is decoded through ValueStringScalarAdapter into a
                    // MenuItemType.
                    5 -> type = ValueStringScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> soldOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> subscribableBadge = SubscribableBadgeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    8 -> subscribable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> subscriptionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> isRedeemed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    11 -> redeemedLabel = RedeemedLabelAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // The list itself and each element are required. Plain obj() is enough here
                    // because OptionSetAdapter reads its object in one pass without rewinding.
                    12 -> optionSets = OptionSetAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // priceInfo is required, and PriceInfoAdapter also reads in a single pass, so
                    // it is not buffered.
                    13 -> priceInfo = PriceInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Each !! throws a NullPointerException when its key never appeared. A response
            // lacking "priceInfo" fails here even though every other field parsed. Arguments are
            // positional, so their order must match the MenuItemFields constructor.
            return MenuItemFields(id!!, sortOrder!!, name!!, itemDescription, photo!!, type, soldOut!!, subscribableBadge, subscribable, subscriptionId, isRedeemed, redeemedLabel, optionSets!!, priceInfo!!)
        }

        /**
         * The obj() wrapper around this adapter opens and closes the braces, so this method writes
         * only name/value pairs. Every key is written, and null optional values come out as JSON
         * null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuItemFields) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("sortOrder")
            IntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)

            writer.name("name")
            NameAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)

            writer.name("itemDescription")
            // A null itemDescription is written as JSON null instead of a nested object.
            ItemDescriptionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.itemDescription)

            writer.name("photo")
            StringAdapter.toJson(writer, customScalarAdapters, value.photo)

            writer.name("type")
            ValueStringScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.type)

            writer.name("soldOut")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.soldOut)

            writer.name("subscribableBadgeUrl")
            SubscribableBadgeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscribableBadgeUrl)

            writer.name("subscribable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.subscribable)

            writer.name("subscriptionId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)

            writer.name("isRedeemed")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRedeemed)

            writer.name("redeemedLabel")
            RedeemedLabelAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.redeemedLabel)

            writer.name("optionSets")
            OptionSetAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.optionSets)

            writer.name("priceInfo")
            PriceInfoAdapter.obj().toJson(writer, customScalarAdapters, value.priceInfo)
        }
    }

    // -------------------------------------------------------------------------
    // 2. Sub-Adapters
    // -------------------------------------------------------------------------

    // --- Name ---
    object NameAdapter : Adapter<MenuItemFields.Name> {
        /**
         * With one name, selectName gives 0 for "__typename" and -1 at the end of the object.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): MenuItemFields.Name {
            var typename: String? = null
            // Keys other than __typename are skipped by this loop, which stops when the object is
            // exhausted.
            while (reader.selectName(RESPONSE_NAMES) == 0) typename = StringAdapter.fromJson(reader, cs)
            // Rewind so the fragment adapter reads the same object again
            reader.rewind()
            // After the rewind, the fragment adapter sees every key again, including those the
            // loop above skipped, so both readers share one JSON object.
            val frag = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, cs)
            // Throws if the object had no __typename key.
            return MenuItemFields.Name(typename!!, frag)
        }

        /**
         * The __typename and the fragment's fields go into the same enclosing object, giving one
         * flat JSON object rather than a nested fragment.
         */
        override fun toJson(writer: JsonWriter, cs: CustomScalarAdapters, value: MenuItemFields.Name) {
            writer.name("__typename"); StringAdapter.toJson(writer, cs, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, cs, value.localized)
        }
    }

    // --- ItemDescription ---
    object ItemDescriptionAdapter : Adapter<MenuItemFields.ItemDescription> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Same two-pass read as NameAdapter: collect __typename, rewind, then read the localized
         * fragment from the same object. It needs the obj(true) buffering its caller supplies.
         */
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): MenuItemFields.ItemDescription {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) typename = StringAdapter.fromJson(reader, cs)
            reader.rewind()
            val frag = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, cs)
            return MenuItemFields.ItemDescription(typename!!, frag)
        }

        /**
         * Mirrors the read by putting __typename and the fragment fields side by side in one
         * object.
         */
        override fun toJson(writer: JsonWriter, cs: CustomScalarAdapters, value: MenuItemFields.ItemDescription) {
            writer.name("__typename"); StringAdapter.toJson(writer, cs, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, cs, value.localized)
        }
    }

    // --- SubscribableBadge ---
    object SubscribableBadgeAdapter : Adapter<MenuItemFields.SubscribableBadgeUrl> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * The two-pass read used for item names. Here the result is the item's subscribable badge,
         * and ItemAdapter allows it to be JSON null.
         */
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): MenuItemFields.SubscribableBadgeUrl {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) typename = StringAdapter.fromJson(reader, cs)
            reader.rewind()
            val frag = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, cs)
            return MenuItemFields.SubscribableBadgeUrl(typename!!, frag)
        }

        override fun toJson(writer: JsonWriter, cs: CustomScalarAdapters, value: MenuItemFields.SubscribableBadgeUrl) {
            writer.name("__typename"); StringAdapter.toJson(writer, cs, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, cs, value.localized)
        }
    }

    // --- RedeemedLabel ---
    object RedeemedLabelAdapter : Adapter<MenuItemFields.RedeemedLabel> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * The same rewind pattern, for the item's redeemed label, which is optional at the item
         * level.
         */
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): MenuItemFields.RedeemedLabel {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) typename = StringAdapter.fromJson(reader, cs)
            reader.rewind()
            val frag = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, cs)
            return MenuItemFields.RedeemedLabel(typename!!, frag)
        }

        override fun toJson(writer: JsonWriter, cs: CustomScalarAdapters, value: MenuItemFields.RedeemedLabel) {
            writer.name("__typename"); StringAdapter.toJson(writer, cs, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, cs, value.localized)
        }
    }

    // --- OptionSet ---
    object OptionSetAdapter : Adapter<MenuItemFields.OptionSet> {
        /**
         * Index order here drives the branch numbers below. max and min are the only optional
         * fields.
         */
        val RESPONSE_NAMES = listOf("id", "sortOrder", "label", "single", "options", "max", "min")

        /**
         * Reads one option set in a single pass. Nested options go through OptionAdapter as a list
         * of objects.
         */
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): MenuItemFields.OptionSet {
            var id: String? = null; var sortOrder: Int? = null; var label: MenuItemFields.Label? = null
            var single: Boolean? = null; var options: List<MenuItemFields.Option>? = null
            var max: Int? = null; var min: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Two branches share each of these lines, split by semicolons. The numbers
                    // still follow RESPONSE_NAMES positions.
                    0 -> id = StringAdapter.fromJson(reader, cs); 1 -> sortOrder = IntAdapter.fromJson(reader, cs)
                    // label is buffered with obj(true) because LabelAdapter rewinds.
                    2 -> label = LabelAdapter.obj(true).fromJson(reader, cs); 3 -> single = BooleanAdapter.fromJson(reader, cs)
                    4 -> options = OptionAdapter.obj().list().fromJson(reader, cs)
                    5 -> max = NullableIntAdapter.fromJson(reader, cs); 6 -> min = NullableIntAdapter.fromJson(reader, cs); else -> break
                }
            }
            // A missing id, sortOrder, label, single or options throws here. max and min stay null
            // when absent or null in the JSON.
            return MenuItemFields.OptionSet(id!!, sortOrder!!, label!!, single!!, options!!, max, min)
        }

        /**
         * Keys are written in RESPONSE_NAMES order, with max and min written as JSON null when
         * unset.
         */
        override fun toJson(writer: JsonWriter, cs: CustomScalarAdapters, value: MenuItemFields.OptionSet) {
            writer.name("id"); StringAdapter.toJson(writer, cs, value.id)
            writer.name("sortOrder"); IntAdapter.toJson(writer, cs, value.sortOrder)
            writer.name("label"); LabelAdapter.obj(true).toJson(writer, cs, value.label)
            writer.name("single"); BooleanAdapter.toJson(writer, cs, value.single)
            writer.name("options"); OptionAdapter.obj().nullable().list().toJson(writer, cs, value.options)
            writer.name("max"); NullableIntAdapter.toJson(writer, cs, value.max)
            writer.name("min"); NullableIntAdapter.toJson(writer, cs, value.min)
        }
    }

    // --- Label ---
    object LabelAdapter : Adapter<MenuItemFields.Label> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Reads the option set's label with the same __typename-then-rewind approach, so
         * OptionSetAdapter buffers it with obj(true).
         */
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): MenuItemFields.Label {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) typename = StringAdapter.fromJson(reader, cs)
            reader.rewind()
            val frag = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, cs)
            return MenuItemFields.Label(typename!!, frag)
        }

        override fun toJson(writer: JsonWriter, cs: CustomScalarAdapters, value: MenuItemFields.Label) {
            writer.name("__typename"); StringAdapter.toJson(writer, cs, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, cs, value.localized)
        }
    }

    // --- Option ---
    object OptionAdapter : Adapter<MenuItemFields.Option> {
        val RESPONSE_NAMES = listOf("id", "value", "price", "compareAtPrice", "subscribableBadgeUrl", "subscribable")

        /**
         * Reads one option in a single pass. value and badge are nested objects whose adapters
         * rewind, so both are wrapped with obj(true).
         */
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): MenuItemFields.Option {
            var id: String? = null; var value: MenuItemFields.Value? = null; var price: Any? = null
            var compareAt: Any? = null; var badge: MenuItemFields.OptionBadgeUrl? = null; var subscribable: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, cs)
                    1 -> value = ValueAdapter.obj(true).fromJson(reader, cs)
                    // AnyAdapter keeps the raw JSON value as whatever it parses to, such as a
                    // number, string, map or list, without converting it to a price type.
                    2 -> price = AnyAdapter.fromJson(reader, cs)
                    // compareAtPrice may be JSON null, unlike price.
                    3 -> compareAt = NullableAnyAdapter.fromJson(reader, cs)
                    4 -> badge = OptionBadgeAdapter.obj(true).nullable().fromJson(reader, cs)
                    5 -> subscribable = NullableBooleanAdapter.fromJson(reader, cs)
                    else -> break
                }
            }
            // id, value and price are required. compareAtPrice, the badge and subscribable may
            // stay null.
            return MenuItemFields.Option(id!!, value!!, price!!, compareAt, badge, subscribable)
        }

        /**
         * The JSON key subscribableBadgeUrl carries the OptionBadgeUrl object. Keys are written in
         * the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, cs: CustomScalarAdapters, value: MenuItemFields.Option) {
            writer.name("id"); StringAdapter.toJson(writer, cs, value.id)
            writer.name("value"); ValueAdapter.obj(true).toJson(writer, cs, value.value)
            writer.name("price"); AnyAdapter.toJson(writer, cs, value.price)
            writer.name("compareAtPrice"); NullableAnyAdapter.toJson(writer, cs, value.compareAtPrice)
            writer.name("subscribableBadgeUrl"); OptionBadgeAdapter.obj(true).nullable().toJson(writer, cs, value.subscribableBadgeUrl)
            writer.name("subscribable"); NullableBooleanAdapter.toJson(writer, cs, value.subscribable)
        }
    }

    // --- Option Value ---
    object ValueAdapter : Adapter<MenuItemFields.Value> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Reads an option's value through the shared two-pass read: __typename first, then the
         * localized fragment after rewinding.
         */
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): MenuItemFields.Value {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) typename = StringAdapter.fromJson(reader, cs)
            reader.rewind()
            val frag = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, cs)
            return MenuItemFields.Value(typename!!, frag)
        }

        override fun toJson(writer: JsonWriter, cs: CustomScalarAdapters, value: MenuItemFields.Value) {
            writer.name("__typename"); StringAdapter.toJson(writer, cs, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, cs, value.localized)
        }
    }

    // --- OptionBadge ---
    object OptionBadgeAdapter : Adapter<MenuItemFields.OptionBadgeUrl> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Reads an option's badge through the two-pass read. OptionAdapter allows the whole badge
         * to be JSON null.
         */
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): MenuItemFields.OptionBadgeUrl {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) typename = StringAdapter.fromJson(reader, cs)
            reader.rewind()
            val frag = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, cs)
            return MenuItemFields.OptionBadgeUrl(typename!!, frag)
        }

        override fun toJson(writer: JsonWriter, cs: CustomScalarAdapters, value: MenuItemFields.OptionBadgeUrl) {
            writer.name("__typename"); StringAdapter.toJson(writer, cs, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, cs, value.localized)
        }
    }

    // --- PriceInfo ---
    object PriceInfoAdapter : Adapter<MenuItemFields.PriceInfo> {
        /**
         * Four price fields. Only displayablePrice and price are required by the constructor call
         * below.
         */
        val RESPONSE_NAMES = listOf("compareAtPrice", "displayablePrice", "price", "priceType")

        /**
         * Prices stay as untyped values from AnyAdapter. priceType is the only field decoded into
         * a typed enum-like value.
         */
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): MenuItemFields.PriceInfo {
            var compareAt: Any? = null; var displayable: Any? = null; var price: Any? = null; var type: MenuItemPriceType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> compareAt = NullableAnyAdapter.fromJson(reader, cs); 1 -> displayable = AnyAdapter.fromJson(reader, cs)
                    // priceType goes through RawValueAdapter wrapped in nullable(), so JSON null
                    // yields a null type.
                    2 -> price = AnyAdapter.fromJson(reader, cs); 3 -> type = RawValueAdapter.nullable().fromJson(reader, cs); else -> break
                }
            }
            // A response missing displayablePrice or price throws here. compareAtPrice and
            // priceType may be null.
            return MenuItemFields.PriceInfo(compareAt, displayable!!, price!!, type)
        }

        /**
         * Writes the four price keys in RESPONSE_NAMES order. The untyped prices are written back
         * through the same adapters that read them.
         */
        override fun toJson(writer: JsonWriter, cs: CustomScalarAdapters, value: MenuItemFields.PriceInfo) {
            writer.name("compareAtPrice"); NullableAnyAdapter.toJson(writer, cs, value.compareAtPrice)
            writer.name("displayablePrice"); AnyAdapter.toJson(writer, cs, value.displayablePrice)
            writer.name("price"); AnyAdapter.toJson(writer, cs, value.price)
            writer.name("priceType"); RawValueAdapter.nullable().toJson(writer, cs, value.priceType)
        }
    }
}
