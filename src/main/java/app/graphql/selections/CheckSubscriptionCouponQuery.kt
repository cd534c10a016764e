/*
 * Describes the response of checkSubscriptionCoupon, which takes the couponInput variable. It
 * returns a non-null payload holding an optional coupon, a single error and an error list. Coupon
 * details are nested one level down through couponFields, declared first because
 * couponResponseFields reads it while the object initializes.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.types.CouponStatus
import app.graphql.types.CouponTypeHolder
import app.graphql.types.CouponValidationError
import app.graphql.types.CouponValidityPayloadType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.StringType

object CheckSubscriptionCouponQuery {
    
    /**
     * Only id and code are non-null. status and the four redemption counters are a nullable enum
     * and nullable ints, so any of them may be absent when a coupon is returned.
     */
    private val couponFields = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("status", CouponStatus.type).build(),
        CompiledField.Builder("code", StringType.stringType.notNull()).build(),
        CompiledField.Builder("redemptionCount", IntType.type).build(),
        CompiledField.Builder("redemptionLimit", IntType.type).build(),
        CompiledField.Builder("customerRedemptionsCount", IntType.type).build(),
        CompiledField.Builder("customerRedemptionLimit", IntType.type).build()
    )

    /**
     * error is one nullable enum value, while errors is a nullable list of non-null entries,
     * [CouponValidationError!]. Neither field has sub-selections, because enums are leaves.
     */
    private val couponResponseFields = listOf(
        CompiledField.Builder("coupon", CouponTypeHolder.type)
            .selections(couponFields)
            .build(),
        CompiledField.Builder("error", CouponValidationError.type).build(),
            CompiledField.Builder("errors", CouponValidationError.type.notNull().list()).build()
    )

    val checkSubscriptionCouponSelections = listOf(
        CompiledField.Builder(
            "checkSubscriptionCoupon",
            CouponValidityPayloadType.payloadType.notNull()
        )
            .arguments(listOf(CompiledArgument.Builder("couponInput", CompiledVariable("couponInput")).build()))
            .selections(couponResponseFields)
            .build()
    )
}
