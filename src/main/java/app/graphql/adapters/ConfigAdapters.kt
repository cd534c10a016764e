/*
 * Parses and writes the config query response in three layers: ConfigRootAdapter reads the config
 * object, ConfigDataAdapter reads its seven fields, and DefaultCountryAdapter reads the nested
 * defaultCountry. Each fromJson keeps one local per field and fills it as names match
 * RESPONSE_NAMES. It builds the result only after the object ends, asserting that required fields
 * arrived. Each toJson writes every field in RESPONSE_NAMES order, nulls included.
 */
package app.graphql.adapters

import app.graphql2.ConfigQuery
import app.graphql2.ConfigQuery.Config
import app.graphql2.ConfigQuery.DefaultCountry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConfigAdapters {
    object ConfigRootAdapter : Adapter<ConfigQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigQuery.Data {
            var _config: Config? = null

            // selectName yields the index of the matched name in RESPONSE_NAMES; any other result
            // breaks out and ends the object.
            loop@ while (true) {
                 when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _config = ConfigDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // config is required, so a response without it throws a NullPointerException from the
            // !! assertion.
            return ConfigQuery.Data(
                config = _config!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfigQuery.Data) {
            writer.name("config")
            ConfigDataAdapter.obj().toJson(writer, customScalarAdapters, value.config)
        }
        val RESPONSE_NAMES: List<String> = listOf("config")
    }

    object ConfigDataAdapter : Adapter<Config> {
        /**
         * Each when branch index must equal that name's position in RESPONSE_NAMES. For example,
         * the key "deliveryWindowMin" matches index 4 and is read with IntAdapter. Reordering the
         * list without the branches would route values to the wrong field or adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Config {
// Every local starts null so the builder below can tell which fields were absent; a key seen twice
// keeps its last value.
var googleMapsReverseGeocodeApiKey: String? = null
var androidVersion: String? = null
var androidForceUpdate: Boolean? = null
var loyaltyTopUpSku: String? = null
var deliveryWindowMin: Int? = null
var defaultCountry: DefaultCountry? = null
var tabbyApiKey : String? = null

            loop@ while (true) {
                 when (reader.selectName(RESPONSE_NAMES)) {
0 -> googleMapsReverseGeocodeApiKey = StringAdapter.fromJson(reader, customScalarAdapters)
// androidVersion, androidForceUpdate and tabbyApiKey use nullable adapters, so an explicit JSON
// null is accepted, and a missing key leaves them null.
1 -> androidVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
2 -> androidForceUpdate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
3 -> loyaltyTopUpSku = StringAdapter.fromJson(reader, customScalarAdapters)
4 -> deliveryWindowMin = IntAdapter.fromJson(reader, customScalarAdapters)
5 -> defaultCountry = DefaultCountryAdapter.obj().fromJson(reader, customScalarAdapters)
6 -> tabbyApiKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // googleMapsReverseGeocodeApiKey, loyaltyTopUpSku, deliveryWindowMin and
            // defaultCountry are asserted non-null, so a response missing any of them fails with a
            // NullPointerException instead of yielding a partial Config.
            return Config(
googleMapsReverseGeocodeApiKey = googleMapsReverseGeocodeApiKey!!,
androidVersion = androidVersion,
androidForceUpdate = androidForceUpdate,
loyaltyTopUpSku = loyaltyTopUpSku!!,
deliveryWindowMin = deliveryWindowMin!!,
defaultCountry = defaultCountry!!,
tabbyApiKey = tabbyApiKey
            )
        }

        /**
         * Writes all seven fields in RESPONSE_NAMES order; the nullable adapters emit JSON null
         * for absent values.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Config) {
            writer.name("googleMapsReverseGeocodeApiKey")
            StringAdapter.toJson(writer, customScalarAdapters, value.googleMapsReverseGeocodeApiKey)
            writer.name("androidVersion")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.androidVersion)
            writer.name("androidForceUpdate")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.androidForceUpdate)
            writer.name("loyaltyTopUpSku")
            StringAdapter.toJson(writer, customScalarAdapters, value.loyaltyTopUpSku)
            writer.name("deliveryWindowMin")
            IntAdapter.toJson(writer, customScalarAdapters, value.deliveryWindowMin)
            writer.name("defaultCountry")
            DefaultCountryAdapter.obj().toJson(writer, customScalarAdapters, value.defaultCountry)
            writer.name("tabbyApiKey")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tabbyApiKey)
        }
        val RESPONSE_NAMES: List<String> =
            listOf("googleMapsReverseGeocodeApiKey", "androidVersion", "androidForceUpdate", "loyaltyTopUpSku", "deliveryWindowMin", "defaultCountry", "tabbyApiKey")
    }

    object DefaultCountryAdapter : Adapter<DefaultCountry> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultCountry {
            var id: String? = null
            var longitude: Double? = null
            var latitude: Double? = null
            // This is the same loop as above: indexes 0 to 2 pick id, longitude and latitude, and
            // anything else ends the object.
            loop@ while (true) {
                 when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // All three fields are required, so a defaultCountry object missing any of them throws
            // a NullPointerException here.
            return DefaultCountry(
                id = id!!,
                longitude = longitude!!,
                latitude = latitude!!
            )
        }

        /**
         * Writes id, longitude and latitude in RESPONSE_NAMES order, so the output reads back
         * through fromJson unchanged.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultCountry) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("longitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
            writer.name("latitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        }
        val RESPONSE_NAMES: List<String> =
            listOf("id", "longitude", "latitude")
    }
}
