/*
 * Converts the JSON of two GraphQL responses to and from generated data classes: subscription menu
 * items and brands by country. Each fromJson calls selectName in a loop and uses the index of the
 * matched key to pick a field adapter. Reading ends when selectName gives any other result, and
 * the object is then built. Required fields are unwrapped with !!, so a missing required key
 * throws instead of getting a default. Nested objects pass from outer adapters to inner ones
 * through obj(), list() and nullable() wrappers, and each toJson writes the same keys back in a
 * fixed order.
 */
package app.graphql.adapters

import app.graphql2.GetCSubscriptionMenuItemsByFiltersQuery
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.BrandsByCountryIsoQuery
import app.graphql2.BrandsByCountryIsoQuery.BrandsByCountryIso as Brand
import app.graphql2.BrandsByCountryIsoQuery.ConversionName
import app.graphql2.BrandsByCountryIsoQuery.Country
import app.graphql2.BrandsByCountryIsoQuery.Data
import app.graphql2.BrandsByCountryIsoQuery.Name
import app.graphql2.BrandsByCountryIsoQuery.Reward
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter

/**
 * Holds the menu-item adapters as nested classes. The class has no state, and its one instance
 * exists only through the companion.
 */
class GraphqlAdapters private constructor() {
    companion object {
        val instance = GraphqlAdapters()
    }

    /**
     * Adaptação do data para pegar o localized do name:
     *
     * 'name': {
     *      '__typename': ...,
     *      'localized': { ... }
     * }
     *
     **/
    class SubscriptionMenuItemsAdapter private constructor() : Adapter<GetCSubscriptionMenuItemsByFiltersQuery.Data> {
        companion object {
            val instance = SubscriptionMenuItemsAdapter()
            /**
             * Only index 0 is handled by the loop below, so any other selectName result ends the
             * read.
             */
            val responseNames = listOf("getCSubscriptionMenuItemsByFilters")
        }

        /**
         * Reads the data object. For {"getCSubscriptionMenuItemsByFilters": null}, selectName
         * returns 0 and the nullable wrapper yields null. The next call finds no key, so the
         * result carries a null list, and a missing key gives the same null.
         */
        override fun fromJson(
            reader: JsonReader, customScalarAdapters: CustomScalarAdapters
        ): GetCSubscriptionMenuItemsByFiltersQuery.Data {
            var menuItems : List<GetCSubscriptionMenuItemsByFiltersQuery.MenuItem2>? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // Wrapper order matters: obj() reads each element as an object and list()
                    // reads the array. nullable() lets the whole array be JSON null, but its
                    // elements may not be.
                    0 -> menuItems = MenuItemAdapter.instance.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetCSubscriptionMenuItemsByFiltersQuery.Data(
                getCSubscriptionMenuItemsByFilters = menuItems
            )
        }

        /**
         * Writes only the name/value pair. The caller's object wrapper opens and closes the
         * enclosing object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSubscriptionMenuItemsByFiltersQuery.Data
        ) {
            writer.name("getCSubscriptionMenuItemsByFilters")
            MenuItemAdapter.instance.obj().list().nullable()
                .toJson(writer, customScalarAdapters, value.getCSubscriptionMenuItemsByFilters)
        }
    }

    class MenuItemAdapter private constructor() : Adapter<GetCSubscriptionMenuItemsByFiltersQuery.MenuItem2> {
        companion object {
            val instance = MenuItemAdapter()
            /**
             * The position of each key is the index that the when in fromJson switches on.
             * Reordering this list without the branches would store values in the wrong fields.
             */
            val fieldNames = listOf("id", "subscriptionId", "brandId", "menuItemId", "photo", "name")
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetCSubscriptionMenuItemsByFiltersQuery.MenuItem2 {
            // Each field starts as null, so a key absent from the JSON leaves it null. photo and
            // name are later forced non-null when the item is built.
            var id: String? = null
            var subscriptionId: String? = null
            var brandId: String? = null
            var menuItemId: String? = null
            var photo: String? = null
            var name: GetCSubscriptionMenuItemsByFiltersQuery.Name? = null

            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> subscriptionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> menuItemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // photo uses the non-null string adapter, so an explicit JSON null here fails
                    // while reading instead of being stored.
                    4 -> photo = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole name object before TypenameAdapter sees it. That
                    // buffered reader is what lets TypenameAdapter rewind and read the object a
                    // second time.
                    5 -> name = TypenameAdapter.instance.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // For {"id":"7","photo":"p.jpg","name":{...}} only indices 0, 4 and 5 are hit, so
            // subscriptionId, brandId and menuItemId stay null. If photo or name is missing, !!
            // throws NullPointerException.
            return GetCSubscriptionMenuItemsByFiltersQuery.MenuItem2(
                id = id,
                subscriptionId = subscriptionId,
                brandId = brandId,
                menuItemId = menuItemId,
                photo = photo!!,
                name = name!!
            )
        }

        /**
         * Writes all six keys in the same order as fieldNames. Absent ids are written as JSON null
         * rather than left out.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSubscriptionMenuItemsByFiltersQuery.MenuItem2
        ) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("subscriptionId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
            writer.name("brandId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)
            writer.name("menuItemId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.menuItemId)
            writer.name("photo")
            StringAdapter.toJson(writer, customScalarAdapters, value.photo)
            writer.name("name")
            // The object wrapper puts the fields that TypenameAdapter writes inside a nested
            // object under "name".
            TypenameAdapter.instance.obj(true).toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Reads the name object in two passes: first for __typename, then again from the start for the
     * localized part.
     */
    class TypenameAdapter private constructor() : Adapter<GetCSubscriptionMenuItemsByFiltersQuery.Name> {
        companion object {
            val instance = TypenameAdapter()
            val fieldNames = listOf("__typename")
        }

        override fun fromJson(
            reader: JsonReader, customScalarAdapters: CustomScalarAdapters
        ): GetCSubscriptionMenuItemsByFiltersQuery.Name {
            var typename: String? = null

            // __typename is the only entry in fieldNames, so this loop takes that key and stops at
            // the first selectName result other than 0.
            while (true) {
                if (reader.selectName(fieldNames) == 0) {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                } else break
            }

            // The localized fragment reads the same object again from its start
            reader.rewind()
            // localized is whatever TemplateAdapters.LocalizedNameAdapter returns from the second
            // pass. The typename loop must come first, because the rewind sends the reader back to
            // the object start.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // __typename is required, so a name object without it throws here.
            return GetCSubscriptionMenuItemsByFiltersQuery.Name(
                __typename = typename!!, localized = localized
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSubscriptionMenuItemsByFiltersQuery.Name
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Whatever LocalizedNameAdapter writes goes into the same object as __typename, not
            // into a nested object.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }
}

// ── BrandsByCountryIso ────────────────────────────────────────────────────────────────────────────────

object GraphQlAdapters {

    /**
     * Top-level reader for the brands query's data object. It hands each array element to
     * BrandAdapter.
     */
    object BrandsByCountryIsoAdapter : Adapter<BrandsByCountryIsoQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var _brandsByCountryIso: List<Brand?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Here nullable() wraps each element, not the list. For [{...}, null] the
                    // result has two entries and the second is null, while the list itself must be
                    // an array.
                    0 -> _brandsByCountryIso = BrandAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without brandsByCountryIso leaves the variable null, and !! throws.
            return Data(
                brandsByCountryIso = _brandsByCountryIso!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Data
        ) {
            writer.name("brandsByCountryIso")
            BrandAdapter.obj().nullable().list().toJson(writer,
                customScalarAdapters, value.brandsByCountryIso)
        }

        /**
         * Declared after the methods, but set when the object is initialised, which happens before
         * any method can run.
         */
        val RESPONSE_NAMES = listOf("brandsByCountryIso")
    }

    /**
     * Maps one brand. Only id, name and rewards are required; the image and video fields and
     * country may be null or absent.
     */
    object BrandAdapter : Adapter<Brand> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Brand {
            var _brandId: String? = null
            var _name: Name? = null
            var _carouselImage: String? = null
            var _heroPhoto: String? = null
            var _favicon: String? = null
            var _profilePhoto: String? = null
            var _profileVideo: String? = null
            var _rewards: List<Reward?>? = null
            var _country: Country? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _brandId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // This name resolves to the LocalizedNameAdapter in this same object, not the
                    // TemplateAdapters one used for menu items.
                    1 -> _name = LocalizedNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    2 -> _carouselImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _heroPhoto = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _favicon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _profilePhoto = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _profileVideo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // rewards is a non-null list whose entries may be null, with the wrappers in
                    // the same order as the brand list.
                    7 -> _rewards = RewardAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    // The "country" key is read through CountryAdapter into a Country, and it may be
                    // null.
                    8 -> _country = CountryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The JSON key id is held in _brandId and passed as id. A missing id, name or rewards
            // throws NullPointerException through !!.
            return Brand(
                id = _brandId!!,
                name = _name!!,
                carouselImage = _carouselImage,
                heroPhoto = _heroPhoto,
                favicon = _favicon,
                profilePhoto = _profilePhoto,
                profileVideo = _profileVideo,
                rewards = _rewards!!,
                country = _country
            )
        }

        /**
         * Writes every field, nulls included, in the same order as RESPONSE_NAMES.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Brand
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)

            writer.name("carouselImage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.carouselImage)

            writer.name("heroPhoto")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroPhoto)

            writer.name("favicon")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.favicon)

            writer.name("profilePhoto")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePhoto)

            writer.name("profileVideo")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileVideo)

            writer.name("rewards")
            RewardAdapter.obj().nullable().list().toJson(writer,
                customScalarAdapters, value.rewards)

            writer.name("country")
            CountryAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                value.country)
        }

        /**
         * The index of each entry must match the when branches in fromJson; for example, country
         * is index 8.
         */
        val RESPONSE_NAMES = listOf("id", "name", "carouselImage", "heroPhoto", "favicon",
            "profilePhoto", "profileVideo", "rewards", "country")
    }

    /**
     * Reads a name with a required en string and optional ar and tr strings.
     */
    object LocalizedNameAdapter : Adapter<BrandsByCountryIsoQuery.Name> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Name {
            var _en: String? = null
            var _ar: String? = null
            var _tr: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // en goes through the non-null adapter, so a JSON null there fails while
                    // reading. ar and tr may be null or absent.
                    0 -> _en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"en":"Cafe","ar":null} the result has en "Cafe" with ar and tr null. Without
            // en, !! throws.
            return Name(
                en = _en!!,
                ar = _ar,
                tr = _tr
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Name
        ) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)

            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)

            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }

        val RESPONSE_NAMES = listOf("en", "ar", "tr")
    }

    /**
     * Maps one reward. id and conversionRate are required, and conversionName is optional.
     */
    object RewardAdapter : Adapter<BrandsByCountryIsoQuery.Reward> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Reward {
            var _rewardId: String? = null
            var _conversionRate: Double? = null
            var _conversionName: ConversionName? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _rewardId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // DoubleAdapter reads a JSON number as a Double, so an integer rate such as 2
                    // becomes 2.0.
                    1 -> _conversionRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // The object wrapper sits inside nullable(), so a JSON null skips
                    // LocalizedTextAdapter and stores null.
                    2 -> _conversionName = LocalizedTextAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A reward missing id or conversionRate throws through !!.
            return Reward(
                id = _rewardId!!,
                conversionRate = _conversionRate!!,
                conversionName = _conversionName
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Reward
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("conversionRate")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.conversionRate)

            writer.name("conversionName")
            LocalizedTextAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                value.conversionName)
        }

        val RESPONSE_NAMES = listOf("id", "conversionRate", "conversionName")
    }

    /**
     * Same keys and null rules as LocalizedNameAdapter, but it builds the query's ConversionName
     * class instead of Name.
     */
    object LocalizedTextAdapter : Adapter<BrandsByCountryIsoQuery.ConversionName> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversionName {
            var _en: String? = null
            var _ar: String? = null
            var _tr: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"en":"Points","tr":"Puan"} ar stays null. Without en, !! throws.
            return ConversionName(
                en = _en!!,
                ar = _ar,
                tr = _tr
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ConversionName
        ) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)

            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)

            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }

        val RESPONSE_NAMES = listOf("en", "ar", "tr")
    }

    /**
     * Maps the country's fee fields as untyped values. AnyAdapter keeps whatever JSON value
     * arrives, such as a number, string, map or list.
     */
    object CountryAdapter : Adapter<BrandsByCountryIsoQuery.Country> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Country {
            var _serviceFee: Any? = null
            var _deliveryFee: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // serviceFee must be present and non-null. deliveryFee goes through the
                    // nullable adapter and may be null or absent.
                    0 -> _serviceFee = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _deliveryFee = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"serviceFee": 1.5} deliveryFee stays null. Without serviceFee, !! throws.
            return Country(
                serviceFee = _serviceFee!!,
                deliveryFee = _deliveryFee
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Country
        ) {
            writer.name("serviceFee")
            AnyAdapter.toJson(writer, customScalarAdapters, value.serviceFee)

            writer.name("deliveryFee")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.deliveryFee)
        }

        val RESPONSE_NAMES = listOf("serviceFee", "deliveryFee")
    }
}
