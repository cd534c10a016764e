/*
 * Serializes a RewardTierPerkInput into JSON object fields for sending, and refuses to decode
 * because the type only appears as input. Required fields are always written, and each optional
 * field is written only when it is Optional.Present. The nested title and the type field are
 * handed to LocalizedNameAdapter and RewardTierPerkTypeEnumAdapter.
 */
package app.graphql.adapter

import app.graphql.adapter.LocalizedNameAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.RewardTierPerkInput

object RewardTierPerkInputAdapter : Adapter<RewardTierPerkInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardTierPerkInput {
        // Any attempt to read this type from a response ends here with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RewardTierPerkInput,
    ) {
        // Optional.Absent leaves the key out entirely, while Present(null) writes "id": null;
        // NullableStringAdapter.present() unwraps the Present and accepts the null.
        if (value.id is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        writer.name("rewardTierId")
        StringAdapter.toJson(writer, customScalarAdapters, value.rewardTierId)
        writer.name("title")
        // obj() writes title as a nested JSON object built from LocalizedNameAdapter's fields.
        LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        // The type field is encoded with RewardTierPerkTypeEnumAdapter, so its value has to match what that
        // scalar adapter accepts.
        writer.name("type")
        RewardTierPerkTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
        // deleted, discountLimit, menuItemId and rewardTierPerkMenuId follow the same rule as id:
        // Absent skips the key, and Present writes it, including a null.
        if (value.deleted is Optional.Present) {
            writer.name("deleted")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.deleted)
        }
        if (value.discountLimit is Optional.Present) {
            writer.name("discountLimit")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.discountLimit)
        }
        if (value.menuItemId is Optional.Present) {
            writer.name("menuItemId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.menuItemId)
        }
        if (value.rewardTierPerkMenuId is Optional.Present) {
            writer.name("rewardTierPerkMenuId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.rewardTierPerkMenuId)
        }
    }
}
