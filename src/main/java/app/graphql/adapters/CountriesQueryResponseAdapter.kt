/*
 * Turns the JSON response of the countries query into CountriesQuery objects and writes them back
 * out. CountriesAdapter reads the root list and passes each element to CountryAdapter, which
 * delegates to NameAdapter, CurrencyAdapter, AddressFieldAdapter with TitleAdapter, and
 * ConfigEntryAdapter. Name and currency are read in two passes over one buffered object: first
 * __typename, then, after a rewind, the fragment fields through TemplateAdapters and
 * GraphqlAdapters. Every fromJson collects values in nullable locals until selectName reports the
 * end of the object, and only then builds the result, so required fields are checked last.
 */
package app.graphql.adapters

import app.graphql.adapter.StatusTypeAdapter
import app.graphql.adapter.AddressFieldTypeEnumAdapter
import app.graphql.types.AddressFieldTypeEnum
import app.graphql.types.StatusType
import app.graphql2.CountriesQuery
import app.order.GraphqlAdapters
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Hand-written Apollo response adapters for the countries query; each reads fields by position in
 * its RESPONSE_NAMES and writes them back in the same order.
 */
object CountriesQueryResponseAdapter {
    /**
     * Adapter for the root data object. It reads and writes only the keys, so the caller opens and
     * closes the surrounding JSON object.
     */
    object CountriesAdapter : Adapter<CountriesQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesQuery.Data {
            // Null until the countries key arrives. A response without that key throws at the !!
            // in the else branch.
            var countries: List<CountriesQuery.Country>? = null
            while (true) {
                // selectName returns the index of the next key in RESPONSE_NAMES, skipping unknown
                // keys, and a value outside the list once the object ends, which is when the else
                // branch builds the result.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // CountryAdapter reads only field names and values, so obj() adds beginObject
                    // and endObject around each element. Neither the list nor its elements are
                    // wrapped in nullable(), so a null array or a null country is not accepted.
                    0 -> countries = CountryAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> return CountriesQuery.Data(
                        countries = countries!!,
                    )
                }
            }
        }

        /**
         * Mirrors fromJson: only the countries key is written, into an object the caller has
         * already opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountriesQuery.Data) {
            writer.name("countries")
            CountryAdapter.obj().list().toJson(writer, customScalarAdapters, value.countries)
        }

        /**
         * Index order must match the when branches above; inserting a name shifts every later
         * branch.
         */
        val RESPONSE_NAMES: List<String> = listOf("countries")
    }

    /**
     * Reads one country object; fields read with non-nullable adapters (id, vat, isReferralActive)
     * and the nested name and currency are required, so a missing key throws at the !! when the
     * object ends.
     */
    object CountryAdapter : Adapter<CountriesQuery.Country> {
        /**
         * Locals start null so the keys can arrive in any order. For a nullable field, an absent
         * key and a JSON null both end up null, so the result cannot tell them apart.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesQuery.Country {
            var id: String? = null
            var isoCode: String? = null
            var name: CountriesQuery.Name? = null
            var locationsRadius: Int? = null
            var currency: CountriesQuery.Currency2? = null
            var addressFields: List<CountriesQuery.AddressField>? = null
            var servicePhoneNumber: String? = null
            var vat: Double? = null
            var dialCode: String? = null
            var flagPhoto: String? = null
            var status: StatusType? = null
            var senderReferralAmount: String? = null
            var receiverReferralAmount: Any? = null
            var isReferralActive: Boolean? = null
            var minimumDeliveryOrderAmount: Any? = null
            var countryConfig: List<CountriesQuery.CountryConfig>? = null
            while (true) {
                // Worked example: for {"vat":5.0,"id":"TR"}, selectName returns 7, then 0, then
                // the end value. That sets vat and id, but name, currency and isReferralActive are
                // still null, so the return throws.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isoCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole name object so NameAdapter can rewind and read
                    // it a second time for the fragment.
                    2 -> name = NameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> locationsRadius = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered for the same reason as name: CurrencyAdapter rewinds to read its
                    // fragment fields.
                    4 -> currency = CurrencyAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // nullable() wraps the list, not its elements. A null addressFields becomes
                    // null, but a null entry inside the array still goes to obj(), which expects
                    // an object.
                    5 -> addressFields = AddressFieldAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    6 -> servicePhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // vat goes through DoubleAdapter rather than a nullable variant, which matches
                    // vat being forced with !! on return while the other numbers are not.
                    7 -> vat = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    8 -> dialCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> flagPhoto = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() returns null for a JSON null without calling StatusTypeAdapter,
                    // so an absent status and a null status both give null.
                    10 -> status = StatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    11 -> senderReferralAmount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Read as Any because the payload may be a number or a string; the type is
                    // left to callers.
                    12 -> receiverReferralAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    13 -> isReferralActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // NullableAnyAdapter keeps whatever JSON value is present, including nested
                    // objects or arrays as maps or lists, so callers must check the runtime type.
                    14 -> minimumDeliveryOrderAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // Two nullable layers: the list itself may be null, and so may each entry in
                    // it.
                    15 -> countryConfig = ConfigEntryAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> return CountriesQuery.Country(
                        id = id!!,
                        isoCode = isoCode,
                        name = name!!,
                        locationsRadius = locationsRadius,
                        currency = currency!!,
                        addressFields = addressFields,
                        servicePhoneNumber = servicePhoneNumber,
                        vat = vat!!,
                        dialCode = dialCode,
                        flagPhoto = flagPhoto,
                        status = status,
                        senderReferralAmount = senderReferralAmount,
                        receiverReferralAmount = receiverReferralAmount,
                        isReferralActive = isReferralActive!!,
                        minimumDeliveryOrderAmount = minimumDeliveryOrderAmount,
                        countryConfig = countryConfig,
                    )
                }
            }
        }

        /**
         * Writes all sixteen keys in RESPONSE_NAMES order. Null fields are written as JSON null
         * instead of being left out, so the output always carries the full key set.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountriesQuery.Country) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isoCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
            writer.name("name")
            // obj(true) mirrors the read side: the name object is built in a buffer before it
            // reaches the writer. The currency call below does the same.
            NameAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)
            writer.name("locationsRadius")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.locationsRadius)
            writer.name("currency")
            CurrencyAdapter.obj(true).toJson(writer, customScalarAdapters, value.currency)
            writer.name("addressFields")
            // Same wrapping as on the read side. The list may be written as null, and each element
            // is written as an object.
            AddressFieldAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.addressFields)
            writer.name("servicePhoneNumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.servicePhoneNumber)
            writer.name("vat")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.vat)
            writer.name("dialCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.dialCode)
            writer.name("flagPhoto")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.flagPhoto)
            writer.name("status")
            StatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name("senderReferralAmount")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.senderReferralAmount)
            writer.name("receiverReferralAmount")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.receiverReferralAmount)
            writer.name("isReferralActive")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isReferralActive)
            writer.name("minimumDeliveryOrderAmount")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.minimumDeliveryOrderAmount)
            writer.name("countryConfig")
            // Writing wraps each entry in nullable() as well as the list, so a null entry is
            // written as JSON null.
            ConfigEntryAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.countryConfig)
        }

        /**
         * Sixteen names matching branches 0 to 15 in order; a key seen twice overwrites the
         * earlier value.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "isoCode", "name", "locationsRadius", "currency", "addressFields", "servicePhoneNumber", "vat", "dialCode", "flagPhoto", "status", "senderReferralAmount", "receiverReferralAmount", "isReferralActive", "minimumDeliveryOrderAmount", "countryConfig")
    }

    /**
     * Name keeps __typename plus a fragment parsed by LocalizedNameAdapter from the same JSON
     * object.
     */
    object NameAdapter : Adapter<CountriesQuery.Name> {
        /**
         * First pass: only __typename is captured. selectName skips every other key, so the loop
         * ends only when the whole object has been consumed.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesQuery.Name {
            // Null until __typename is found. A name object without it throws at the !! only after
            // the fragment has already been parsed.
            var typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // the fragment fields are read again from the start of the same object
            reader.rewind()
            // The reader is back at the first key of the same object, so the fragment adapter sees
            // every key, __typename included.
            val __localizedName = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return CountriesQuery.Name(
                __typename = typename!!,
                localized = __localizedName,
            )
        }

        /**
         * The fragment fields are written into the same object right after __typename, with no
         * nested name.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountriesQuery.Name) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        /**
         * A single name, so branch 0 is the only match and every other key is skipped.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Same two-pass pattern as NameAdapter, with GraphqlAdapters.CurrencyAdapter reading the
     * fragment.
     */
    object CurrencyAdapter : Adapter<CountriesQuery.Currency2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesQuery.Currency2 {
            var typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // the fragment fields are read again from the start of the same object
            reader.rewind()
            // Qualified with GraphqlAdapters because an unqualified CurrencyAdapter inside this
            // object would name this adapter itself and recurse.
            val __currencyFields = GraphqlAdapters.CurrencyAdapter.fromJson(reader, customScalarAdapters)
            return CountriesQuery.Currency2(
                __typename = typename!!,
                currencyFields = __currencyFields,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountriesQuery.Currency2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment's fields into the currency object itself, next to __typename,
            // with no key of their own.
            GraphqlAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.currencyFields)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Every field of an address field is required; any missing key throws when the object ends.
     */
    object AddressFieldAdapter : Adapter<CountriesQuery.AddressField> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesQuery.AddressField {
            var id: String? = null
            var title: CountriesQuery.Title? = null
            var type: AddressFieldTypeEnum? = null
            var isRequired: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // TitleAdapter reads only fields, so obj() adds the braces. Plain obj() is
                    // enough because TitleAdapter never rewinds.
                    1 -> title = TitleAdapter.obj().fromJson(reader, customScalarAdapters)
                    // AddressFieldTypeEnumAdapter is used without nullable(), so a null type is not accepted
                    // here.
                    2 -> type = AddressFieldTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                    3 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> return CountriesQuery.AddressField(
                        id = id!!,
                        title = title!!,
                        type = type!!,
                        isRequired = isRequired!!,
                    )
                }
            }
        }

        /**
         * Writes the four keys in RESPONSE_NAMES order, none wrapped in nullable(), matching the
         * required reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountriesQuery.AddressField) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            TitleAdapter.obj().toJson(writer, customScalarAdapters, value.title)
            writer.name("type")
            AddressFieldTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("isRequired")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        }

        /**
         * Positions 0 to 3 match the branches. For {"isRequired":true,"id":"a"}, the loop takes
         * branch 3, then 0, then exits with title and type still null, so the return throws.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "type", "isRequired")
    }

    /**
     * Only "en" is required; "ar" and "tr" may be missing or null.
     */
    object TitleAdapter : Adapter<CountriesQuery.Title> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesQuery.Title {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // en is the only language read with StringAdapter rather than
                    // NullableStringAdapter, and the only one forced with !! on return. For
                    // {"en":"City","tr":null}, the result is Title("City", null, null).
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return CountriesQuery.Title(
                        en = en!!,
                        ar = ar,
                        tr = tr,
                    )
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountriesQuery.Title) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }

        val RESPONSE_NAMES: List<String> = listOf("en", "ar", "tr")
    }

    /**
     * Both key and value are required strings; a null or missing one throws, even though the entry
     * itself may be null in the enclosing list.
     */
    object ConfigEntryAdapter : Adapter<CountriesQuery.CountryConfig> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesQuery.CountryConfig {
            var configurationKey: String? = null
            var configurationValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> configurationKey = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> configurationValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return CountriesQuery.CountryConfig(
                        configurationKey = configurationKey!!,
                        configurationValue = configurationValue!!,
                    )
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountriesQuery.CountryConfig) {
            writer.name("configurationKey")
            StringAdapter.toJson(writer, customScalarAdapters, value.configurationKey)
            writer.name("configurationValue")
            StringAdapter.toJson(writer, customScalarAdapters, value.configurationValue)
        }

        /**
         * Positions decide the branch, not key order in the JSON:
         * {"configurationValue":"v","configurationKey":"k"} takes branch 1, then 0, and still
         * yields key k with value v.
         */
        val RESPONSE_NAMES: List<String> = listOf("configurationKey", "configurationValue")
    }
}
