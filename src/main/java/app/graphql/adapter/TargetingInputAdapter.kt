/*
 * Writes a TargetCustomerGroupInput as name/value pairs of a JSON object for a GraphQL request,
 * with the required targeting fields first and then up to three Optional ones. Required fields are
 * written on every call, while the Optional ones are emitted only when Present. Parsing the type
 * from JSON is refused.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.TargetCustomerGroupInput

internal object TargetingInputAdapter : Adapter<TargetCustomerGroupInput> {
    /**
     * Reading this input type from response JSON always throws IllegalStateException, because only
     * the write direction is supported.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TargetCustomerGroupInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Fields are written without braces, so the caller must already have begun the enclosing
     * object, for example through obj().
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TargetCustomerGroupInput,
    ) {
        writer.name("brandId")
        StringAdapter.toJson(writer, customScalarAdapters, value.brandId)
        writer.name("targetAllBranch")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.targetAllBranch)
        writer.name("targetBranchIds")
        // targetBranchIds is written as an array of nested objects; an empty list gives
        // "targetBranchIds": [].
        LabeledValueInputAdapter.obj().list().toJson(writer, customScalarAdapters,
                value.targetBranchIds)
        writer.name("targetCustomerDateRange")
        // The two range fields use different adapters: RawStringEnumAdapter and
        // CustomerOrderRangeAdapter.
        RawStringEnumAdapter.toJson(writer, customScalarAdapters, value.targetCustomerDateRange)
        writer.name("targetCustomerOrderRange")
        CustomerOrderRangeAdapter.toJson(writer, customScalarAdapters, value.targetCustomerOrderRange)
        writer.name("targetCustomerRewardTierEnable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.targetCustomerRewardTierEnable)
        if (value.targetAllReward is Optional.Present) {
            writer.name("targetAllReward")
            // Present(null) writes an explicit null for targetAllReward, while Absent leaves the
            // key out.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.targetAllReward)
        }
        if (value.targetCustomerRewardId is Optional.Present) {
            writer.name("targetCustomerRewardId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.targetCustomerRewardId)
        }
        if (value.targetCustomerRewardTiers is Optional.Present) {
            writer.name("targetCustomerRewardTiers")
            // nullable() lets Present(null) become "targetCustomerRewardTiers": null instead of an
            // array; Present(emptyList()) writes [], and Absent omits the key.
            LabeledValueInputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.targetCustomerRewardTiers)
        }
    }
}
