/*
 * Translates a GraphQL CouponType into the app's RewardType, one constant per case.
 */
package com.solbenex.cofe.ui.order.data

import app.graphql.types.CouponType
import com.solbenex.helpers.PaymentTypes.RewardType

class CouponTypeMapper {

    fun mapCouponType(couponType: CouponType): RewardType {
        // The else branch keeps the when exhaustive, so any CouponType value not listed here
        // becomes RewardType.Unknown instead of failing.
        return when (couponType) {
            CouponType.ADD_POINTS -> RewardType.AddPoints
            CouponType.FREE_DELIVERY -> RewardType.FreeDelivery
            CouponType.FREE_DRINK -> RewardType.FreeDrink
            CouponType.FREE_FOOD -> RewardType.FreeFood
            CouponType.FLAT_AMOUNT -> RewardType.FlatAmount
            CouponType.PERCENTAGE -> RewardType.Percentage
            CouponType.COFE_CREDITS -> RewardType.CofeCredits
            else -> RewardType.Unknown
        }
    }
}
