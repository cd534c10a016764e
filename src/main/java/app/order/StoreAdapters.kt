/*
 * Converts the JSON of a store location into a BrandLocationFields value and back. Nested objects
 * are handled by the address, currency, brand, reward and three-language text adapters. Each
 * reader matches keys against a fixed name list and keeps the value under the matched index. When
 * the object ends it builds the model, and a missing required field throws there. The currency
 * path works differently: it reads __typename, rewinds the buffered object and passes the same
 * object to GraphqlAdapters.CurrencyAdapter. Writers emit keys in a fixed order but never open or
 * close objects; the obj() wrappers do that.
 */
package app.order

import app.graphql.adapter.OrderFulfillmentTypeEnumAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Response adapters of the brandLocationFields fragment (BrandLocationFields), read from the rewound parent object. */
object StoreAdapters {
    object StoreAdapter : Adapter<BrandLocationFields> {
        /**
         * The index of each name is the slot it fills in fromJson and the branch it takes in the
         * when below, so the when branches, the constructor casts and this list's order must
         * change together.
         */
        val RESPONSE_NAMES = listOf("id", "name", "address", "heroPhoto", "currency", "brand", "availableFulfillments",
            "currentAvailableFulfillments", "deliveryRadius", "expressDeliveryRadius", "timeZoneIdentifier")

        /**
         * Keys may arrive in any order, and a repeated key overwrites its slot. Absent keys leave
         * null, which the constructor casts then reject unless the slot is nullable.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLocationFields {
            val v = arrayOfNulls<Any>(RESPONSE_NAMES.size)
            while (true) {
                // selectName gives the position of the next key in RESPONSE_NAMES, or a negative
                // value once the object is exhausted.
                val i = reader.selectName(RESPONSE_NAMES)
                // A negative index falls to break before any array write, so the end of the object
                // never indexes out of bounds.
                v[i.takeIf { it >= 0 } ?: break] = when (i) {
                    // Indices 0, 3 and 10 are id, heroPhoto and timeZoneIdentifier, the three
                    // required string fields.
                    0, 3, 10 -> StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> NameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> AddressAdapter.obj().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the currency object because CurrencyAdapter calls rewind
                    // on it; an unbuffered read could not replay the keys.
                    4 -> CurrencyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> BrandAdapter.obj().fromJson(reader, customScalarAdapters)
                    // Indices 6 and 7 are the two fulfillment lists. The enum adapter's elements
                    // are not wrapped in nullable().
                    6, 7 -> OrderFulfillmentTypeEnumAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> DoubleAdapter.fromJson(reader, customScalarAdapters)
                }
            }
            // Only slots 1 (name) and 4 (currency) are cast to nullable types. A null in any other
            // slot, for example a response without deliveryRadius leaving v[8] null, fails its
            // cast and aborts the read.
            @Suppress("UNCHECKED_CAST")
            return BrandLocationFields(v[0] as String, v[1] as BrandLocationFields.Name?, v[2] as BrandLocationFields.Address,
                v[3] as String, v[4] as BrandLocationFields.Currency?, v[5] as BrandLocationFields.Brand,
                v[6] as List<app.graphql.types.OrderFulfillmentTypeEnum>, v[7] as List<app.graphql.types.OrderFulfillmentTypeEnum>,
                v[8] as Double, v[9] as Double, v[10] as String)
        }

        /**
         * Writes keys in the same order as RESPONSE_NAMES without calling beginObject, so callers
         * reach it through obj(), which opens and closes the object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandLocationFields) {
            writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name"); NameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("address"); AddressAdapter.obj().toJson(writer, customScalarAdapters, value.address)
            writer.name("heroPhoto"); StringAdapter.toJson(writer, customScalarAdapters, value.heroPhoto)
            // This uses the same buffered wrapper as the read path, so a written value can be read
            // back by CurrencyAdapter.
            writer.name("currency"); CurrencyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currency)
            writer.name("brand"); BrandAdapter.obj().toJson(writer, customScalarAdapters, value.brand)
            writer.name("availableFulfillments"); OrderFulfillmentTypeEnumAdapter.list().toJson(writer, customScalarAdapters, value.availableFulfillments)
            writer.name("currentAvailableFulfillments"); OrderFulfillmentTypeEnumAdapter.list().toJson(writer, customScalarAdapters, value.currentAvailableFulfillments)
            writer.name("deliveryRadius"); DoubleAdapter.toJson(writer, customScalarAdapters, value.deliveryRadius)
            writer.name("expressDeliveryRadius"); DoubleAdapter.toJson(writer, customScalarAdapters, value.expressDeliveryRadius)
            writer.name("timeZoneIdentifier"); StringAdapter.toJson(writer, customScalarAdapters, value.timeZoneIdentifier)
        }
    }

    /** en/ar/tr of a localized string, handed to the model's own constructor. */
    class TextAdapter<T : Any>(private val make: (String, String?, String?) -> T, private val parts: (T) -> List<String?>) : Adapter<T> {
        /**
         * Slots 0 to 2 hold en, ar and tr. Each value goes through NullableStringAdapter, so
         * explicit nulls are accepted while reading.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
            val v = arrayOfNulls<String>(3)
            while (true) {
                val i = reader.selectName(listOf("en", "ar", "tr"))
                v[i.takeIf { it >= 0 } ?: break] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Only en is required; a missing or null en throws here, while ar and tr pass through
            // as null.
            return make(v[0]!!, v[1], v[2])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
            // zip stops at the shorter list, so a parts lambda returning fewer than three strings
            // drops the trailing language keys.
            listOf("en", "ar", "tr").zip(parts(value)).forEach { (k, s) -> writer.name(k); NullableStringAdapter.toJson(writer, customScalarAdapters, s) }
        }
    }

    /**
     * Each instance passes the model's constructor and a getter list in en, ar, tr order; the
     * getter order must match the key order used in toJson.
     */
    val NameAdapter = TextAdapter(BrandLocationFields::Name) { listOf(it.en, it.ar, it.tr) }
    val BrandNameAdapter = TextAdapter(BrandLocationFields::Name1) { listOf(it.en, it.ar, it.tr) }
    val ConversionNameAdapter = TextAdapter(BrandLocationFields::ConversionName) { listOf(it.en, it.ar, it.tr) }

    /**
     * The index 0 key is longitude and index 1 is latitude, matching the constructor's parameter
     * order. Both values are required, so an object carrying only latitude throws at the !! below.
     */
    object AddressAdapter : Adapter<BrandLocationFields.Address> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLocationFields.Address {
            val v = arrayOfNulls<Double>(2)
            while (true) {
                val i = reader.selectName(listOf("longitude", "latitude"))
                v[i.takeIf { it >= 0 } ?: break] = DoubleAdapter.fromJson(reader, customScalarAdapters)
            }
            return BrandLocationFields.Address(v[0]!!, v[1]!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandLocationFields.Address) {
            writer.name("longitude"); DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
            writer.name("latitude"); DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        }
    }

    /** __typename, then the currencyFields fragment read from the same (buffered) object. */
    object CurrencyAdapter : Adapter<BrandLocationFields.Currency> {
        /**
         * The loop stops at the first key that is not __typename.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLocationFields.Currency {
            var typename: String? = null
            while (reader.selectName(listOf("__typename")) == 0) typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // rewind returns to the start of the buffered object so the fragment adapter sees
            // every key, including __typename, again.
            reader.rewind()
            // Throws if the object had no __typename.
            return BrandLocationFields.Currency(typename!!, GraphqlAdapters.CurrencyAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandLocationFields.Currency) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields into the same object, right after __typename.
            GraphqlAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.currencyFields)
        }
    }

    object BrandAdapter : Adapter<BrandLocationFields.Brand> {
        /**
         * The positions here drive both the when in fromJson and the RESPONSE_NAMES[2 + i] lookup
         * in toJson.
         */
        val RESPONSE_NAMES = listOf("id", "name", "heroPhoto", "favicon", "profilePhoto", "profileVideo", "rewards",
            "minimumDeliveryOrderAmount", "minimumExpressDeliveryOrderAmount", "deliveryFee", "expressDeliveryFee")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLocationFields.Brand {
            val v = arrayOfNulls<Any>(RESPONSE_NAMES.size)
            while (true) {
                val i = reader.selectName(RESPONSE_NAMES)
                // Indices 2 to 5 are the optional media strings. Indices 7 and 8 are minimum order
                // amounts that may be null. The else branch covers 9 and 10, the two fees, which
                // are required but untyped.
                v[i.takeIf { it >= 0 } ?: break] = when (i) {
                    0 -> StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> BrandNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    2, 3, 4, 5 -> NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Reward elements are not wrapped in nullable(), so each entry must be a full
                    // object.
                    6 -> RewardAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    7, 8 -> NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> AnyAdapter.fromJson(reader, customScalarAdapters)
                }
            }
            // v[7] and v[8] pass through as Any?. The two fees use !!, so a response without
            // deliveryFee throws even though AnyAdapter read nothing for it.
            @Suppress("UNCHECKED_CAST")
            return BrandLocationFields.Brand(v[0] as String, v[1] as BrandLocationFields.Name1, v[2] as String?, v[3] as String?,
                v[4] as String?, v[5] as String?, v[6] as List<BrandLocationFields.Reward>, v[7], v[8], v[9]!!, v[10]!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandLocationFields.Brand) {
            writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name"); BrandNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
            // i runs 0 to 3, naming keys 2 to 5: heroPhoto, favicon, profilePhoto, profileVideo.
            // Reordering RESPONSE_NAMES would pair these values with the wrong keys.
            listOf(value.heroPhoto, value.favicon, value.profilePhoto, value.profileVideo).forEachIndexed { i, s ->
                writer.name(RESPONSE_NAMES[2 + i]); NullableStringAdapter.toJson(writer, customScalarAdapters, s)
            }
            writer.name("rewards"); RewardAdapter.obj().list().toJson(writer, customScalarAdapters, value.rewards)
            writer.name("minimumDeliveryOrderAmount"); NullableAnyAdapter.toJson(writer, customScalarAdapters, value.minimumDeliveryOrderAmount)
            writer.name("minimumExpressDeliveryOrderAmount"); NullableAnyAdapter.toJson(writer, customScalarAdapters, value.minimumExpressDeliveryOrderAmount)
            writer.name("deliveryFee"); AnyAdapter.toJson(writer, customScalarAdapters, value.deliveryFee)
            writer.name("expressDeliveryFee"); AnyAdapter.toJson(writer, customScalarAdapters, value.expressDeliveryFee)
        }
    }

    /**
     * Reads the three keys into local variables instead of an index array. Only conversionName may
     * be absent or null.
     */
    object RewardAdapter : Adapter<BrandLocationFields.Reward> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLocationFields.Reward {
            var id: String? = null
            var rate: Double? = null
            var name: BrandLocationFields.ConversionName? = null
            while (true) {
                // Any negative result means the object has ended and leaves the loop through the
                // else branch.
                when (reader.selectName(listOf("id", "conversionRate", "conversionName"))) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> rate = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = ConversionNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A reward without id or conversionRate throws here.
            return BrandLocationFields.Reward(id!!, rate!!, name)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandLocationFields.Reward) {
            writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("conversionRate"); DoubleAdapter.toJson(writer, customScalarAdapters, value.conversionRate)
            // The nullable wrapper writes JSON null when a reward has no conversion name.
            writer.name("conversionName"); ConversionNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.conversionName)
        }
    }
}
