/*
 * Serializes a CampaignInput into a JSON object for a GraphQL request and throws if asked to read
 * one. Fields go out in a fixed order: countryCode, brandIds, terms, dateRange, imageUrl. The two
 * Optional fields are left out when absent, and every other field is always written.
 */
package app.graphql.adapter

import app.graphql.types.GoldenCofeInput as CampaignInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandTermsInputAdapter: Adapter<CampaignInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignInput {
        // Reading is refused outright, so this adapter may only be used where values are
        // serialized.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignInput) {
        writer.name("countryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryCodeValue)
        // An Optional.Absent skips both the name and the value, so no brandIds key appears.
        // Optional.Present(null) still writes the key, with a JSON null allowed by the nullable()
        // wrapper.
        if (value.brandIdsValue is Optional.Present) {
            writer.name("brandIds")
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.brandIdsValue)
        }
        if (value.termsValue is Optional.Present) {
            writer.name("terms")
            LocalizedNameAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.termsValue)
        }
        writer.name("dateRange")
        DateRangeInputAdapter.obj().toJson(writer, customScalarAdapters, value.dateRangeValue)
        writer.name("imageUrl")
        LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.imageUrlValue)
    }
}
