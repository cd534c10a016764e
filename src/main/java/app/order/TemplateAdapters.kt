/*
 * Converts a localized text object between Apollo JSON and Localized, with a required English
 * value and optional Turkish and Arabic values. fromJson and toJson handle only the fields and
 * never open or close the object, so the caller must already be inside it when reading and must
 * wrap the written fields in an object.
 */
package app.order

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TemplateAdapters {
    object LocalizedNameAdapter : Adapter<Localized> {
        /**
         * Order matters: selectName returns an index into this list, and the branches 0, 1 and 2
         * map it to en, tr and ar.
         */
        val FIELD_NAMES = listOf("en", "tr", "ar")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Localized {
            var localizedName: String? = null
            var turkishText: String? = null
            var arabicText: String? = null
            // Reads known fields until a name outside FIELD_NAMES is reached
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> localizedName = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> turkishText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> arabicText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing en leaves localizedName null, so the !! throws NullPointerException; a
            // repeated field keeps its last value.
            return Localized(localizedName!!, turkishText, arabicText)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Localized) {
            // Fields are written as en, tr, ar, and a null tr or ar is written as JSON null.
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
        }
    }
}
