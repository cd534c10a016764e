/*
 * Converts the JSON response of the country and currency lookup query into typed `Data` objects
 * and back again. `CountryCurrencyLookupAdapter` reads the root list and hands each element to
 * `CountryAdapter`. That adapter in turn calls one adapter per nested object: name, subunit name,
 * symbol and the chat payload with its title and options. The adapters for objects that carry only
 * `__typename` plus localized fields read each object twice, so their callers wrap them with
 * `obj(true)`, which buffers the object and lets `rewind()` work. Every `toJson` writes fields in
 * the same order as its `responseNames` and leaves opening and closing the object to the wrapping
 * `obj()`.
 */
package app.graphql.adapters

import app.graphql.adapter.RawValueCodeAdapter
import app.graphql.types.ChatWithUsOption
import app.graphql2.CountryCurrencyLookupQuery.Data.CountryCurrencyLookup.CountryConfigurationChatWithUsPayload
import app.graphql2.CountryCurrencyLookupQuery.Data.CountryCurrencyLookup
import app.graphql2.CountryCurrencyLookupQuery.Data.CountryCurrencyLookup.CountryName
import app.graphql2.CountryCurrencyLookupQuery.Data.CountryCurrencyLookup.CurrencySubunitName
import app.graphql2.CountryCurrencyLookupQuery.Data.CountryCurrencyLookup.CurrencySymbol
import app.graphql2.CountryCurrencyLookupQuery.Data
import app.graphql2.CountryCurrencyLookupQuery.Data.CountryCurrencyLookup.CountryConfigurationChatWithUsPayload.Option.Label
import app.graphql2.CountryCurrencyLookupQuery.Data.CountryCurrencyLookup.CountryConfigurationChatWithUsPayload.Option
import app.graphql2.CountryCurrencyLookupQuery.Data.CountryCurrencyLookup.CountryConfigurationChatWithUsPayload.Title
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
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
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * Namespace object only; it holds no state, and every nested adapter is a stateless singleton that
 * can be shared across calls.
 */
object CountryConfigurationAdapters {

    /**
     * Root adapter: the whole response is one required list field, and each element is decoded by
     * `CountryAdapter` wrapped as an object and then as a list.
     */
    object CountryCurrencyLookupAdapter : Adapter<Data> {
        /**
         * The position of a name in this list is the index `selectName` returns, so the `when`
         * branches below must keep the same numbering.
         */
        val responseNames: List<String> = listOf(
            "countryCurrencyLookup"
        )

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            // Stays null until the field is seen; a response without it fails at the `!!` below
            // instead of yielding an empty list.
            var countryCurrencyLookup: List<CountryCurrencyLookup>? = null

            // Loops until `selectName` reports no further field it knows; the `else` branch then
            // breaks out, which ends the object's fields.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> countryCurrencyLookup =
                        CountryAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // `!!` throws `NullPointerException` if the `countryCurrencyLookup` field never
            // appeared; an empty JSON array is accepted and gives an empty list.
            return Data(
                countryCurrencyLookup = countryCurrencyLookup!!,
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            // Writes only the name and value pair, with no `beginObject` or `endObject`; the
            // surrounding object must be opened by whatever wraps this adapter.
            writer.name("countryCurrencyLookup")
            CountryAdapter.obj().list().toJson(writer, customScalarAdapters, value.countryCurrencyLookup)
        }
    }

    /**
     * Decodes one country entry of 23 fields; it reads scalars directly and delegates the four
     * nested objects to the adapters further down.
     */
    object CountryAdapter : Adapter<CountryCurrencyLookup> {
        /**
         * Index `i` here matches branch `i` in `fromJson`; inserting or reordering a name without
         * renumbering the branches would store values in the wrong variables.
         */
        val responseNames: List<String> = listOf(
            "countryId",
            "countryName",
            "countryDeliveryFee",
            "countryDialCode",
            "countryIsoCode",
            "countryLocationsRadius",
            "countryServiceFee",
            "countryServicePhoneNumber",
            "countryVat",
            "countryVatId",
            "currencyDecimalPlace",
            "currencyId",
            "currencyIsoCode",
            "currencyLowestDenomination",
            "currencyName",
            "currencySubunitName",
            "currencySymbol",
            "flagPhoto",
            "isReferralActive",
            "minimumDeliveryOrderAmount",
            "receiverReferralAmount",
            "senderReferralAmount",
            "countryConfigurationChatWithUsPayload"
        )

        /**
         * Of the 23 fields, 11 are required and checked with `!!` at the end; the other 12 may be
         * absent or null and stay null.
         */
        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryCurrencyLookup {
            // Every local starts as null, so a field the response omits simply keeps null; whether
            // that is allowed is decided only at construction.
            var countryId: String? = null
            var countryName: CountryName? = null
            var countryDeliveryFee: Any? = null
            var countryDialCode: String? = null
            var countryIsoCode: String? = null
            var countryLocationsRadius: Int? = null
            var countryServiceFee: Any? = null
            var countryServicePhoneNumber: String? = null
            var countryVat: Double? = null
            var countryVatId: String? = null
            var currencyDecimalPlace: Int? = null
            var currencyId: String? = null
            var currencyIsoCode: String? = null
            var currencyLowestDenomination: Any? = null
            var currencyName: String? = null
            var currencySubunitName: CurrencySubunitName? = null
            var currencySymbol: CurrencySymbol? = null
            var flagPhoto: String? = null
            var isReferralActive: Boolean? = null
            var minimumDeliveryOrderAmount: Any? = null
            var receiverReferralAmount: Any? = null
            var senderReferralAmount: String? = null
            var countryConfigurationChatWithUsPayload: CountryConfigurationChatWithUsPayload? = null

            // The fields can arrive in any order, because each one is dispatched by its index and
            // not by its position in the JSON.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> countryId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // `obj(true)` buffers the name object, because `CountryNameAdapter` calls
                    // `rewind()` to read the same object a second time.
                    1 -> countryName = CountryNameAdapter.obj(
                        true
                    ).fromJson(reader, customScalarAdapters)

                    // The nullable `Any` adapter lets this fee be JSON null; by contrast,
                    // `countryServiceFee` on branch 6 uses the non-nullable `AnyAdapter`.
                    2 -> countryDeliveryFee = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> countryDialCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> countryIsoCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> countryLocationsRadius = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // A required field of untyped value: whatever JSON value appears is kept
                    // as-is, as `Any`, and must be present for the `!!` below.
                    6 -> countryServiceFee = AnyAdapter.fromJson(reader, customScalarAdapters)
                    7 -> countryServicePhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // A required `Double`, read with `DoubleAdapter`; its nullable local only
                    // tracks whether the field was seen.
                    8 -> countryVat = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    9 -> countryVatId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> currencyDecimalPlace = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Example: for the JSON name `"currencyId"`, `selectName` returns 11, since it
                    // is the twelfth entry in `responseNames`, so this branch stores it as a
                    // required string.
                    11 -> currencyId = StringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> currencyIsoCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> currencyLowestDenomination = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    14 -> currencyName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // As with the country name, the object is buffered because
                    // `CurrencySubunitNameAdapter` rewinds it.
                    15 -> currencySubunitName = CurrencySubunitNameAdapter.obj(
                        true
                    ).fromJson(reader, customScalarAdapters)

                    // As above, the object is buffered because `CurrencySymbolAdapter` rewinds it.
                    16 -> currencySymbol = CurrencySymbolAdapter.obj(
                        true
                    ).fromJson(reader, customScalarAdapters)

                    17 -> flagPhoto = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // A required boolean, so a response missing `isReferralActive` fails at
                    // construction.
                    18 -> isReferralActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    19 -> minimumDeliveryOrderAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    20 -> receiverReferralAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike `receiverReferralAmount` on the branch above, which is `Any?`, this
                    // amount is decoded as a nullable string.
                    21 -> senderReferralAmount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Plain `obj()` without buffering is enough here, because
                    // `ChatWithUsPayloadAdapter` reads its fields in one pass and never rewinds.
                    22 -> countryConfigurationChatWithUsPayload =
                        ChatWithUsPayloadAdapter.obj().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Construction is where missing required fields surface: each `!!` on a local that is
            // still null throws `NullPointerException`, which aborts the whole lookup list and not
            // just this entry.
            return CountryCurrencyLookup(
                countryId = countryId!!,
                countryName = countryName!!,
                countryDeliveryFee = countryDeliveryFee,
                countryDialCode = countryDialCode,
                countryIsoCode = countryIsoCode,
                countryLocationsRadius = countryLocationsRadius,
                countryServiceFee = countryServiceFee!!,
                countryServicePhoneNumber = countryServicePhoneNumber,
                countryVat = countryVat!!,
                countryVatId = countryVatId,
                currencyDecimalPlace = currencyDecimalPlace,
                currencyId = currencyId!!,
                currencyIsoCode = currencyIsoCode!!,
                currencyLowestDenomination = currencyLowestDenomination,
                currencyName = currencyName!!,
                currencySubunitName = currencySubunitName!!,
                currencySymbol = currencySymbol!!,
                flagPhoto = flagPhoto,
                isReferralActive = isReferralActive!!,
                minimumDeliveryOrderAmount = minimumDeliveryOrderAmount,
                receiverReferralAmount = receiverReferralAmount,
                senderReferralAmount = senderReferralAmount,
                countryConfigurationChatWithUsPayload = countryConfigurationChatWithUsPayload!!
            )
        }

        /**
         * Writes all 23 fields in the order of `responseNames`, including nullable ones that are
         * null; each uses the same adapter as its read branch, so the output can be decoded again
         * by `fromJson`.
         */
        @Throws(IOException::class)
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CountryCurrencyLookup
        ) {
            writer.name("countryId")
            StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
            writer.name("countryName")
            // Uses the same `obj(true)` wrapper as the read side, so the nested object is written
            // the same way it is read.
            CountryNameAdapter.obj(
                true
            ).toJson(writer, customScalarAdapters, value.countryName)
            writer.name("countryDeliveryFee")
            // A null fee is still written under its name, through the nullable adapter, rather
            // than being left out.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.countryDeliveryFee)
            writer.name("countryDialCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryDialCode)
            writer.name("countryIsoCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryIsoCode)
            writer.name("countryLocationsRadius")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.countryLocationsRadius)
            writer.name("countryServiceFee")
            AnyAdapter.toJson(writer, customScalarAdapters, value.countryServiceFee)
            writer.name("countryServicePhoneNumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryServicePhoneNumber)
            writer.name("countryVat")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.countryVat)
            writer.name("countryVatId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryVatId)
            writer.name("currencyDecimalPlace")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.currencyDecimalPlace)
            writer.name("currencyId")
            StringAdapter.toJson(writer, customScalarAdapters, value.currencyId)
            writer.name("currencyIsoCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.currencyIsoCode)
            writer.name("currencyLowestDenomination")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.currencyLowestDenomination)
            writer.name("currencyName")
            StringAdapter.toJson(writer, customScalarAdapters, value.currencyName)
            writer.name("currencySubunitName")
            CurrencySubunitNameAdapter.obj(
                true
            ).toJson(writer, customScalarAdapters, value.currencySubunitName)
            writer.name("currencySymbol")
            CurrencySymbolAdapter.obj(
                true
            ).toJson(writer, customScalarAdapters, value.currencySymbol)
            writer.name("flagPhoto")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.flagPhoto)
            writer.name("isReferralActive")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isReferralActive)
            writer.name("minimumDeliveryOrderAmount")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.minimumDeliveryOrderAmount)
            writer.name("receiverReferralAmount")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.receiverReferralAmount)
            writer.name("senderReferralAmount")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.senderReferralAmount)
            writer.name("countryConfigurationChatWithUsPayload")
            // The chat payload is written through the unbuffered `obj()` wrapper, matching how
            // `fromJson` reads it.
            ChatWithUsPayloadAdapter.obj().toJson(
                writer,
                customScalarAdapters,
                value.countryConfigurationChatWithUsPayload
            )
        }
    }

    /**
     * Reads a localized country name in two passes: first the `__typename` field, then, after
     * rewinding, the localized fields from the same JSON object.
     */
    object CountryNameAdapter : Adapter<CountryName> {
        val responseNames: List<String> = listOf(
            "__typename"
        )

        @Throws(IOException::class)
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): CountryName {
            // Required; the `!!` at construction throws if the object has no `__typename`.
            var typename: String? = null

            // This first pass looks only for `__typename`; the localized fields are left to the
            // second pass.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the localized fragment fields.
            reader.rewind()
            // `rewind()` only works on a buffered reader, so this adapter must be called through
            // `obj(true)`; if the wrapper were unbuffered, this second read could not start over.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(
                reader,
                customScalarAdapters,
            )
            // Combines both passes into one value: the type name from the first pass and the
            // localized data decoded by `TemplateAdapters.LocalizedNameAdapter`.
            return CountryName(
                __typename = typename!!,
                localized = localized
            )
        }

        /**
         * Writes `__typename` and then lets `LocalizedNameAdapter` add its fields into the same
         * object, which flattens them side by side as the two read passes expect.
         */
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No `writer.name` comes before this call, because the localized fields belong
            // directly to this object and are not nested under a key.
            TemplateAdapters.LocalizedNameAdapter.toJson(
                writer,
                customScalarAdapters,
                value.localized
            )
        }
    }

    /**
     * Same two-pass read as `CountryNameAdapter`, for the currency subunit name; it likewise
     * relies on its caller wrapping it with `obj(true)`.
     */
    object CurrencySubunitNameAdapter : Adapter<CurrencySubunitName> {
        val responseNames: List<String> = listOf(
            "__typename"
        )

        @Throws(IOException::class)
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CurrencySubunitName {
            // Required; if `__typename` is missing, construction throws.
            var typename: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the localized fragment fields.
            reader.rewind()
            // Reads the localized fields from the start of the same buffered object that the loop
            // above has just gone through.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(
                reader,
                customScalarAdapters,
            )
            return CurrencySubunitName(
                __typename = typename!!,
                localized = localized
            )
        }

        /**
         * Mirrors `fromJson`: `__typename` first, then the localized fields flattened into the
         * same object.
         */
        @Throws(IOException::class)
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CurrencySubunitName
        ) {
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
     * Same two-pass read for the currency symbol; `CountryAdapter` wraps it with `obj(true)` so
     * the rewind can succeed.
     */
    object CurrencySymbolAdapter : Adapter<CurrencySymbol> {
        val responseNames: List<String> = listOf(
            "__typename"
        )

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencySymbol {
            // Required; if `__typename` is missing, construction throws.
            var typename: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the localized fragment fields.
            reader.rewind()
            // The second pass re-reads the object from its first field, so `LocalizedNameAdapter`
            // sees the fields the loop above went past.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(
                reader,
                customScalarAdapters,
            )
            return CurrencySymbol(
                __typename = typename!!,
                localized = localized
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrencySymbol) {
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
     * Decodes the chat-with-us block: an on/off flag, a localized title and a list of options, all
     * three required.
     */
    object ChatWithUsPayloadAdapter : Adapter<CountryConfigurationChatWithUsPayload> {
        val responseNames: List<String> = listOf(
            "isEnabled",
            "title",
            "options"
        )

        @Throws(IOException::class)
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CountryConfigurationChatWithUsPayload {
            var isEnabled: Boolean? = null
            var title: Title? = null
            // Stays null until `options` is seen; an empty JSON array gives an empty list, which
            // is valid.
            var options: List<Option>? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The title is buffered with `obj(true)` because `ChatWithUsTitleAdapter`
                    // rewinds to read its localized fields.
                    1 -> title = ChatWithUsTitleAdapter.obj(
                        true
                    ).fromJson(reader, customScalarAdapters)

                    // Each array element is decoded as an unbuffered object by
                    // `ChatWithUsOptionAdapter`; only the label inside an option needs buffering.
                    2 -> options =
                        ChatWithUsOptionAdapter.obj().list().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // All three fields are checked with `!!`, so a payload missing any of them throws and
            // fails the enclosing country entry.
            return CountryConfigurationChatWithUsPayload(
                isEnabled = isEnabled!!,
                title = title!!,
                options = options!!
            )
        }

        /**
         * Writes the fields in `responseNames` order, with the same wrappers as the read side:
         * buffered for the title, unbuffered list of objects for the options.
         */
        @Throws(IOException::class)
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CountryConfigurationChatWithUsPayload
        ) {
            writer.name("isEnabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
            writer.name("title")
            ChatWithUsTitleAdapter.obj(
                true
            ).toJson(writer, customScalarAdapters, value.title)
            writer.name("options")
            ChatWithUsOptionAdapter.obj().list().toJson(writer, customScalarAdapters, value.options)
        }
    }

    /**
     * Two-pass reader for the chat title: `__typename`, then localized fields from the same
     * rewound object.
     */
    object ChatWithUsTitleAdapter : Adapter<Title> {
        val responseNames: List<String> = listOf(
            "__typename"
        )

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Title {
            // Required; construction throws if `__typename` is absent.
            var typename: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the localized fragment fields.
            reader.rewind()
            // Needs the buffered reader supplied by `obj(true)` in `ChatWithUsPayloadAdapter`;
            // otherwise the rewind above cannot go back.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(
                reader,
                customScalarAdapters,
            )
            return Title(
                __typename = typename!!,
                localized = localized
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Title) {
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
     * Decodes one chat option: its kind, a localized label and an icon string, all required.
     */
    object ChatWithUsOptionAdapter : Adapter<Option> {
        val responseNames: List<String> = listOf(
            "chatWithUsType",
            "label",
            "icon"
        )

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Option {
            var chatWithUsType: ChatWithUsOption? = null
            var label: Label? = null
            var icon: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // The option kind is read with `RawValueCodeAdapter` into a
                    // `ChatWithUsOption`, and written back with the same adapter in `toJson`, so
                    // both directions share one codec.
                    0 -> chatWithUsType = RawValueCodeAdapter.fromJson(reader, customScalarAdapters)
                    // The label is buffered with `obj(true)` because `ChatWithUsLabelAdapter`
                    // rewinds it.
                    1 -> label = ChatWithUsLabelAdapter.obj(
                        true
                    ).fromJson(reader, customScalarAdapters)

                    // Read with the non-nullable `StringAdapter`, and required at construction.
                    2 -> icon = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Any of the three fields missing makes its `!!` throw, which fails the whole options
            // list being decoded.
            return Option(
                chatWithUsType = chatWithUsType!!,
                label = label!!,
                icon = icon!!
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Option) {
            writer.name("chatWithUsType")
            RawValueCodeAdapter.toJson(writer, customScalarAdapters, value.chatWithUsType)
            writer.name("label")
            ChatWithUsLabelAdapter.obj(
                true
            ).toJson(writer, customScalarAdapters, value.label)
            writer.name("icon")
            StringAdapter.toJson(writer, customScalarAdapters, value.icon)
        }
    }

    /**
     * Two-pass reader for an option label, the same pattern as the other localized adapters; its
     * caller must wrap it with `obj(true)`.
     */
    object ChatWithUsLabelAdapter : Adapter<Label> {
        val responseNames: List<String> = listOf(
            "__typename"
        )

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Label {
            // Required; construction throws if `__typename` is absent.
            var typename: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the localized fragment fields.
            reader.rewind()
            // The localized fields are decoded from the same object after rewinding, which depends
            // on the buffering done by `obj(true)` in `ChatWithUsOptionAdapter`.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(
                reader,
                customScalarAdapters,
            )
            // The type name from the first pass is paired with the localized data from the second.
            return Label(
                __typename = typename!!,
                localized = localized
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Label) {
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
