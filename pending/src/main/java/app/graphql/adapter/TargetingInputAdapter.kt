package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.d_2
import h3.f_2
import h3.h_2
import app.graphql.types.TargetCustomerGroupInput

/**
 * Serializes TargetCustomerGroupInput. Like the other input adapters, it only writes JSON.
 */
internal object TargetingInputAdapter : Adapter<TargetCustomerGroupInput> {
    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): TargetCustomerGroupInput {
        // Input objects are only sent, so reading one throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: h_2,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TargetCustomerGroupInput,
    ) {
        // The first seven keys, from brandId through targetCustomerRewardTierEnable, are always
        // written in this order.
        writer.E("brandId")
        d_2.a.toJson(writer, customScalarAdapters, value.brandIdValue)
        writer.E("targetAllBranch")
        d_2.f.toJson(writer, customScalarAdapters, value.targetAllBranchValue)
        writer.E("targetBranchIds")
        d_2.a(d_2.d(LabeledValueInputAdapter, false)).toJson(writer, customScalarAdapters,
                value.targetBranchIdsValue)
        writer.E("targetCustomerDateRange")
        // The two range fields use different adapters: RawStringEnumAdapter and
        // EnumRawValueAdapter2.
        RawStringEnumAdapter.toJson(writer, customScalarAdapters, value.targetCustomerDateRangeValue)
        writer.E("targetCustomerOrderRange")
        EnumRawValueAdapter2.toJson(writer, customScalarAdapters, value.targetCustomerOrderRangeValue)
        writer.E("targetCustomerRewardTierEnable")
        d_2.f.toJson(writer, customScalarAdapters, value.targetCustomerRewardTierEnableValue)
        // The remaining reward fields are written only when Optional.Present, so an absent value
        // omits the key rather than sending null.
        if (value.targetAllRewardValue is Optional.Present) {
            writer.E("targetAllReward")
            d_2.f(d_2.l).toJson(writer, customScalarAdapters, value.targetAllRewardValue)
        }
        if (value.targetCustomerRewardIdValue is Optional.Present) {
            writer.E("targetCustomerRewardId")
            d_2.f(d_2.i).toJson(writer, customScalarAdapters, value.targetCustomerRewardIdValue)
        }
        if (value.targetCustomerRewardTiersValue is Optional.Present) {
            writer.E("targetCustomerRewardTiers")
            d_2.f(d_2.b(d_2.a(d_2.d(LabeledValueInputAdapter,
                    false)))).toJson(writer, customScalarAdapters, value.targetCustomerRewardTiersValue)
        }
    }
}
