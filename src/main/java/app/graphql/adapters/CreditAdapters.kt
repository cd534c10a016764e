/*
 * Converts the discoveryCredit response of DiscoveryCreditQuery between JSON and its generated
 * Kotlin types in both directions, with one adapter object for each nesting level. Reading starts
 * at DiscoveryCreditAdapter and goes down through the settings object, the optional credit
 * details, then currency, country and its localized name, plus the campaign video links. Each
 * fromJson gathers fields into local nulls by key index, then builds the result and throws on any
 * required field that is still null. Each toJson writes the same names in keys order. The currency
 * level rewinds its buffered object so a shared fragment adapter from GraphqlAdapters can read it
 * a second time.
 */
package app.graphql.adapters

import app.graphql.adapter.JsonScalarAdapter
import app.graphql.types.DateScalarType
import app.graphql.types.WalletInfoBarOptions
import app.graphql2.DiscoveryCreditQuery
import app.order.GraphqlAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

object CreditAdapters {

    // -----------------------------------------
    // Data
    // -----------------------------------------

    object DiscoveryCreditAdapter : Adapter<DiscoveryCreditQuery.Data> {

        /**
         * Position in this list is the index selectName returns, and the when branch below matches
         * that index, so reordering the list without the branches would put a value into the wrong
         * field.
         */
        val keys = listOf("discoveryCredit")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoveryCreditQuery.Data {
            var value: DiscoveryCreditQuery.DiscoveryCredit? = null

            // Loops until selectName yields an index not covered by a branch, which ends reading
            // of this object; a key seen twice keeps its last value.
            while (true) {
                when (reader.selectName(keys)) {
                    // obj() wraps CreditSettingsAdapter so the nested JSON object is opened and
                    // closed around its fields, which that adapter's own fromJson does not do.
                    0 -> value = CreditSettingsAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response with no discoveryCredit key leaves value null and the !! throws
            // NullPointerException; unlike the inner credit details, this read is not wrapped with
            // nullable().
            return DiscoveryCreditQuery.Data(value!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoveryCreditQuery.Data) {
            // Writes only the field name and value; the enclosing object is begun and ended by
            // whoever calls this adapter.
            writer.name("discoveryCredit")
            CreditSettingsAdapter.obj().toJson(writer, customScalarAdapters, value.discoveryCredit)
        }
    }

    // -----------------------------------------
    // CreditSettings (level 1)
    // -----------------------------------------

    object CreditSettingsAdapter : Adapter<DiscoveryCreditQuery.DiscoveryCredit> {

        val keys = listOf(
            "isEnabled",
            "added",
            "showInfoBar",
            "discoveryCredit",
            "campaignVideoUrls"
        )

        /**
         * Reads one settings object; beginning and ending the object is left to the obj() wrapper
         * at the call site.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): DiscoveryCreditQuery.DiscoveryCredit {

            // All start null, so after the loop a null means the key never appeared (or, for
            // discoveryCredit, held JSON null).
            var isEnabled: Boolean? = null
            var added: Boolean? = null
            var showInfoBar: WalletInfoBarOptions? = null
            var discoveryCredit: DiscoveryCreditQuery.DiscoveryCredit1? = null
            var campaignVideoUrls: DiscoveryCreditQuery.CampaignVideoUrls? = null

            while (true) {
                when (reader.selectName(keys)) {

                    0 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> added = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Whatever JsonScalarAdapter returns is stored as WalletInfoBarOptions, and
                    // the !! below still requires the key to be present.
                    2 -> showInfoBar = JsonScalarAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() accepts JSON null for the inner credit details, so a settings
                    // object with discoveryCredit set to null still builds, with that field left
                    // null.
                    3 -> discoveryCredit = CreditAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> campaignVideoUrls = CampaignVideoUrlsAdapter.obj().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Four of the five fields are required; for example, an object that has isEnabled,
            // added and campaignVideoUrls but no showInfoBar throws at showInfoBar!!, while only
            // discoveryCredit may stay null.
            return DiscoveryCreditQuery.DiscoveryCredit(
                isEnabled = isEnabled!!,
                added = added!!,
                showInfoBar = showInfoBar!!,
                discoveryCredit = discoveryCredit,
                campaignVideoUrls = campaignVideoUrls!!
            )
        }

        /**
         * Writes all five fields in keys order, including discoveryCredit as JSON null when it is
         * absent.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DiscoveryCreditQuery.DiscoveryCredit
        ) {

            writer.name("isEnabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)

            writer.name("added")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.added)

            writer.name("showInfoBar")
            JsonScalarAdapter.toJson(writer, customScalarAdapters, value.showInfoBar)

            writer.name("discoveryCredit")
            // Uses the same nullable wrapper as the read side, so absent credit details come out
            // as null.
            CreditAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.discoveryCredit)

            writer.name("campaignVideoUrls")
            CampaignVideoUrlsAdapter.obj().toJson(writer, customScalarAdapters, value.campaignVideoUrls)
        }
    }

    // -----------------------------------------
    // CreditDetails
    // -----------------------------------------

    object CreditAdapter : Adapter<DiscoveryCreditQuery.DiscoveryCredit1> {

        val keys = listOf(
            "currency",
            "id",
            "country",
            "amount",
            "amountPerOrder",
            "noOfOrdersPerBrand",
            "minOrderAmount",
            "expiresOn",
            "usableOnBrandCount"
        )

        /**
         * Reads the credit details object; in this file it is reached only through the nullable
         * wrapper in CreditSettingsAdapter, so a JSON null does not get this far.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoveryCreditQuery.DiscoveryCredit1 {
            var currency: DiscoveryCreditQuery.Currency2? = null
            var id: String? = null
            var country: DiscoveryCreditQuery.Country? = null
            // The three money fields are kept as Any because AnyAdapter returns the JSON value
            // without converting it to a specific type.
            var amount: Any? = null
            var amountPerOrder: Any? = null
            var noOfOrdersPerBrand: Int? = null
            var minOrderAmount: Any? = null
            var expiresOn: Date? = null
            var usableOnBrandCount: Int? = null

            while (true) {
                when (reader.selectName(keys)) {

                    // obj(true) buffers the currency object so that CurrencyAdapter can call
                    // reader.rewind() and read the same fields a second time; an unbuffered
                    // wrapper would not allow that second pass.
                    0 -> currency = CurrencyAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> country = CountryAdapter.obj().fromJson(reader, customScalarAdapters)
                    3 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    4 -> amountPerOrder = AnyAdapter.fromJson(reader, customScalarAdapters)

                    5 -> noOfOrdersPerBrand = IntAdapter.fromJson(reader, customScalarAdapters)

                    6 -> minOrderAmount = AnyAdapter.fromJson(reader, customScalarAdapters)

                    // The Date comes from whichever adapter is registered in customScalarAdapters
                    // for DateScalarType.dateType, so the date format is set there, not here.
                    7 -> expiresOn = customScalarAdapters.responseAdapterFor<Date>(DateScalarType.dateType).fromJson(reader, customScalarAdapters)

                    // Only nullable field in this object: a missing or null value stays null and
                    // passes the check below.
                    8 -> usableOnBrandCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Eight of the nine fields are checked with !!; for example, a credit with no
            // expiresOn key fails here with NullPointerException even when every other field is
            // present.
            return DiscoveryCreditQuery.DiscoveryCredit1(
                currency = currency!!,
                id = id!!,
                country = country!!,
                amount = amount!!,
                amountPerOrder = amountPerOrder!!,
                noOfOrdersPerBrand = noOfOrdersPerBrand!!,
                minOrderAmount = minOrderAmount!!,
                expiresOn = expiresOn!!,
                usableOnBrandCount = usableOnBrandCount
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoveryCreditQuery.DiscoveryCredit1) {
            writer.name("currency")
            // Uses the same obj(true) wrapper as the read, so the currency written here has the
            // same shape as the one that was read.
            CurrencyAdapter.obj(true).toJson(writer, customScalarAdapters, value.currency)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("country")
            CountryAdapter.obj().toJson(writer, customScalarAdapters, value.country)

            writer.name("amount")
            AnyAdapter.toJson(writer, customScalarAdapters, value.amount)

            writer.name("amountPerOrder")
            AnyAdapter.toJson(writer, customScalarAdapters, value.amountPerOrder)

            writer.name("noOfOrdersPerBrand")
            IntAdapter.toJson(writer, customScalarAdapters, value.noOfOrdersPerBrand)

            writer.name("minOrderAmount")
            AnyAdapter.toJson(writer, customScalarAdapters, value.minOrderAmount)

            writer.name("expiresOn")
            // Same registered Date adapter as the read, so the written date matches the format it
            // was parsed from.
            customScalarAdapters.responseAdapterFor<Date>(DateScalarType.dateType)
                .toJson(writer, customScalarAdapters, value.expiresOn)

            writer.name("usableOnBrandCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.usableOnBrandCount)
        }
    }

    // -----------------------------------------
    // TRANSLATIONS
    // -----------------------------------------

    object CampaignVideoUrlsAdapter : Adapter<DiscoveryCreditQuery.CampaignVideoUrls> {

        /**
         * Only en is required below; ar and tr may be missing or null.
         */
        val keys = listOf("ar", "tr", "en")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoveryCreditQuery.CampaignVideoUrls {
            var ar: String? = null
            var tr: String? = null
            var en: String? = null

            while (true) {
                when (reader.selectName(keys)) {
                    0 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For example, an object holding only en gives ar = null, tr = null and en set, while
            // one holding only ar throws at en!!.
            return DiscoveryCreditQuery.CampaignVideoUrls(ar, tr, en!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoveryCreditQuery.CampaignVideoUrls) {
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)

            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)

            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
        }
    }

    // -----------------------------------------
    // COUNTRY
    // -----------------------------------------

    object CountryAdapter : Adapter<DiscoveryCreditQuery.Country> {

        /**
         * Order fixes the branch numbers below: id 0, name 1, flagPhoto 2, isoCode 3.
         */
        val keys = listOf("id", "name", "flagPhoto", "isoCode")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoveryCreditQuery.Country {
            var id: String? = null
            var name: DiscoveryCreditQuery.Name? = null
            var flagPhoto: String? = null
            var isoCode: String? = null

            while (true) {
                when (reader.selectName(keys)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // name is a nested object, so it goes through obj() with LocalizedNameAdapter
                    // rather than a string adapter.
                    1 -> name = LocalizedNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    2 -> flagPhoto = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> isoCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id and name are required; flagPhoto and isoCode may be absent and stay null.
            return DiscoveryCreditQuery.Country(id!!, name!!, flagPhoto, isoCode)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoveryCreditQuery.Country) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)

            writer.name("flagPhoto")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.flagPhoto)

            writer.name("isoCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
        }
    }

    // -----------------------------------------
    // CURRENCY
    // -----------------------------------------

    object CurrencyAdapter : Adapter<DiscoveryCreditQuery.Currency2> {

        /**
         * Only __typename is matched on the first pass; every other currency field is left to the
         * fragment adapter after rewind.
         */
        val keys = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoveryCreditQuery.Currency2 {

            var typename: String? = null

            while (true) {
                when (reader.selectName(keys)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Go back over the same object so the fragment adapter can read its fields
            reader.rewind()
            // GraphqlAdapters.CurrencyAdapter reads the same object again from its start, which
            // relies on the reader having been buffered by the obj(true) wrapper in CreditAdapter.
            val currencyFields =
                GraphqlAdapters.CurrencyAdapter.fromJson(reader, customScalarAdapters)

            // __typename must be present; currencyFields is whatever the fragment adapter built.
            return DiscoveryCreditQuery.Currency2(typename!!, currencyFields)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DiscoveryCreditQuery.Currency2
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Called without obj(), so no wrapper here opens a nested object, and the fragment's
            // output follows __typename within the same currency object.
            GraphqlAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.currencyFields)
        }
    }

    // -----------------------------------------
    // LOCALIZED NAME
    // -----------------------------------------

    object LocalizedNameAdapter : Adapter<DiscoveryCreditQuery.Name> {

        /**
         * Here en is index 0, so the when branches below use a different numbering from
         * CampaignVideoUrlsAdapter.
         */
        val keys = listOf("en", "ar", "tr")

        /**
         * Same gather-then-check loop as the other adapters, numbered by this adapter's own key
         * order.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoveryCreditQuery.Name {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null

            while (true) {
                when (reader.selectName(keys)) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // en is required and throws if missing; ar and tr default to null.
            return DiscoveryCreditQuery.Name(en!!, ar, tr)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoveryCreditQuery.Name) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)

            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)

            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }
}
