/*
 * Converts the GetCountryConfigsQuery response between JSON and its data classes in three nested
 * layers. CountryConfigsAdapter reads the top-level countryConfigs list and passes each element to
 * CountryConfigAdapter. CountryConfigAdapter passes each entry of its configs list to
 * ConfigEntryAdapter. Each inner adapter is wrapped with obj() and list(), so those wrappers open
 * and close the JSON objects and arrays, and the methods here only read or write the fields inside
 * one object. The adapters keep no state beyond their fixed responseNames lists, whose order must
 * match the index cases in each fromJson.
 */
package app.graphql.adapters

import app.graphql2.GetCountryConfigsQuery
import app.graphql.types.CountryConfigurationKey
import app.graphql.adapter.LocalDateScalarAdapter as CountryConfigurationKeyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Adapters for GetCountryConfigsQuery data classes.
 */
object CountryConfigAdapters {

    /** Adapts [GetCountryConfigsQuery.Config]. */
    object ConfigEntryAdapter : Adapter<GetCountryConfigsQuery.Config> {
        /**
         * Order matters here: selectName returns the position of the matched name in this list, so
         * indexes 0, 1 and 2 below stand for enabled, key and value.
         */
        val responseNames: List<String> = listOf("enabled", "key", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountryConfigsQuery.Config {
            var enabled: Boolean? = null
            var key: CountryConfigurationKey? = null
            var value: String? = null
            // Fields may arrive in any order, and the loop keeps reading until selectName yields
            // an index other than 0, 1 or 2. A field that appears twice keeps its last value.
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> key = CountryConfigurationKeyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // enabled may stay null, but key and value are asserted with !!, so a response that
            // lacks either one or sends null for it fails here with a NullPointerException.
            return GetCountryConfigsQuery.Config(
                enabled = enabled,
                key = key!!,
                value = value!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCountryConfigsQuery.Config
        ) {
            // Writes the three fields in a fixed order without opening an object, so the caller
            // must already have started one; here the obj() wrapper in CountryConfigAdapter does
            // that.
            writer.name("enabled")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
            writer.name("key")
            CountryConfigurationKeyAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /** Adapts [GetCountryConfigsQuery.CountryConfig]. */
    object CountryConfigAdapter : Adapter<GetCountryConfigsQuery.CountryConfig> {
        val responseNames: List<String> = listOf("countryId", "configs")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountryConfigsQuery.CountryConfig {
            var countryId: String? = null
            var configs: List<GetCountryConfigsQuery.Config>? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> countryId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() gives each list element its own JSON object before ConfigEntryAdapter
                    // reads its fields, and list() handles the surrounding array.
                    1 -> configs = ConfigEntryAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields are required, so a missing countryId or configs throws at the !!
            // assertions.
            return GetCountryConfigsQuery.CountryConfig(
                countryId = countryId!!,
                configs = configs!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCountryConfigsQuery.CountryConfig
        ) {
            writer.name("countryId")
            StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
            writer.name("configs")
            ConfigEntryAdapter.obj().list().toJson(writer, customScalarAdapters, value.configs)
        }
    }

    /** Adapts [GetCountryConfigsQuery.Data]. */
    object CountryConfigsAdapter : Adapter<GetCountryConfigsQuery.Data> {
        val responseNames: List<String> = listOf("countryConfigs")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountryConfigsQuery.Data {
            var countryConfigs: List<GetCountryConfigsQuery.CountryConfig>? = null
            // With a single expected name, index 0 means countryConfigs and anything else ends the
            // loop. If the field is missing, the list stays null and the !! in the return
            // statement throws.
            while (reader.selectName(responseNames) == 0) {
                countryConfigs = CountryConfigAdapter.obj().list()
                    .fromJson(reader, customScalarAdapters)
            }
            return GetCountryConfigsQuery.Data(
                countryConfigs = countryConfigs!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCountryConfigsQuery.Data
        ) {
            writer.name("countryConfigs")
            // Writing mirrors reading: the same obj().list() wrapping opens the array and one
            // object per CountryConfig.
            CountryConfigAdapter.obj().list()
                .toJson(writer, customScalarAdapters, value.countryConfigs)
        }
    }
}
