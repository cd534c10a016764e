/*
 * Converts the gift-card query's JSON response to and from typed objects, with one Apollo Adapter
 * per nesting level. GiftCardsForAppAdapter reads the top-level list and passes each element to
 * CollectionAdapter. CollectionAdapter hands its nested objects to LocalizedNameAdapter,
 * CardTemplateAdapter and CarouselItemAdapter, and CarouselItemAdapter uses LocalizedTextAdapter.
 * Each fromJson loops over selectName, stores a field under its index in RESPONSE_NAMES, and
 * builds the result once selectName gives any other value. Each toJson writes the same names in
 * list order, and every nested adapter here is reached through obj(), which opens and closes the
 * surrounding JSON object.
 */
package app.graphql.adapters

import app.graphql.adapter.GiftCardSectionTypeAdapter
import app.graphql2.GetGiftCardsForAppQuery.BannerText
import app.graphql2.GetGiftCardsForAppQuery.CardTemplate
import app.graphql2.GetGiftCardsForAppQuery.CarouselItem
import app.graphql2.GetGiftCardsForAppQuery.GiftCard
import app.graphql2.GetGiftCardsForAppQuery.GiftCardsData
import app.graphql2.GetGiftCardsForAppQuery.PromoText
import app.graphql.types.GiftCardSectionType
import app.order.CurrencyAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Groups the adapters as nested singletons that hold no state besides their constant name lists,
 * so one instance can serve every parse.
 */
object Adapters {

    // Get 1st Level Nested Object
    object GiftCardsForAppAdapter : Adapter<GiftCardsData> {
        /**
         * Returns as soon as selectName gives anything other than 0. If getGiftCardsForApp never
         * appeared, the !! throws NullPointerException rather than producing an empty list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardsData {
            var giftCardsForApp: List<GiftCard?>? = null

            while (true) {
                when (reader.selectName(GiftCardsForAppAdapter.getFieldNames())) {
                    // The outer list itself must be present, but each element may be null. Each
                    // present element is parsed as an object by CollectionAdapter.
                    0 -> giftCardsForApp = CollectionAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> {
                        return GiftCardsData(
                            giftCardsForApp = giftCardsForApp!!
                        )
                    }
                }
            }
        }

        /**
         * Writes only the field name and value, without braces, so an object must already be open
         * on the writer.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftCardsData) {
            writer.name("getGiftCardsForApp")
            CollectionAdapter.obj().nullable().list()
                .toJson(writer, customScalarAdapters, value.giftCardsForApp)
        }
        /**
         * The position of each name is the number that the when branches in fromJson match on, so
         * adding or reordering names means renumbering those branches.
         */
        private val RESPONSE_NAMES = listOf("getGiftCardsForApp")

        public fun getFieldNames() = RESPONSE_NAMES
    }

    // Get 2nd Level Nested Object
    object CollectionAdapter : Adapter<GiftCard> {
        /**
         * Reads one collection object; if a name repeats, the later value overwrites the earlier
         * one. collectionId, templates and brands may stay null. name, type and
         * templatesTotalCount are unwrapped with !!, so a response lacking any of them fails with
         * NullPointerException.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCard {
            var collectionId: String? = null
            var name: PromoText? = null
            var type: GiftCardSectionType? = null
            var templates: List<CardTemplate>? = null
            var templatesTotalCount: Int? = null
            var brands: List<CarouselItem>? = null

            while (true) {
                when (reader.selectName(CollectionAdapter.getFieldNames())) {
                    0 -> collectionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = LocalizedNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    2 -> type = GiftCardSectionTypeAdapter.fromJson(reader, customScalarAdapters)
                    // list().nullable() is the reverse of the outer chain: the whole list may be
                    // null, but its elements may not. obj(true) is Apollo's buffered object
                    // adapter, which the rewind inside CardTemplateAdapter depends on.
                    3 -> {
                        templates = CardTemplateAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    }
                    // The value must be a JSON number, and the !! below also makes the field
                    // required.
                    4 -> templatesTotalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> brands = CarouselItemAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        return GiftCard(
                            collectionId = collectionId,
                            name = name!!,
                            type = type!!,
                            templates = templates,
                            templatesTotalCount = templatesTotalCount!!,
                            brands = brands
                        )
                    }
                }
            }
        }

        /**
         * Emits the six fields in RESPONSE_NAMES order. The nullable adapters write an explicit
         * JSON null for a missing collectionId, templates or brands.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftCard) {
            writer.name("collectionId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.collectionId)
            writer.name("name")
            LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
            writer.name("type")
            GiftCardSectionTypeAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("templates")
            CardTemplateAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.templates)
            writer.name("templatesTotalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.templatesTotalCount)
            writer.name("brands")
            CarouselItemAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.brands)
        }
        /**
         * For example, "templatesTotalCount" sits at position 4, so reading it selects the
         * IntAdapter branch in fromJson.
         */
        private val RESPONSE_NAMES = listOf("collectionId", "name", "type", "templates", "templatesTotalCount", "brands")

        public fun getFieldNames() = RESPONSE_NAMES
    }

    // Get 3rd Level Nested Object
    object CarouselItemAdapter : Adapter<CarouselItem> {
        /**
         * Only id and name are required here. carouselImage and profilePhoto remain null when the
         * key is missing or holds JSON null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselItem {
            var id: String? = null
            var carouselImage: String? = null
            var profilePhoto: String? = null
            var name: BannerText? = null
            while (true) {
                when (reader.selectName(CarouselItemAdapter.getFieldNames())) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> carouselImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> profilePhoto = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // A brand name is read as BannerText through LocalizedTextAdapter, not as the
                    // PromoText used for collection names.
                    3 -> name = LocalizedTextAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> {
                        return CarouselItem(
                            id = id!!,
                            carouselImage = carouselImage,
                            profilePhoto = profilePhoto,
                            name = name!!,
                        )
                    }
                }
            }
        }

        /**
         * Writes the fields in the same order as RESPONSE_NAMES so that output and read indices
         * line up.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselItem) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("carouselImage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.carouselImage)
            writer.name("profilePhoto")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePhoto)
            writer.name("name")
            LocalizedTextAdapter.obj().toJson(writer, customScalarAdapters, value.name)
        }

        private val RESPONSE_NAMES = listOf("id", "carouselImage", "profilePhoto", "name")

        public fun getFieldNames() = RESPONSE_NAMES
    }

    // Get 3rd Level Nested Object
    object LocalizedNameAdapter : Adapter<PromoText> {
        /**
         * en must arrive as a string, because it is read with StringAdapter and then unwrapped
         * with !!. ar and tr may be absent or null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoText {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null

            while (true) {
                when (reader.selectName(LocalizedNameAdapter.getFieldNames())) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        return PromoText(
                            en = en!!,
                            ar = ar,
                            tr = tr
                        )
                    }
                }
            }
        }

        /**
         * ar and tr are written as JSON null when unset, so every key appears in the output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoText) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }

        private val RESPONSE_NAMES = listOf("en", "ar", "tr")
        public fun getFieldNames() = RESPONSE_NAMES
    }

    // Get 4th Level Nested Object for brand names
    object LocalizedTextAdapter : Adapter<BannerText> {
        /**
         * Has the same shape and field list as LocalizedNameAdapter but builds BannerText. Because
         * the two are separate, a change to one does not carry over to the other.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerText {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null
            while (true) {
                when (reader.selectName(LocalizedTextAdapter.getFieldNames())) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        return BannerText(
                            en = en!!,
                            ar = ar,
                            tr = tr
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BannerText) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
        private val RESPONSE_NAMES = listOf("en", "ar", "tr")
        public fun getFieldNames() = RESPONSE_NAMES
    }

    // Get 3rd Level Nested Object for templates
    object CardTemplateAdapter : Adapter<CardTemplate> {
        /**
         * Makes two passes over one object. The first pass keeps only __typename, because
         * selectName passes over keys not in RESPONSE_NAMES, and the loop ends when the object is
         * exhausted. For {"__typename":"T", ...}, _typename becomes T, and after rewind the
         * fragment adapter sees the same keys, "__typename" included, from the beginning.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardTemplate {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(CardTemplateAdapter.getFieldNames())) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object from the start
            reader.rewind()
            // The fragment adapter gets the reader directly rather than through obj(), because the
            // object is already open inside the buffered wrapper. If __typename was missing, the
            // !! below throws only after this read.
            val templateFields = CurrencyAdapters.CurrencyAdapter.fromJson(reader, customScalarAdapters)
            return CardTemplate(
                __typename = _typename!!,
                templateFields = templateFields
            )
        }

        /**
         * Opens no object of its own. __typename and the fragment's fields go into the single
         * object opened by the obj(true) wrapper, which matches the flat JSON that fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardTemplate) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CurrencyAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.templateFields)
        }

        /**
         * Lists only __typename, which leaves every other key to CurrencyAdapters.CurrencyAdapter
         * on the second pass.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        public fun getFieldNames() = RESPONSE_NAMES
    }
}
