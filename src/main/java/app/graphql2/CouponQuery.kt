/*
 * Asks the server whether a subscription coupon is valid, with the whole request carried in one
 * SubscriptionCouponValidityInput value. serializeVariables writes that value as the $couponInput
 * variable through CouponInputAdapter. The reply is parsed by CheckSubscriptionCouponAdapter into
 * Data, then into CheckSubscriptionCoupon, which may hold a Coupon and validation errors.
 */
package app.graphql2

import app.graphql.adapters.CouponInputAdapter
import app.graphql.adapters.SubscriptionCouponAdapters
import app.graphql.selections.CheckSubscriptionCouponQuery
import app.graphql.types.CouponStatus
import app.graphql.types.CouponValidationError
import app.graphql.types.QueryType
import app.graphql.types.SubscriptionCouponValidityInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

data class CouponQuery(
    val couponInput:SubscriptionCouponValidityInput
) : Query<CouponQuery.Data> {
    override fun adapter(): Adapter<CouponQuery.Data> =
        SubscriptionCouponAdapters.CheckSubscriptionCouponAdapter.obj()

    data class Data(
        val checkSubscriptionCoupon: CheckSubscriptionCoupon
    ) : Query.Data

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type)
            .selections(CheckSubscriptionCouponQuery.checkSubscriptionCouponSelections)
            .build()

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Hands the query itself to the adapter, which writes couponInput under the name used by
        // $couponInput in OPERATION_DOCUMENT.
        CouponInputAdapter.toJson(writer,customScalarAdapters,this)
    }

    // Printed under the operation's name rather than the class name.
    override fun toString(): String = "Coupon(couponInput=$couponInput)"

    data class Coupon(
        val id: String,
        val status: CouponStatus?,
        val code: String,
        val redemptionCount: Int?,
        val redemptionLimit: Int?,
        val customerRedemptionsCount: Int?,
        val customerRedemptionLimit: Int?
    )

    data class CheckSubscriptionCoupon(
        val coupon: Coupon?,
        val error: CouponValidationError?,
        val errors: List<CouponValidationError>?
    )

        companion object {
            const val OPERATION_ID: String =("03ba2b8ed2cad3109606a9898fdce30f2b996799f50a34246139953121048ae2")

            val OPERATION_DOCUMENT: String
                get() = "query Coupon(\$couponInput: SubscriptionCouponValidityInput!) { checkSubscriptionCoupon(couponInput: \$couponInput) { coupon { id status code redemptionCount redemptionLimit customerRedemptionsCount customerRedemptionLimit } error errors } }"

            const val OPERATION_NAME: String = ("Coupon")
        }
}
