/*
 * Converts CommonReward and its nested conversion name between Apollo JSON and Kotlin objects.
 * ConversionAdapter reads the top-level fields and passes the conversionName object to
 * ConversionNameAdapter. That adapter takes __typename first, then has
 * TemplateAdapters.LocalizedNameAdapter reread the same object into a Localized value. Writing
 * follows the same order, emitting each name before its value, and puts the localized fields flat
 * into the conversionName object.
 */
package app.order

import app.graphql.adapter.RewardStatusAdapter
import app.graphql.types.RewardStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RewardAdapters {

    object ConversionAdapter : Adapter<CommonReward> {
        /**
         * Each name's index is its branch number in fromJson's when, so the list order and the
         * branches must change together.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "conversionRate",
            "conversionName",
            "status",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonReward {
            var idValue: String? = null
            var conversionRateValue: Double? = null
            var conversionNameValue: CommonReward.ConversionName? = null
            var statusValue: RewardStatus? = null
            while (true) {
                // Any result outside 0..3 ends the object. The id and conversionRate values are
                // then forced with !!, so a response lacking either throws, while conversionName
                // and status stay null if absent.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> idValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> conversionRateValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object, which the rewind inside
                    // ConversionNameAdapter needs.
                    2 -> conversionNameValue = ConversionNameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> statusValue = RewardStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> return CommonReward(idValue!!, conversionRateValue!!, conversionNameValue, statusValue)
                }
            }
        }

        /**
         * Writes the fields in RESPONSE_NAMES order; a null conversionName or status is written as
         * JSON null through nullable().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonReward) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("conversionRate")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.conversionRate)

            writer.name("conversionName")
            ConversionNameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.conversionName)

            writer.name("status")
            RewardStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        }
    }

    object ConversionNameAdapter : Adapter<CommonReward.ConversionName> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Only __typename is matched here; the loop stops when selectName reports no listed name.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonReward.ConversionName {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewind so the fragment adapter reads the whole object again
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // A missing __typename throws at the !! below.
            return CommonReward.ConversionName(
                typename!!,
                localized,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonReward.ConversionName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The localized fields go into the same object after __typename, with no name of their
            // own.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }
}
