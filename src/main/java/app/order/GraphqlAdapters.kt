/*
 * Converts currency data between Apollo JSON and CurrencyFields objects, reading and writing each
 * field by name. CurrencyAdapter handles the top level and passes the nested symbol and country
 * objects to LocalizedSymbolAdapter and CountryAdapter. CountryAdapter in turn passes its name to
 * LocalizedNameAdapter. Nested adapters are wrapped with obj(), so each adapter only handles the
 * fields inside an object whose braces the wrapper opens and closes. Readers gather values into
 * local variables and build the result only after the object ends, using !! to enforce the
 * required fields.
 */
package app.order

import app.order.CurrencyFields.Country
import app.order.CurrencyFields.Name
import app.order.CurrencyFields.Symbol
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GraphqlAdapters {
    object CurrencyAdapter : Adapter<CurrencyFields> {
        /**
         * Expects the reader to be inside the currency object already; the caller, for example an
         * obj() wrapper, opens and closes it.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyFields {
            var id: String? = null
            var isoCode: String? = null
            var decimalPlace: Int? = null
            var lowestDenomination: Any? = null
            var symbol: Symbol? = null
            var country: Country? = null

            loop@ while (true) {
                // selectName gives the position of the next field name in responseNames, so each
                // branch number must match that list's order (for example, 4 means symbol); any
                // other result ends the loop.
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isoCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> decimalPlace = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> lowestDenomination = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    4 -> symbol = LocalizedSymbolAdapter.obj().fromJson(reader, customScalarAdapters)
                    // For a JSON null country, nullable() returns null without calling
                    // CountryAdapter.
                    5 -> country = CountryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // id, isoCode and symbol are required, and if any was never read, !! throws
            // NullPointerException; decimalPlace, lowestDenomination and country stay null when
            // absent.
            return CurrencyFields(
                id = id!!,
                isoCode = isoCode!!,
                decimalPlace = decimalPlace,
                lowestDenomination = lowestDenomination,
                symbol = symbol!!,
                country = country
            )
        }

        /**
         * This order defines the indices matched in fromJson, so reordering or inserting a name
         * without renumbering the branches would put values into the wrong fields.
         */
        val responseNames: List<String> = listOf(
            "id", "isoCode", "decimalPlace", "lowestDenomination", "symbol", "country"
        )

        /**
         * Writes all six name/value pairs, nulls included, in the same order as responseNames,
         * without opening or closing the enclosing object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrencyFields) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isoCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
            writer.name("decimalPlace")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.decimalPlace)
            writer.name("lowestDenomination")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lowestDenomination)
            writer.name("symbol")
            LocalizedSymbolAdapter.obj().toJson(writer, customScalarAdapters, value.symbol)
            writer.name("country")
            CountryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.country)
        }
    }

    /**
     * Reads the symbol object with the same pattern as the currency adapter: en is required, while
     * ar and tr may be null or absent.
     */
    object LocalizedSymbolAdapter : Adapter<Symbol> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Symbol {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null

            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return Symbol(
                en = en!!,
                ar = ar,
                tr = tr
            )
        }

        /**
         * Indices 0..2 match the branches in fromJson.
         */
        val responseNames: List<String> = listOf("en", "ar", "tr")

        /**
         * Writes ar and tr as JSON null when they are null rather than leaving them out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Symbol) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }

    /**
     * Reads and writes a country whose name is a nested localized object that must be present;
     * isoCode may be null.
     */
    object CountryAdapter : Adapter<Country> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Country {
            var name: Name? = null
            var isoCode: String? = null

            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // obj() opens and closes the nested name object around LocalizedNameAdapter's
                    // field loop.
                    0 -> name = LocalizedNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    1 -> isoCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return Country(
                name = name!!,
                isoCode = isoCode,
            )
        }

        val responseNames: List<String> = listOf("name", "isoCode")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Country) {
            writer.name("name")
            LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
            writer.name("isoCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
        }
    }

    /**
     * Mirrors LocalizedSymbolAdapter field for field but builds the Name type used by the country.
     */
    object LocalizedNameAdapter : Adapter<Name> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Name {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null

            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // If en is missing from the response, !! throws; ar and tr default to null.
            return Name(
                en = en!!,
                ar = ar,
                tr = tr
            )
        }

        val responseNames: List<String> = listOf("en", "ar", "tr")

        /**
         * Writes all three pairs in list order, and the caller's obj() wrapper supplies the
         * braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Name) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }

}
