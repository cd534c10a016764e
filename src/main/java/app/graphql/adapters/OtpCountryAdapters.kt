/*
 * Converts the OtpAvailableCountriesQuery response between JSON and Kotlin. OtpCountryQueryAdapter
 * reads or writes the top-level otpCountry array and passes each country object to CountryAdapter.
 * CountryAdapter in turn passes the "name" object to NameAdapter. NameAdapter reads __typename
 * itself, then rewinds the reader and passes the same object to
 * LocalizedNameAdapters.LocalizedNameAdapter. The rewind works because CountryAdapter wraps
 * NameAdapter with obj(true), which buffers that object first.
 */
package app.graphql.adapters

import app.order.TemplateAdapters as LocalizedNameAdapters
import app.graphql2.OtpAvailableCountriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class OtpCountryAdapters private constructor() {
    companion object {
        val instance = OtpCountryAdapters()
    }

    /**
     * Adapter for the query's data root; the otpCountry array is required and so are its entries.
     */
    class OtpCountryQueryAdapter private constructor() : Adapter<OtpAvailableCountriesQuery.Data> {

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OtpAvailableCountriesQuery.Data
        ) {
       writer.name("otpCountry")
            // component1() is the first property of the data class, which is passed here as the
            // country list.
            CountryAdapter.instance.obj().list().toJson(
                writer,
                customScalarAdapters,
                value.component1()
            )
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OtpAvailableCountriesQuery.Data {
            var otpCountry: List<OtpAvailableCountriesQuery.OtpCountry>? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // Neither the list nor its entries are wrapped with nullable(), so a JSON null
                    // in either place is not accepted as a null value.
                    0 ->
                   otpCountry = CountryAdapter.instance.obj().list().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            // A response without "otpCountry" makes the !! throw a NullPointerException.
            return OtpAvailableCountriesQuery.Data(otpCountry!!)
        }

        val responseNames: List<String> = listOf("otpCountry")

        companion object {
            val instance = OtpCountryAdapters.OtpCountryQueryAdapter()
        }

    }

    /**
     * Maps the "name" object, which combines __typename with fields that LocalizedNameAdapter
     * reads from the same JSON object.
     */
    class NameAdapter private constructor() : Adapter<OtpAvailableCountriesQuery.Name> {

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OtpAvailableCountriesQuery.Name
        ) {
            writer.name("__typename")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.__typename
            )
            // No field name is written before this call, so LocalizedNameAdapter writes its fields
            // straight into the same object, right after __typename.
            LocalizedNameAdapters.LocalizedNameAdapter.toJson(
                writer,
                customScalarAdapters,
                value.localized
            )
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OtpAvailableCountriesQuery.Name {
            var typename: String? = null

            // Only __typename is matched here; the fragment's fields are left for the second pass
            // after the rewind.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    else ->
                        break
                }
            }

            // Read the same object again for the fragment's fields
            reader.rewind()
            // This second pass starts again from the beginning of the object, so it sees every
            // field, including __typename.
            val localized = LocalizedNameAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // A name object without __typename fails here with a NullPointerException.
            return OtpAvailableCountriesQuery.Name(typename!!, localized)
        }

        val responseNames: List<String> = listOf("__typename")

        companion object {
            val instance = OtpCountryAdapters.NameAdapter()
        }

    }

    /**
     * Maps one country: id and name are required, while isoCode, flagPhoto and dialCode may be
     * null.
     */
    class CountryAdapter private constructor() : Adapter<OtpAvailableCountriesQuery.OtpCountry> {

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OtpAvailableCountriesQuery.OtpCountry
        ) {
            writer.name("id")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.id
            )
            writer.name("name")
            // obj(true) buffers the name object before NameAdapter sees it, which is what allows
            // the reader.rewind() inside NameAdapter.fromJson.
            NameAdapter.instance.obj(true).toJson(
                writer,
                customScalarAdapters,
                value.name
            )
            writer.name("isoCode")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.isoCode
            )
            writer.name("flagPhoto")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.flagPhoto
            )
            writer.name("dialCode")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.dialCode
            )
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OtpAvailableCountriesQuery.OtpCountry {
            var id: String? = null

            var name: OtpAvailableCountriesQuery.Name? = null

            var isoCode: String? = null

            var flagPhoto: String? = null

            var dialCode: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 ->
                        id = StringAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    1 ->
                        name = NameAdapter.instance.obj(true).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    2 ->
                        isoCode = NullableStringAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    3 ->
                        flagPhoto = NullableStringAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    4 ->
                        dialCode = NullableStringAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break
                }
            }

            // Only id and name are forced with !!; the three string fields go through as read and
            // may be null.
            return OtpAvailableCountriesQuery.OtpCountry(
                id!!,
                name!!,
                isoCode,
                flagPhoto,
                dialCode
            )
        }

        /**
         * The order of this list sets the numbers matched in fromJson, and toJson writes the
         * fields in the same order.
         */
        val responseNames: List<String> =
            listOf("id", "name", "isoCode", "flagPhoto", "dialCode")

        companion object {
            val instance = OtpCountryAdapters.CountryAdapter()
        }

    }
}
